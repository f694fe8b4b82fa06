/*
 * Binds a list of ClassItemBean items to rows that show each item's name. One row is marked
 * through the row view's selected state, while the title's text colour and background are set the
 * same way on every row.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ClassItemBean;

public class ClassMenuAdapter extends BaseQuickAdapter<ClassItemBean, BaseViewHolder> {
    /**
     * 当前选择的索引
     */
    private int selectposition=0;

    public ClassMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassItemBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // Selected is set to true or false on each bind, so a recycled row never keeps an old
        // highlight. With the index at 0, the first row is the selected one.
        helper.itemView.setSelected(selectposition == helper.getPosition());
        helper.setTextColor(R.id.tv_title, -11316393);
        helper.setBackgroundRes(R.id.tv_title,R.drawable.btn_style_no);
    }
}
