/*
 * Shows picked photos as center-cropped thumbnails loaded straight from the given string, with no
 * host prefix, and reports delete taps to the onDeleteClick listener.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;

public class PublishGirdPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Called on delete taps without a null check, so it must be set through setOnDeleteClick
     * first.
     */
    private onDeleteClick mOnDeleteClick;

    public PublishGirdPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String s) {

        ImageView iv = helper.getView(R.id.iv_photo);

        Glide.with(mContext).load(s).centerCrop().into(iv);
        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id passed is the holder's position when the tap happens, so the listener
                // removes the photo by index, e.g. tapping delete on the second thumbnail gives 1.
                mOnDeleteClick.deleteClick(helper.getPosition());
            }
        });
    }

    public void setOnDeleteClick(onDeleteClick onDeleteClick) {
        this.mOnDeleteClick = onDeleteClick;
    }

    public interface onDeleteClick {
        void deleteClick(int id);
    }
}
