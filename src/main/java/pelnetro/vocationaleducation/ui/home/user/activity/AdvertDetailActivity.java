/*
 * Shows one item's title and its HTML content. toActivity packs title, content and time into an
 * Intent, and init() reads them back. init() then sets the headings and renders the content string
 * in a WebView configured through WebSettings and MyWebViewClient.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class AdvertDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    WebView mTvContent;

    /**
     * These extra keys must match the ones init() reads back; an extra that is absent comes back
     * as null.
     */
    public static void toActivity(Context context, String title, String content, String time) {
        Intent intent = new Intent(context, AdvertDetailActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_detail;
    }

    @Override
    public void init() {
        mTitle.setText("公告详情");
        String content = getIntent().getStringExtra("content");
        String time = getIntent().getStringExtra("time");
        String title = getIntent().getStringExtra("title");
        mTvTitle.setText(title);
        // Wide viewport combined with overview mode lays the page out at its own viewport width,
        // then zooms out to fit the screen width.
        WebSettings webSettings = mTvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//显示拉伸后的视图
        mTvContent.setWebViewClient(new MyWebViewClient(this));
        // TEXT_AUTOSIZING exists only from API 19 (KitKat), so older devices fall back to NORMAL
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // The content string is itself HTML, not a URL. With a null base URL, relative links and
        // resources in it have no origin to resolve against.
        mTvContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

    }

    /**
     * Being a static nested class, it holds no implicit reference to the enclosing activity.
     */
    static class MyWebViewClient extends WebViewClient {
        private Activity activity;

        public MyWebViewClient(Activity activity) {
            this.activity = activity;
        }

        /**
         * Loading the URL here and returning true keeps every followed link inside this WebView
         * instead of letting the system hand it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * The page-started and page-finished hooks only defer to WebViewClient's defaults.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // the default implementation cancels the load on certificate errors
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
