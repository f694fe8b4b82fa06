/*
 * Shows each string of the list as the text of one row's tv_study_pepole view, unformatted.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;

public class BuyRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BuyRecordAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_study_pepole, item);
    }
}
