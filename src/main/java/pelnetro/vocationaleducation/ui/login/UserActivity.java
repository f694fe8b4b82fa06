/*
 * Shows one of two bundled HTML pages in a WebView, with a matching title, chosen by the int extra
 * "id". The back view just finishes the activity.
 */
package pelnetro.vocationaleducation.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class UserActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTextView;

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user;
    }

    @BindView(R.id.webview)
    WebView mWebView;

    @Override
    public void init() {
        // A missing extra reads as 0, so a caller that passes no id gets jinfanwan.html. Any
        // non-zero id loads yinsi.html.
        if (getIntent().getIntExtra("id", 0) == 0) {
            mTextView.setText("用户协议");
            mWebView.loadUrl("file:///android_asset/jinfanwan.html");
        } else {

            mTextView.setText("隐私协议");
            mWebView.loadUrl("file:///android_asset/yinsi.html");
        }
    }

    /**
     * Puts the id into the extra that init reads, so 0 and any non-zero value select the two
     * pages.
     */
    public static void toActivity(Context context, int id) {
        Intent intent = new Intent(context, UserActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
