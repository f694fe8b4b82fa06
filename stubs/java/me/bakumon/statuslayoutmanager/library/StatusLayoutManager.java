// Stand-in for the unserved StatusLayoutManager: swaps the content view in its parent for a loading or empty view and back.
package me.bakumon.statuslayoutmanager.library;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatusLayoutManager {
    private final View mContent;
    private View mCurrent, mLoading, mEmpty;

    private StatusLayoutManager(View content) {
        mContent = content;
        mCurrent = content;
    }

    public void showSuccessLayout() {
        show(mContent);
    }

    public void showLoadingLayout() {
        if (mLoading == null) mLoading = new ProgressBar(mContent.getContext());
        show(mLoading);
    }

    /**
     * This is a bare centred text without the image that the library's default empty layout shows.
     */
    public void showEmptyLayout() {
        if (mEmpty == null) {
            TextView empty = new TextView(mContent.getContext());
            empty.setText("暂无数据");
            empty.setGravity(Gravity.CENTER);
            mEmpty = empty;
        }
        show(mEmpty);
    }

    private void show(View view) {
        ViewGroup parent = (ViewGroup) mCurrent.getParent();
        if (view == mCurrent || parent == null) return;
        int index = parent.indexOfChild(mCurrent);
        ViewGroup.LayoutParams lp = mCurrent.getLayoutParams();
        parent.removeViewAt(index);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view, index, lp);
        mCurrent = view;
    }

    public static class Builder {
        private final View mContent;

        public Builder(View contentLayout) {
            mContent = contentLayout;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(mContent);
        }
    }
}
