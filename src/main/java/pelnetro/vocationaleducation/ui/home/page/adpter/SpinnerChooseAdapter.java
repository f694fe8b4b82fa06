/*
 * Shows each string of the list as the text of one row; this adapter sets no click handling.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;

public class SpinnerChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpinnerChooseAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.text, s);
    }
}
