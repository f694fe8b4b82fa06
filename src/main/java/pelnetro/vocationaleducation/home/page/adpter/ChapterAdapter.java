/*
 * Binds ChapterBean rows whose button behaviour depends on a mode set through setType before the
 * rows are bound. Every row shows the chapter name. The tv_flash button opens VideoActivity with
 * the chapter URL, and tv_movie shows a toast. Mode 2 shows the image, hides tv_flash and relabels
 * tv_movie so that it opens X5WebViewActivity with the same URL. Mode 3 adds one more toast
 * listener, chosen by the type of the chapter's first resource.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.page.activity.VideoActivity;
import pelnetro.vocationaleducation.home.page.activity.X5WebViewActivity;
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;

public class ChapterAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {

    public ChapterAdapter(int layoutResId, @Nullable List<ChapterBean> data) {
        super(layoutResId, data);
    }
    /**
     * Mode value, read on each bind and 1 by default; rows pick up a change only when they are
     * bound again.
     */
    int type = 1;
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChapterBean item) {
        helper.setText(R.id.tv_name, item.getrName());
        helper.setOnClickListener(R.id.tv_flash, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                VideoActivity.toActivity(mContext,item.getrUrl());
            }
        });
        helper.setOnClickListener(R.id.tv_movie, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(mContext,"播放视频",Toast.LENGTH_SHORT).show();
            }
        });
        // Setting a second listener on tv_movie replaces the one attached just above, so in mode 2
        // the toast never fires and the web view opens instead.
        if(type==2){
            helper.setVisible(R.id.im_image,true);
            helper.setVisible(R.id.tv_flash, false);
            helper.setText(R.id.tv_movie,"预览");
            helper.setOnClickListener(R.id.tv_movie, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    X5WebViewActivity.toActivity(mContext,item.getrUrl());
                }
            });
        }else if(type==3){
            // Only rows with at least one resource get a mode 3 listener. If the first resource's
            // type is "8", the listener goes on the image; any other type replaces the tv_flash
            // listener set above, so that button no longer opens VideoActivity.
            if(item.getResources().size()>0){
                if(item.getResources().get(0).getType().equals("8")){
                    helper.setOnClickListener(R.id.im_image, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Toast.makeText(mContext,"播放视频1",Toast.LENGTH_SHORT).show();
                        }
                    });
                }else {
                    helper.setOnClickListener(R.id.tv_flash, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Toast.makeText(mContext,"播放视频2",Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            }



        }




    }
}
