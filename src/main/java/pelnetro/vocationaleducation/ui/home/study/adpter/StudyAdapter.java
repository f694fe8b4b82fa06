/*
 * Renders each TestBean as a list row: convert fills in the title and the formatted creation date,
 * and loads the cover image into the row's image view.
 */
package pelnetro.vocationaleducation.ui.home.study.adpter;

import pelnetro.vocationaleducation.http.RetrofitHelper;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;

public class StudyAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    /**
     * Prefix that each item's cover path is appended to when its image is loaded.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";

    public StudyAdapter(int layoutResId, @Nullable List<TestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {

        helper.setText(R.id.tv_title, item.getRRemark());
        helper.setText(R.id.tv_last_date, DateUtil.getDateToString(item.getCreateTime()));
        ImageView imageView = helper.getView(R.id.im_image);
        // The image location is URL joined directly to getCover, with no separator inserted
        // between them.
        Glide.with(mContext).load(URL+item.getCover()).into(imageView);
    }
}
