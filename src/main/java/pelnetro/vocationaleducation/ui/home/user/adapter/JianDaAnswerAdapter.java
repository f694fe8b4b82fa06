/*
 * Fills one row per PaperInfo.JiandaBean with the numbered question text and, below it in
 * tv_title, the getXsAnswer value.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperInfo;

public class JianDaAnswerAdapter extends BaseQuickAdapter<PaperInfo.JiandaBean, BaseViewHolder> {
    public JianDaAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperInfo.JiandaBean item) {
        // The number is the adapter position plus one, so the first row begins with "1. ".
        helper.setText(R.id.test_tit, (helper.getAdapterPosition() + 1) + ". " + item.getStContent());
        helper.setText(R.id.tv_title, item.getXsAnswer());
    }
}
