/*
 * Lists chapters by name, with two buttons per row. Each button opens VideoActivity with a media
 * address formed by joining a fixed base with one of the chapter's fields.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.page.activity.VideoActivity;
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;

public class VirtualTeachAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {

    /**
     * Base address that is joined with the chapter's threeD or flash field name.
     */
    String URL = "https://files.example/";

    public VirtualTeachAdapter(int layoutResId, @Nullable List<ChapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChapterBean item) {
        helper.setText(R.id.tv_name, item.getName());

        helper.setOnClickListener(R.id.tv_movie, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The movie button uses the threeD field, and the flash button below uses the
                // flash field.
                VideoActivity.toActivity(mContext,URL + item.getThreeD());
            }
        });
        helper.setOnClickListener(R.id.tv_flash, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoActivity.toActivity(mContext,URL + item.getFlash());
            }
        });
    }

}
