/*
 * Binds FlashInfo rows: the name, a rounded resource icon from the media host, a 3D button and a
 * flash button. The 3D button opens the Unity test screen. The flash button posts the whole item
 * on the default EventBus, so any subscriber registered for FlashInfo receives it; a null flash
 * path shows a toast instead.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.GlideRoundTransform;
import pelnetro.vocationaleducation.entity.FlashInfo;
import pelnetro.vocationaleducation.ui.home.classes.activity.TestUnityActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FlashsAdapter extends BaseQuickAdapter<FlashInfo, BaseViewHolder> {
 public FlashsAdapter(int layoutResId, @Nullable List<FlashInfo> data) {
  super(layoutResId, data);
 }

 @Override
 @Subscribe
 protected void convert(BaseViewHolder helper, final FlashInfo item) {
  helper.setText(R.id.tv_tits, item.getRname());
  TextView textView3d = helper.getView(R.id.tv_3d);
  ImageView imageView = helper.getView(R.id.im_all);
  TextView textViewFlase = helper.getView(R.id.tv_falsh);
  // The corner radius passed to GlideRoundTransform is 8. ic_all_class is shown while loading and
  // again if the load fails.
  Glide.with(mContext).load("http://media.example/" + item.getResIco())
          .transform(new GlideRoundTransform(mContext, 8))
          .error(R.mipmap.ic_all_class)
          .placeholder(R.mipmap.ic_all_class)
          .into(imageView);

  textView3d.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    // No item data is passed, so every row opens the same screen.
    TestUnityActivity.toActivity(mContext);
   }
  });

  textViewFlase.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    // Only null triggers the "no flash resource" toast; any non-null value is posted.
    if (item.getFlash() == null) {
     Toast.makeText(mContext, "暂无flash资源", Toast.LENGTH_SHORT).show();
    }else {
     EventBus.getDefault().post(item);
    }

   }
  });
 }
}
