/*
 * Shows a fixed success title and closes when either the back arrow or the OK button is tapped. It
 * takes no extras, and toActivity starts it with a plain intent.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class SuccessActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, SuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("举报成功");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
    }

    /**
     * Both ids lead to finish(), so back and OK behave identically.
     */
    @OnClick({R.id.iv_back, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                finish();
                break;
        }
    }
}
