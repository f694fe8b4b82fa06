/*
 * Renders TestDetailBean questions with four lettered options, the user's answer from getOwn and
 * the correct answer from getStAnswer.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.bean.TestDetailBean;

public class TestDetailAdapter extends BaseQuickAdapter<TestDetailBean,BaseViewHolder> {
    public TestDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    int index = 1;

    @Override
    protected void convert(BaseViewHolder helper, TestDetailBean item) {
        // Subtracts the header count from the layout position so numbering starts at 1 even when
        // headers exist; with one header, the first question sits at layout position 1 and gets 1
        // - 1 + 1 = 1.
        helper.setText(R.id.test_tit,(helper.getLayoutPosition() - getHeaderLayoutCount() + 1) +"."+item.getStContent());
        helper.setText(R.id.a,"A. "+item.getStSelecta());
        helper.setText(R.id.b,"B. "+item.getStSelectb());
        helper.setText(R.id.c,"C. "+item.getStSelectc());
        helper.setText(R.id.d,"D. "+item.getStSelectd());
        helper.setText(R.id.me_anwer,item.getOwn());
        helper.setText(R.id.true_anwer,item.getStAnswer());
    }
}
