/*
 * Binds comment records to a list row, filling in the commenter name, the formatted creation time,
 * the text, an optional label and a round avatar that Glide loads.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.home.page.bean.CommentInfo;

/**
 * 评价东西
 */

public class EvaluateAdapter extends BaseQuickAdapter<CommentInfo,BaseViewHolder>{

    /**
     * Base path placed in front of each relative image path from the item, here the user icon
     * path.
     */
    String URL="http://203.0.113.10:8081/upload/";

    public EvaluateAdapter(@LayoutRes int layoutResId, @Nullable List<CommentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentInfo item) {

        helper.setText(R.id.tv_name,item.getUserName());

        // The creation Date is turned into epoch milliseconds, and DateUtil formats those into the
        // displayed string.
        helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getPlCreatetime().getTime()));

        helper.setText(R.id.tv_cotent,item.getPlText());
        // An empty label name hides the whole ll_name block, so no blank label shows. Any other
        // value fills tv_labelName and makes the block visible.
        if(!item.getLabelName().equals("")){
            helper.setText(R.id.tv_labelName,item.getLabelName());
            helper.setVisible(R.id.ll_name,true);
        }else {
            helper.setVisible(R.id.ll_name,false);
        }
        CircleImageView imageView=helper.getView(R.id.iv_image);
        // The avatar URL is the base path followed by the item's icon path.
        Glide.with(mContext)
                .load(URL+item.getUserIcoUrl())
                .into(imageView);

    }
}
