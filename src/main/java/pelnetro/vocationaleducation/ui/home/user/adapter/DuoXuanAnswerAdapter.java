package pelnetro.vocationaleducation.ui.home.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperInfo;

/**
 * Fills one row per PaperInfo.DuoxuanBean: the numbered question text, five options labeled A to
 * E, and the getStAnswer and getXsAnswer values.
 */
public class DuoXuanAnswerAdapter extends BaseQuickAdapter<PaperInfo.DuoxuanBean, BaseViewHolder> {
    public DuoXuanAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperInfo.DuoxuanBean item) {
        // Numbering uses adapter position plus one; for example, the third row starts with "3. ".
        helper.setText(R.id.test_tit, (helper.getAdapterPosition() + 1) + ". " + item.getStContent());
        helper.setText(R.id.a, "A. " + item.getStSelecta());
        helper.setText(R.id.b, "B. " + item.getStSelectb());
        helper.setText(R.id.c, "C. " + item.getStSelectc());
        helper.setText(R.id.d, "D. " + item.getStSelectd());
        helper.setText(R.id.e, "E. " + item.getStSelecte());
        // Both answers are shown as stored strings, with no comparison or marking between them.
        helper.setText(R.id.true_anwer, item.getStAnswer());
        helper.setText(R.id.me_anwer, item.getXsAnswer());
    }
}
