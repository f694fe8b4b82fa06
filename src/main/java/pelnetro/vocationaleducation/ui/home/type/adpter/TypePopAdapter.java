/*
 * Shows each TypeSubBean as one row titled with the bean's name. The layout passed to the
 * constructor must contain a tv_title view.
 */
package pelnetro.vocationaleducation.ui.home.type.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.type.bean.TypeSubBean;

public class TypePopAdapter extends BaseQuickAdapter<TypeSubBean, BaseViewHolder> {
    public TypePopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeSubBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}
