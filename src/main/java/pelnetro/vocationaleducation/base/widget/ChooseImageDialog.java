/*
 * Presents a full-width dialog pinned to the bottom of the screen with three choices: take a
 * photo, pick a local image, or cancel. The first two hand off to RxPhotoTool, passing the
 * dialog's context as the Activity, and then dismiss. Cancel only dismisses. Views are looked up
 * through a ButterKnife-bound ViewHolder created for each inflated layout.
 */
package pelnetro.vocationaleducation.base.widget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.File;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxPhotoTool;
import pelnetro.vocationaleducation.base.util.UIUtils;

//图片选择器
public class ChooseImageDialog extends BaseDialog {

    public ChooseImageDialog(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_picker_pictrue, null);
        // Binding happens in the ViewHolder constructor, so the three fields are set before the
        // listeners below are attached.
        ViewHolder holder = new ViewHolder(view);
        holder.mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the dialog to have been built with an Activity context; any
                // other Context throws ClassCastException on tap. The picker is started before the
                // dialog is dismissed.
                RxPhotoTool.openCameraImage((Activity) context);
                dismiss();
            }
        });
        holder.mTvFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPhotoTool.openLocalImage((Activity) context);
                dismiss();
            }
        });
        holder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    static class ViewHolder {


        @BindView(R.id.tv_camera)
        TextView mTvCamera;
        @BindView(R.id.tv_file)
        TextView mTvFile;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private File roadImageView(Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
        return null;
    }

    @Override
    public int getWidth() {
        // Uses the full screen width, unlike the 80% width of the confirm dialogs.
        return UIUtils.getScreenWidth();
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


}
