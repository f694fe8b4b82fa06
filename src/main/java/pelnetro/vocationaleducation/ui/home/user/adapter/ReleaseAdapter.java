/*
 * Lists CouponBean entries with a bracketed title, an account name, participant count,
 * description, creation time and currency reward, plus a fixed drawable image.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

public class ReleaseAdapter extends BaseQuickAdapter<CouponBean,BaseViewHolder> {
    public ReleaseAdapter(int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_title,"【"+item.getTitle()+"】");
        // The name comes from the LoginUserBean singleton, not from the item, so every row shows
        // the same account; user info must be present when rows bind.
        helper.setText(R.id.tv_name, LoginUserBean.getInstance().getUserInfoBean().getUserAccount());
        // Appending "" forces the String overload of setText.
        helper.setText(R.id.tv_comment,item.getPartakeNum()+"");
        helper.setText(R.id.tv_describes,item.getDescribes()+"");
        helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getCreateTime().getTime()));
        helper.setText(R.id.tv_numb,"悬赏达人币:"+item.getCurrency());

        ImageView imageView = helper.getView(R.id.im_image);
        // Every row loads the same bundled drawable, whatever the item contains.
        Glide.with(mContext).load(R.drawable.lunbo).into(imageView);
    }
}
