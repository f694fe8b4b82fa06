/*
 * Shows each TestBean with its remark as the title, its cover loaded by Glide from the upload base
 * plus the cover name, and its browsing count in a study-count line.
 */
package pelnetro.vocationaleducation.home.user.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.page.bean.TestBean;

public class FavoritesAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    public FavoritesAdapter(int layoutResId, @Nullable List<TestBean> data) {
        super(layoutResId, data);
    }

    /**
     * Base for cover paths. It ends with a slash and the cover name is appended as is, so a cover
     * name without a leading slash yields a single separator.
     */
    String URL = "http://203.0.113.10:8081/upload/";

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_title, item.getRRemark());
        ImageView imageView = helper.getView(R.id.im_image);
        Glide.with(mContext).load(URL+item.getCover()).into(imageView);
        helper.setText(R.id.tv_last_date,"最近"+item.getRBrowsing()+"人学习");
    }
}
