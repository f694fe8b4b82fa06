/*
 * Binds each preview entry to one list row, showing its text after a one-based number taken from
 * the row's position; the adapter sets no click handling.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.PreviewInfo;

public class PreviewAdapter extends BaseQuickAdapter<PreviewInfo, BaseViewHolder> {

    private SharedPreferences sharedPreferences ;
    private SharedPreferences.Editor editor ;

    public PreviewAdapter(int layoutResId, @Nullable List<PreviewInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreviewInfo item) {
        sharedPreferences = mContext.getSharedPreferences("POSITION", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        int page = sharedPreferences.getInt("pos", 0);

        // Addition runs left to right, so the position and 1 are summed as integers before the
        // string is joined: row position 0 shows "1. " followed by the preview text.
        helper.setText(R.id.tv_name, helper.getPosition() + 1 + ". " + item.getPreviewText());
    }
}
