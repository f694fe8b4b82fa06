/*
 * Shows videos as thumbnail rows with titles, and opens the video screen with the full media
 * address and the title when a row is tapped.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.VedioInfo;
import pelnetro.vocationaleducation.ui.home.classes.activity.VedioActitivty;

public class VedioAdapter extends BaseQuickAdapter<VedioInfo, BaseViewHolder> {
    public VedioAdapter(int layoutResId, @Nullable List<VedioInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VedioInfo item) {

        ImageView imageView = helper.getView(R.id.im_image);
        // The thumbnail address is the media base, the stored path and a fixed query suffix; the
        // generic class icon shows while it loads and if loading fails.
        Glide.with(mContext)
                .load("http://media.example/" + item.getRurl() + "?vframe/jpg/offset/1/w/480/h/360").error(R.mipmap.ic_all_class).placeholder(R.mipmap.ic_all_class).into(imageView);
        helper.setText(R.id.tv_tit, item.getRname());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the media base is prefixed here, without the query suffix used for the
                // thumbnail.
                VedioActitivty.toActivity(mContext, "http://media.example/" + item.getRurl(), item.getRname());
            }
        });
    }
}
