/*
 * Sets the screen title and opens one of three screens depending on which view is tapped:
 * licheng_xunz opens XunZhangLiChengActivity, jiben_xz opens XunZhangShowActivity, and guize opens
 * XunZhangGuizeActivity.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class XunZhangActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xunzhang;
    }

    @Override
    public void init() {
        title.setText("勋章");
    }


    /**
     * Each screen starts on top of this activity, which stays open, so going back returns here.
     * Ids outside the listed three reach no case.
     */
    @OnClick({R.id.licheng_xunz, R.id.jiben_xz, R.id.guize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.licheng_xunz:
                startActivity(new Intent(XunZhangActivity.this, XunZhangLiChengActivity.class));
                break;
            case R.id.jiben_xz:
                startActivity(new Intent(XunZhangActivity.this, XunZhangShowActivity.class));
                break;
            case R.id.guize:
                startActivity(new Intent(XunZhangActivity.this, XunZhangGuizeActivity.class));

                break;
        }
    }
}
