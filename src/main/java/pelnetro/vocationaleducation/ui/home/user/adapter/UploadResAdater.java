/*
 * Lists ChapterBean videos, each with a rounded cover loaded from an upload base URL, a title, and
 * a text line whose content depends on type. Type 1 shows the creation date; any other value shows
 * a play count. Tapping the cover opens VideoDetailActivity with the item's id and url.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import pelnetro.vocationaleducation.http.RetrofitHelper;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.base.util.GlideRoundTransform;
import pelnetro.vocationaleducation.ui.home.page.activity.VideoDetailActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;

public class UploadResAdater extends BaseQuickAdapter<ChapterBean,BaseViewHolder> {

    /**
     * Base for cover paths: the RetrofitHelper.host result with "/upload/" appended, computed once
     * per adapter instance; getCover is appended directly to it.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";

    public UploadResAdater(int layoutResId, @Nullable List<ChapterBean> data) {
        super(layoutResId, data);
    }

    /**
     * Defaults to 1, so rows show creation dates until setType changes it; setType does not
     * refresh rows already bound.
     */
    int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean item) {
        ImageView imageView = helper.getView(R.id.im_image);
        // Both mode branches hide tv_look and show tv_time, so every row ends in the same
        // visibility state and only the text differs.
        if (type == 1){
            helper.setVisible(R.id.tv_time,true);
            helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getCreateTime()));
            helper.setVisible(R.id.tv_look,false);
        }
        // CenterCrop runs before GlideRoundTransform, so the image is first cropped to fill the
        // view and then its corners are rounded; the error drawable replaces a cover that fails to
        // load.
        Glide.with(mContext)
                .load(URL + item.getCover())
                .crossFade()
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext,5))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_error)
                .into(imageView);
        // Shows getBrowsing followed by a plays suffix, so 12 becomes "12次播放".
        if (type != 1){
            helper.setVisible(R.id.tv_look,false);
            helper.setVisible(R.id.tv_time,true);
            helper.setText(R.id.tv_time,item.getBrowsing()+"次播放");
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoDetailActivity.toActivity(mContext,item.getId(),item.getUrl());
            }
        });
        helper.setText(R.id.tv_detail,item.getTitle());
    }
}
