package pelnetro.vocationaleducation.ui.home.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R.ViewId;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperInfo;

public class PanDuanAnswerAdapter extends BaseQuickAdapter<PaperInfo.PanduanBean,BaseViewHolder> {
    public PanDuanAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperInfo.PanduanBean item) {
        helper.setText(ViewId.test_tit,(helper.getAdapterPosition() + 1) + ". " + item.getStContent());
        helper.setText(ViewId.a,item.getStSelecta());
        helper.setText(ViewId.b,item.getStSelectb());
        helper.setText(ViewId.true_anwer,item.getStAnswer());
        helper.setText(ViewId.me_anwer,item.getXsAnswer());
    }
}
