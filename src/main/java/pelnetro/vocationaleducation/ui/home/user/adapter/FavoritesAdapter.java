/*
 * Binds TestBean items to rows with a title, a thumbnail loaded by Glide into im_image, and a
 * count of recent learners.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;

public class FavoritesAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public FavoritesAdapter(int layoutResId, @Nullable List<TestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_title, item.getRName());
        // The image address is built by placing getRUrl between a fixed host prefix and a fixed
        // query suffix. getRUrl must therefore be a path on that host, not a full address.
        ImageView imageView = helper.getView(R.id.im_image);
        // video frame thumbnail from the media host
        Glide.with(mContext).load("http://media.example/" + item.getRUrl() + "?vframe/jpg/offset/1/w/480/h/360").into(imageView);
        // The count sits between two fixed phrases; for example, 12 shows "最近12人学习".
        helper.setText(R.id.tv_last_date, "最近" + item.getRBrowsing() + "人学习");
    }
}
