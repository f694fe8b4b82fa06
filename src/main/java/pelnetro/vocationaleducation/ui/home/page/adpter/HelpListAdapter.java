/*
 * Binds help-request rows: the poster's name, the creation time, a solved badge when the request
 * is solved, and a round image loaded from the server's upload folder.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import pelnetro.vocationaleducation.http.RetrofitHelper;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.base.util.GlideCircleTransform;
import pelnetro.vocationaleducation.ui.home.page.bean.HelpItemBean;

/**
 * 求助列表
 */

public class HelpListAdapter extends BaseQuickAdapter<HelpItemBean, BaseViewHolder> {
    /**
     * Built once per adapter from the value RetrofitHelper.host returns for a fixed address, with
     * "/upload/" appended. Each row's image name is appended to it.
     */
    String URL=RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";

    public HelpListAdapter(int layoutResId, @Nullable List<HelpItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpItemBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The getTime() value of the creation time is handed to DateUtil for formatting.
        helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getCreateTime().getTime()));
        // Only type "1" counts as solved and shows the yijiejue badge. Any other value hides the
        // badge, so a recycled row never keeps a stale one.
        if(item.getType().equals("1")){//已解决
            helper.setVisible(R.id.tv_caina,true);
            helper.setBackgroundRes(R.id.tv_caina,R.mipmap.yijiejue);
        }else {//未解决
            helper.setVisible(R.id.tv_caina,false);
        }
          ImageView  mItemImage = helper.getView(R.id.image);
        // The image is center-cropped before being cut to a circle, cached on disk in every form,
        // and replaced by ic_error if loading fails.
        Glide.with(mContext)
                .load(URL+item.getImanage())
                .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_error)
                .into(mItemImage);
    }
}
