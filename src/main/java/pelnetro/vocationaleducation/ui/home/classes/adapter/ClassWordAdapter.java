/*
 * Same as the note list: it names each VedioInfo resource, picks a ppt, Word or pdf icon from the
 * url's extension, and on tap opens the url on the media host. An .mp4 goes to the video player,
 * the document types go to the resource viewer, and any other extension does nothing. The
 * difference is that the extension here is cut at the url's last dot wherever it falls.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.VedioInfo;
import pelnetro.vocationaleducation.ui.home.classes.activity.ResourceActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.VedioActitivty;

public class ClassWordAdapter extends BaseQuickAdapter<VedioInfo, BaseViewHolder> {
    public ClassWordAdapter(int layoutResId, @Nullable List<VedioInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VedioInfo item) {
        helper.setText(R.id.tv_name, item.getRname());
        String substring = item.getRurl();
        // A dot anywhere counts, even inside a directory name. "files.v2/readme" gives
        // ".v2/readme", so that row gets no icon and no action, and a url with no dot gives "".
        final String type = substring.lastIndexOf(".") < 0 ? "" : substring.substring(substring.lastIndexOf("."), substring.length());
        if (type.equals(".ppt")){
            helper.setImageResource(R.id.ic_res_type,R.mipmap.ic_ppt);
        } else if (type.equals(".docx") || type.equals(".doc")){
            helper.setImageResource(R.id.ic_res_type,R.mipmap.ic_word);
        } else if (type.equals(".pdf")){
            helper.setImageResource(R.id.ic_res_type,R.mipmap.ic_pdf);
        } else {
            // Id 0 clears an icon left over from a recycled row.
            helper.setImageResource(R.id.ic_res_type,0);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("type", "http://media.example/"+item.getRurl());

                // The branches test distinct extensions, so one launch at most happens per tap.
                if (type.equals(".mp4")){
                    VedioActitivty.toActivity(mContext,"http://media.example/" + item.getRurl(),item.getRname());
                }
                if (type.equals(".ppt")){
                    helper.setImageResource(R.id.ic_res_type,R.mipmap.ic_ppt);
                    ResourceActivity.toActivity(mContext,"http://media.example/" + item.getRurl());
                }
                if (type.equals(".docx") || type.equals(".doc")){
                    helper.setImageResource(R.id.ic_res_type,R.mipmap.ic_word);
                    ResourceActivity.toActivity(mContext,"http://media.example/" + item.getRurl());
                }
                if (type.equals(".pdf")){
                    helper.setImageResource(R.id.ic_res_type,R.mipmap.ic_pdf);
                    ResourceActivity.toActivity(mContext,"http://media.example/" + item.getRurl());
                }
            }
        });
    }
}
