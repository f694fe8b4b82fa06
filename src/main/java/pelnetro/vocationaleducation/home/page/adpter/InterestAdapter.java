/*
 * Draws category tags as bordered text views and colors each one by the item's istrueflag, so
 * selected and unselected tags look different.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.TextViewBorder;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

public class InterestAdapter extends BaseQuickAdapter<CategoryBean,BaseViewHolder>{

    /**
     * Holds only the view from the most recent bind, because each convert call reassigns it.
     */
    private TextViewBorder mTextView;

    int numb=0;
    public InterestAdapter(@LayoutRes int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {

        mTextView = (TextViewBorder) helper.getView(R.id.textViewContent);

        // A selected tag gets white text on a blul fill. An unselected tag gets blul text and a
        // blul border on a white fill. Both branches set the text and background colors, so a
        // recycled view takes on the current item's state.
        if (item.isIstrueflag()){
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
