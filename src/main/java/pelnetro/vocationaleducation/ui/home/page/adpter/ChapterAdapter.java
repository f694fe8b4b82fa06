/*
 * Binds ChapterBean rows whose buttons open media screens, and the type field decides which
 * buttons show and where taps lead. Every bind first points tv_flash at the flash path and
 * tv_movie at rUrl in VideoActivity. The type branches then replace those listeners. setType takes
 * effect on the next bind.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.activity.VideoActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.X5WebViewActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;

public class ChapterAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {
    /**
     * Mode read on each bind: 2 switches to a web preview, 3 adds handlers chosen by resource
     * type, and any other value keeps the default video buttons.
     */
    int type = 1;

    public ChapterAdapter(int layoutResId, @Nullable List<ChapterBean> data) {
        super(layoutResId, data);

    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ChapterBean item) {
        holder.setText(R.id.tv_name, item.getrName());
        holder.setOnClickListener(R.id.tv_flash, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                VideoActivity.toActivity(mContext, item.getFlash());
            }
        });
        holder.setOnClickListener(R.id.tv_movie, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoActivity.toActivity(mContext, item.getrUrl());
            }
        });
        // Preview mode shows the image and hides flash. It relabels tv_movie 预览 (preview) and
        // gives it a listener that replaces the video one above, so the tap opens rUrl in
        // X5WebViewActivity.
        if (type == 2) {
            holder.setVisible(R.id.im_image, true);
            holder.setVisible(R.id.tv_flash, false);
            holder.setText(R.id.tv_movie, "预览");
            holder.setOnClickListener(R.id.tv_movie, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    X5WebViewActivity.toActivity(mContext, item.getrUrl());
                }
            });
        } else if (type == 3) {
            // Only the first resource is checked. Type "8" puts a toast handler on the image, any
            // other type replaces the flash handler with a different toast, and an empty list
            // keeps the defaults.
            if (item.getResources().size() > 0) {

                if (item.getResources().get(0).getType().equals("8")) {
                    holder.setOnClickListener(R.id.im_image, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(mContext, "播放视频1", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    holder.setOnClickListener(R.id.tv_flash, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(mContext, "播放视频2", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }
        }
    }
}
