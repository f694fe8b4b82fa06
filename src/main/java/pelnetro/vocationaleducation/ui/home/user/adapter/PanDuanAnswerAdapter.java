/*
 * Shows one PaperInfo.PanduanBean per row: a numbered question with two options, the correct
 * answer from getStAnswer and the stored answer from getXsAnswer.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperInfo;

public class PanDuanAnswerAdapter extends BaseQuickAdapter<PaperInfo.PanduanBean,BaseViewHolder> {
    public PanDuanAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperInfo.PanduanBean item) {
        // Numbering is the adapter position plus one, so the first row reads "1. " followed by the
        // content; unlike TestDetailAdapter, no header count is subtracted.
        helper.setText(R.id.test_tit,(helper.getAdapterPosition() + 1) + ". " + item.getStContent());
        helper.setText(R.id.a,item.getStSelecta());
        helper.setText(R.id.b,item.getStSelectb());
        helper.setText(R.id.true_anwer,item.getStAnswer());
        helper.setText(R.id.me_anwer,item.getXsAnswer());
    }
}
