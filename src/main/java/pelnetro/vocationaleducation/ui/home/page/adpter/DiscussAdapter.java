/*
 * Binds FristInfo comments into rows with a round avatar, the user name, the comment text and a
 * time string. The time comes already formatted from getPlCreateTimeString, so no date conversion
 * happens here.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.FristInfo;

public class DiscussAdapter extends BaseQuickAdapter<FristInfo,BaseViewHolder>{

    public DiscussAdapter(int layoutResId, @Nullable List<FristInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FristInfo bean) {

        CircleImageView view = helper.getView(R.id.im_head);
        helper.setText(R.id.tv_user,bean.getUserName());
        helper.setText(R.id.tv_context,bean.getPlText());
        helper.setText(R.id.tv_time,bean.getPlCreateTimeString());

        // The avatar path is appended to a fixed base address, and the CircleImageView draws it as
        // a circle without a Glide transform.
        Glide.with(mContext).load("http://cdn.example/"+bean.getUserIcoUrl()).into(view);
    }
}
