/*
 * Binds each TestDetailBean to one list row showing the numbered question, options A to D and the
 * answer key, then compares the learner's own choice with the key. A match appends 回答正确 and
 * colours the choice label and text with sjScore; anything else appends 回答错误 and uses yellow.
 */
package pelnetro.vocationaleducation.home.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.user.bean.TestDetailBean;

public class TestDetailAdapter extends BaseQuickAdapter<TestDetailBean, BaseViewHolder> {
    int index=1;
    public TestDetailAdapter(int layoutResId, @Nullable List<TestDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestDetailBean item) {
        // The number counts only data rows: layout position minus header count plus one, so with
        // one header the first question, at position 1, reads 1 - 1 + 1 = 1.
        helper.setText(R.id.tv_name,(helper.getLayoutPosition() - getHeaderLayoutCount() + 1) +"."+ item.getStContent());
        helper.setText(R.id.tv_content_a,item.getStSelecta());
        helper.setText(R.id.tv_content_b,item.getStSelectb());
        helper.setText(R.id.tv_content_c,item.getStSelectc());
        helper.setText(R.id.tv_content_d,item.getStSelectd());
        helper.setText(R.id.tv_content_aws,item.getStAnswer());
        // equals is called on own, so own must be set before the row is bound; a null answer key
        // just counts as wrong.
        if (item.getOwn().equals(item.getStAnswer())){
            helper.setText(R.id.tv_content_own,item.getOwn()+"(回答正确)");
            helper.setTextColor(R.id.content_own,mContext.getResources().getColor(R.color.sjScore));
            helper.setTextColor(R.id.tv_content_own,mContext.getResources().getColor(R.color.sjScore));
        }else {
            helper.setText(R.id.tv_content_own,item.getOwn());
            helper.setText(R.id.tv_content_own,item.getOwn()+"(回答错误)");
            helper.setTextColor(R.id.content_own,mContext.getResources().getColor(R.color.yellow));
            helper.setTextColor(R.id.tv_content_own,mContext.getResources().getColor(R.color.yellow));
        }
    }
}
