// Stand-in for the unserved hongyang TagFlowLayout: shows an adapter's tags; a click toggles a tag and reports the selected positions.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private OnSelectListener mOnSelectListener;
    private final Set<Integer> mSelected = new TreeSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        mSelected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            if (adapter.setSelected(i, adapter.getItem(i))) mSelected.add(i);
            tag.setSelected(mSelected.contains(i));
            tag.setClickable(true);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mSelected.remove(position)) mSelected.add(position);
                    v.setSelected(mSelected.contains(position));
                    if (mOnSelectListener != null) mOnSelectListener.onSelected(new TreeSet<>(mSelected));
                }
            });
            // The tag view is added as it is, not wrapped in the library's checkable container, so
            // selectors see state_selected rather than state_checked.
            addView(tag);
        }
    }
}
