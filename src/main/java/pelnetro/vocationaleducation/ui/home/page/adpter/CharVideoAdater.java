/*
 * Binds ChapterBean rows in one of three modes picked by the type field. Mode 1 shows text only.
 * Mode 2 adds a thumbnail loaded from the media prefix plus rUrl. Mode 3 adds a thumbnail from
 * rRemark that starts video playback when tapped. Glide shows ic_error while an image loads and
 * lunbo if the load fails.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.activity.VideoActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;

public class CharVideoAdater extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {

    /**
     * URL is the prefix for rUrl, used for the mode 2 thumbnail and the mode 3 video link.
     * ImageURL is the prefix for rRemark in the mode 3 thumbnail.
     */
    String URL = "http://media.training.example/";
    String ImageURL = "http://media.training.example/";
    int type = 1;

    public CharVideoAdater(int layoutResId) {
        super(layoutResId);
    }

    public CharVideoAdater(int layoutResId, @Nullable List<ChapterBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, final ChapterBean item) {
        // Mode 1 writes the name and hides tv_look without touching the image. Values other than
        // 1, 2 and 3 leave the row as it was inflated or recycled.
        if (type == 1) {
            helper.setText(R.id.tv_detail, item.getrName());
            helper.setVisible(R.id.tv_look, false);

        }
        if (type == 2) {
            helper.setVisible(R.id.im_image, true);
            helper.setVisible(R.id.tv_look, false);
            ImageView imageView = helper.getView(R.id.im_image);

            helper.setText(R.id.tv_detail, item.getrName());
            Glide.with(mContext).load(URL + "" + item.getrUrl()).error(R.drawable.lunbo).placeholder(R.drawable.ic_error).into(imageView);
        } else if (type == 3) {
            helper.setVisible(R.id.im_image, true);
            helper.setVisible(R.id.tv_look, false);
            ImageView imageView = helper.getView(R.id.im_image);

            helper.setText(R.id.tv_detail, item.getrName());
            Glide.with(mContext).load(ImageURL + "" + item.getrRemark()).error(R.drawable.lunbo).placeholder(R.drawable.ic_error).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoActivity.toActivity(mContext, URL + "" + item.getrUrl());

                }
            });
        }
    }
}
