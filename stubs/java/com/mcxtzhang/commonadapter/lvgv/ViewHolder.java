// Stand-in for the unserved mcxtzhang all-base-adapter ListView/GridView holder: finds row views by id.
package com.mcxtzhang.commonadapter.lvgv;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View v = mViews.get(viewId);
        if (v == null) mViews.put(viewId, v = mConvertView.findViewById(viewId));
        return (V) v;
    }
}
