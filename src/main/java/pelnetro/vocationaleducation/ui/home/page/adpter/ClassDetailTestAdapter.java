/*
 * Binds exam-paper rows. The introduction goes to tv_title and the creation time string to
 * tv_time. tv_state shows a difficulty label whose colour and text depend on sjLevel.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;

public class ClassDetailTestAdapter extends BaseQuickAdapter<ClassDetailsBean.ReturnObjectBean.PaperListBean.ListBeanX, BaseViewHolder> {
    public ClassDetailTestAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean.ReturnObjectBean.PaperListBean.ListBeanX item) {
        helper.setText(R.id.tv_title, item.getSjIntroduction());
        helper.setText(R.id.tv_time, item.getCreateTimeStr());
        // Level "1" is hard in red and "2" is medium in yellow_639. Every other value, unknown
        // codes included, falls through to easy in black. sjLevel must be non-null because equals
        // is called on it.
        if (item.getSjLevel().equals("1")) {

            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.red));
            helper.setText(R.id.tv_state, "难度: 困难");
        } else if (item.getSjLevel().equals("2")) {

            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.yellow_639));

            helper.setText(R.id.tv_state, "难度: 中等");
        } else {

            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.black));

            helper.setText(R.id.tv_state, "难度: 简单");
        }

    }
}
