/*
 * Adapter over strings whose convert binds nothing, so each row shows its layout as inflated.
 */
package pelnetro.vocationaleducation.home.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoneyListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public MoneyListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
