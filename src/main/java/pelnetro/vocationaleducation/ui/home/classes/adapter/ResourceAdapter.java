/*
 * Shows course resources as a list, naming each row and picking an icon from the file extension of
 * its stored path. Tapping a row sends videos to the video screen with their title, and sends
 * slides, Word files and PDFs to the resource viewer, each with the media base address prefixed to
 * the stored path.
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

public class ResourceAdapter extends BaseQuickAdapter<VedioInfo, BaseViewHolder> {
    public ResourceAdapter(int layoutResId, @Nullable List<VedioInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VedioInfo item) {
        helper.setText(R.id.tv_name, item.getRname());

        String rurl = item.getRurl();
        // The extension keeps the dot and everything after the last dot: "notes/week1.pdf" gives
        // ".pdf", and a path with no dot gives an empty string. The checks below are
        // case-sensitive, so ".PDF" matches no branch.
        String type = rurl.lastIndexOf(".") < 0 ? "" : rurl.substring(rurl.lastIndexOf("."), rurl.length());
        // Cleared first because row holders are reused; without this, a video or unknown type
        // would keep the icon of the row this holder showed before.
        helper.setImageResource(R.id.ic_res_type, 0);
        if (type.equals(".ppt") || type.equals(".pptx")) {
            helper.setImageResource(R.id.ic_res_type, R.mipmap.ic_ppt);
        }
        if (type.equals(".docx") || type.equals(".doc")) {
            helper.setImageResource(R.id.ic_res_type, R.mipmap.ic_word);
        }
        if (type.equals(".pdf")) {
            helper.setImageResource(R.id.ic_res_type, R.mipmap.ic_pdf);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("type", "http://media.example/" + item.getRurl());
                // An extension outside these checks only produces the log line and opens nothing.
                if (type.equals(".mp4")) {
                    VedioActitivty.toActivity(mContext, "http://media.example/" + item.getRurl(), item.getRname());
                }
                if (type.equals(".ppt") || type.equals(".pptx")) {
                    ResourceActivity.toActivity(mContext, "http://media.example/" + item.getRurl());
                }
                if (type.equals(".docx") || type.equals(".doc")) {
                    ResourceActivity.toActivity(mContext, "http://media.example/" + item.getRurl());
                }
                if (type.equals(".pdf")) {
                    ResourceActivity.toActivity(mContext, "http://media.example/" + item.getRurl());
                }
            }
        });
    }
}
