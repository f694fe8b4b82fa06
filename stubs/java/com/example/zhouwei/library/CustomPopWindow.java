// Stand-in for the unserved CustomPopWindow: a PopupWindow built from a view that can dim the activity behind it.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final boolean mDark;
    private final float mAlpha;

    private CustomPopWindow(PopupWindowBuilder b) {
        mContext = b.mContext;
        mDark = b.mDark;
        mAlpha = b.mAlpha;
        mPopupWindow = new PopupWindow(b.mView, b.mWidth, b.mHeight, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        if (b.mAnimationStyle != -1) mPopupWindow.setAnimationStyle(b.mAnimationStyle);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    private void setWindowAlpha(float alpha) {
        if (!mDark || !(mContext instanceof Activity)) return;
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /** Shows the popup; a parent not yet in a window (such as the popup's own view) is replaced by the activity's window. */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        View anchor = parent.getWindowToken() == null && mContext instanceof Activity
                ? ((Activity) mContext).getWindow().getDecorView() : parent;
        mPopupWindow.showAtLocation(anchor, gravity, x, y);
        setWindowAlpha(mAlpha);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final Context mContext;
        private View mView;
        private boolean mDark;
        private float mAlpha = 0.7f;
        private int mAnimationStyle = -1, mWidth = WindowManager.LayoutParams.WRAP_CONTENT, mHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) { mView = view; return this; }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) { mDark = dark; return this; }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) { mAlpha = alpha; return this; }

        public PopupWindowBuilder setAnimationStyle(int style) { mAnimationStyle = style; return this; }

        public PopupWindowBuilder size(int width, int height) { mWidth = width; mHeight = height; return this; }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
