/*
 * Shows category cards with a play count, a cover image and a name. A tap on the grid cell is
 * routed by the item's isRed flag: "0" shows a short toast. Any other value, null included, opens
 * HomeDetailActivity with the catalog id under the extra "id".
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.page.activity.HomeDetailActivity;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

public class NewClassAdater extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    /**
     * Base address that is joined with catalogIco to form each cover image address.
     */
    String URL = "https://files.example/";

    public NewClassAdater(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryBean item) {

        // The learning count is followed by a play suffix; a count of 12 shows "12次播放".
        helper.setText(R.id.tv_look, item.getCatalogLearningNum() + "次播放");

        ImageView view = helper.getView(R.id.im_image);

        // If the cover fails to load, the lunbo drawable is shown instead.
        Glide.with(mContext).load(URL + item.getCatalogIco()).error(R.drawable.lunbo).into(view);

        helper.setText(R.id.tv_detail, item.getName());

        helper.setOnClickListener(R.id.gird, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Putting the constant first means a null isRed takes the else branch instead of
                // throwing.
                if ("0".equals(item.getIsRed())) {
                    Toast.makeText(mContext, "去详情", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, HomeDetailActivity.class);
                    intent.putExtra("id", item.getCatalogId());
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
