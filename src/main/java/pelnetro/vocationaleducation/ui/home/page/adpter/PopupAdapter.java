/*
 * Lists CategoryBean names and sends the tapped row's catalog id and name to the onClickView
 * listener. The listener comes from setOnClickView and is called without a null check, so it has
 * to be set before any row is tapped.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

public class PopupAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    /**
     * Null until setOnClickView runs; every row's click handler reads it.
     */
    private onClickView onClickView;

    public PopupAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, final CategoryBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id and the name are read from the item captured at bind time for this row.
                onClickView.onClickId(item.getCatalogId(), item.getName());

            }
        });
    }

    public interface onClickView {
        void onClickId(int id, String titl);
    }

    public void setOnClickView(onClickView onClickView) {
        this.onClickView = onClickView;
    }

}
