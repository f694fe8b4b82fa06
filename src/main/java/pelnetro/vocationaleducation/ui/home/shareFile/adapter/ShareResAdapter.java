/*
 * Binds shared-resource items to cards. The item's type label picks which of the image, video or
 * document sections are visible, and the card also shows a preview loaded from the fixed file
 * host, the resource name and a price with its currency label.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ShareFileItemBean;
import pelnetro.vocationaleducation.util.GlideRoundTransform;

public class ShareResAdapter extends BaseQuickAdapter<ShareFileItemBean.ItemBean, BaseViewHolder> {
    public ShareResAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareFileItemBean.ItemBean item) {
        // getType() is compared with equals on the returned value, so a null type throws
        // NullPointerException. A type matching none of the three labels leaves the visibilities
        // as the recycled view last had them.
        if (item.getType().equals("图片")) {
            helper.setVisible(R.id.rl_img, true);
            helper.setVisible(R.id.rl_video, false);
            helper.setVisible(R.id.rl_word, false);
            // The play icon is visible only for the video label; each branch sets all four views
            // so that switching types on a reused card is complete.
            helper.setVisible(R.id.iv_video_start, false);
        }
        if (item.getType().equals("视频")) {
            helper.setVisible(R.id.rl_img, false);
            helper.setVisible(R.id.rl_video, true);
            helper.setVisible(R.id.rl_word, false);
            helper.setVisible(R.id.iv_video_start, true);
        }
        if (item.getType().equals("文档")) {
            helper.setVisible(R.id.rl_img, false);
            helper.setVisible(R.id.rl_video, false);
            helper.setVisible(R.id.rl_word, true);
            helper.setVisible(R.id.iv_video_start, false);
        }
        ImageView image = helper.getView(R.id.im_preview);
        // Unlike the file adapters, this load uses the one-argument rounded transform and has no
        // placeholder, so the image view stays as it was until the load finishes.
        Glide.with(mContext).load("http://files.example/" + item.getResIco())
                .transform(new GlideRoundTransform(mContext))
                .into(image);

        helper.setText(R.id.tv_title, item.getRname());
        // The price is concatenated with the label, so a price of 30 shows as "30达人币".
        helper.setText(R.id.tv_price, item.getPrice() + "达人币");
    }
}
