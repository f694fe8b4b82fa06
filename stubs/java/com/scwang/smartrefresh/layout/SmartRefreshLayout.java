// Stand-in for the unserved SmartRefreshLayout: a vertical layout around its content that runs the
// refresh listener on autoRefresh() and the load-more listener when its list is scrolled past the end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library layout, this stub draws no refresh header or load-more footer and does not
 * let the content be pulled, so the only triggers are autoRefresh() and scrolling a nested
 * RecyclerView past its end.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableRefresh = true, mEnableLoadmore, mManualLoadmore, mRefreshing, mLoading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private final RecyclerView.OnScrollListener mEndListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (dy > 0 && !rv.canScrollVertically(1)) startLoadmore();
        }
    };

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watchEnd(child);
    }

    /** Finds the list inside the content so that scrolling it past its end loads more. */
    private void watchEnd(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).removeOnScrollListener(mEndListener);
            ((RecyclerView) view).addOnScrollListener(mEndListener);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) watchEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    private void startLoadmore() {
        if (!mEnableLoadmore || mLoadmoreListener == null || mLoading || mRefreshing) return;
        mLoading = true;
        mLoadmoreListener.onLoadmore(this);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        if (!mManualLoadmore) mEnableLoadmore = listener != null;
        return this;
    }

    /**
     * Posts the refresh callback straight away, with no header animation, unlike the library,
     * which animates its header open before refreshing.
     */
    public boolean autoRefresh() {
        if (!mEnableRefresh) return false;
        mRefreshing = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshListener != null) mRefreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored here, whereas the library uses it to show a success or failure
     * state in its header before closing.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    public SmartRefreshLayout finishLoadmore(boolean success) {
        mLoading = false;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mManualLoadmore = true;
        mEnableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }
}
