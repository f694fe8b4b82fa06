/*
 * Binds each work item's text to a list row, prefixed with a one-based number derived from the
 * row's position; no click handling is set.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.WordInfo;

public class WordAdapter extends BaseQuickAdapter<WordInfo, BaseViewHolder> {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    public WordAdapter(int layoutResId, @Nullable List<WordInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WordInfo item) {
        sharedPreferences = mContext.getSharedPreferences("POSITION", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        int position = sharedPreferences.getInt("position", 0);

        // Integer addition happens before string joining, so the row at position 0 reads "1. "
        // followed by the work text.
        helper.setText(R.id.tv_name, helper.getPosition() + 1 + ". " + item.getWorkText());
    }
}
