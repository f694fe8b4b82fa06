/*
 * Shows one of two bundled agreement pages in a WebView. toActivity passes an int under the "id"
 * extra, and init reads it back to pick the title and the asset page. The back icon finishes the
 * activity.
 */
package pelnetro.vocationaleducation.ui.home.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class AgreeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTextView;
    @BindView(R.id.webview)
    WebView mWebView;


    public static void toActivity(Context mContext,int data) {
        Intent intent = new Intent(mContext, AgreeActivity.class);
        intent.putExtra("id",data);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void init() {
        // A missing extra also reads as 0, so 0 or no extra shows the service agreement (服务协议).
        // Every other value shows the privacy agreement (隐私协议).
        if (getIntent().getIntExtra("id",0)==0){
            mTextView.setText("服务协议");
            mWebView.loadUrl("file:///android_asset/jinfanwan.html");
        }else {
            mTextView.setText("隐私协议");
            mWebView.loadUrl("file:///android_asset/yinsi.html");
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agree;
    }
}
