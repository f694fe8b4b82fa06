/*
 * Binds each CategoryBean to a row by writing its name into tv_name. The row layout and the
 * starting list come from the constructor.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

public class CatalogAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public CatalogAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {

        helper.setText(R.id.tv_name, item.getName());

    }
}
