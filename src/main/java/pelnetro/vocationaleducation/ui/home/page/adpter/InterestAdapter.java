/*
 * Draws interest tags as bordered text cells, colored by each bean's selected flag.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.TextViewBorder;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

/**
 * 兴趣列表
 */

public class InterestAdapter extends BaseQuickAdapter<CategoryBean,BaseViewHolder> {
    /**
     * Holds the text view of the most recently bound row, because convert reassigns it on every
     * bind.
     */
    private TextViewBorder mTextView;
    public InterestAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }
 int numb=0;
    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        mTextView = helper.getView(R.id.textViewContent);
        // Selected tags get white text on a blul background, and unselected ones get blul text and
        // a blul border on white. Text and background colors are set in both branches, so a
        // recycled cell does not keep the previous tag's colors.
        if(item.isIstrueflag()){
            mTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            mTextView.setBackgroundColor(mContext.getResources().getColor(R.color.blul));
        }else {
            mTextView.setTextColor(mContext.getResources().getColor(R.color.blul));
            mTextView.setBorderColor(mContext.getResources().getColor(R.color.blul));
            mTextView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        mTextView.setText(item.getName());
    }
}
