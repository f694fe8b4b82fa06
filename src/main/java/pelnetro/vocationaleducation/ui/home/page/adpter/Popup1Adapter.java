/*
 * Lists CategoryBean names and reports the tapped row's catalog id and name to the onClickView1
 * listener. The listener is set through setOnClickView and is called without a null check, so it
 * must be set before rows can be tapped.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

public class Popup1Adapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    /**
     * Target for row taps; stays null until setOnClickView is called.
     */
    private onClickView1 onClickView;

    public Popup1Adapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, final CategoryBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the catalog id and the display name are sent, so the caller can show the
                // chosen title without looking it up again.
                onClickView.onClickId1(item.getCatalogId(), item.getName());

            }
        });
    }

    public void setOnClickView(onClickView1 onClickView) {
        this.onClickView = onClickView;
    }

    public interface onClickView1 {
        void onClickId1(int id, String titl);
    }

}
