/*
 * Shows comment labels as chips. Each chip's background and text colour are chosen from the info's
 * select flag on every bind, and its text comes from bqLabel.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.page.bean.CommentInfo;

public class WantCommentAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> {


    public WantCommentAdapter(int layoutResId, @Nullable List<CommentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentInfo info) {
        // Both branches set the background and the colour, so a recycled view never keeps the
        // style from its previous item.
        if (info.isSelect())
        {
            helper.setBackgroundRes(R.id.textViewContent, R.drawable.select_btn_item);
            helper.setTextColor(R.id.textViewContent,mContext.getResources().getColor(R.color.white));
        }
        else
        {
            helper.setBackgroundRes(R.id.textViewContent, R.drawable.select_btn_black);
            helper.setTextColor(R.id.textViewContent,mContext.getResources().getColor(R.color.black_72777D));
        }


        helper.setText(R.id.textViewContent, info.getBqLabel());
    }

}
