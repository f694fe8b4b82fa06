/*
 * Shows each VedioInfo's name with two text buttons that both open the video activity under the
 * item's name. The 3D button plays the item's rurl and the flash button plays its flash path, each
 * prefixed with the media host.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.VedioInfo;
import pelnetro.vocationaleducation.ui.home.classes.activity.VedioActitivty;

public class FlashAdapter extends BaseQuickAdapter<VedioInfo, BaseViewHolder> {
    public FlashAdapter(int layoutResId, @Nullable List<VedioInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VedioInfo item) {
        helper.setText(R.id.tv_tits,item.getRname());
        ImageView imageView = helper.getView(R.id.im_all);
        TextView textView3d = helper.getView(R.id.tv_3d);
        TextView textViewFlase = helper.getView(R.id.tv_falsh);

        textView3d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rurl path is used for the 3D button.
                VedioActitivty.toActivity(mContext, "http://media.example/"+item.getRurl(),item.getRname());
            }
        });

        textViewFlase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flash path is used here. If getFlash is null, the url ends in the text
                // "null".
                VedioActitivty.toActivity(mContext, "http://media.example/"+item.getFlash(),item.getRname());
            }
        });



    }
}
