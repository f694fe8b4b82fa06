/*
 * Lists categories by name and forwards a whole-row tap, as the catalog id and name, to the
 * callback registered through setOnClickView.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

public class Popup1Adapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {


    public Popup1Adapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // The callback is read when the row is clicked, so it has to be registered before the
        // first tap.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView.onClickId1(item.getCatalogId(), item.getName());
            }
        });
    }

    /**
     * Callback that receives the tapped category's catalog id and name.
     */
    public interface onClickView1 {
        void onClickId1(int id, String name);
    }

    public void setOnClickView(onClickView1 onClickView) {
        this.onClickView = onClickView;
    }

    /**
     * Listener stored by setOnClickView and invoked from each row's click.
     */
    private onClickView1 onClickView;
}
