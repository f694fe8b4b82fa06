/*
 * Shows the splash layout, asks for storage permissions through MyApplication, then routes the
 * user after a 2000 ms delay based on the stored login state in LoginUserBean.
 */
package pelnetro.vocationaleducation.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import pelnetro.vocationaleducation.ui.MainActivity;
import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.MyApplication;
import pelnetro.vocationaleducation.entity.LoginUserBean;
import pelnetro.vocationaleducation.ui.home.login.activity.LoginNewActivity;

public class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        MyApplication.verifyStoragePermissions(mActivity);
        // The runnable is posted with a 2000 ms delay, so the permission request is made before
        // any routing happens.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                enterHomeActivity();
            }
        }, 2000);

    }

    /**
     * 进入主页面
     */
    private void enterHomeActivity() {
        Log.e("der", "1" + LoginUserBean.getInstance().isLogin());
        // A user who is not logged in goes to LoginNewActivity and a logged-in user goes to
        // MainActivity. Both branches finish the splash, so the back button does not return to it.
        if (!LoginUserBean.getInstance().isLogin()) {
            Log.e("der", "1");
            startActivity(new Intent(this, LoginNewActivity.class));
            finish();
        } else {
            Log.e("der", "2");
            MainActivity.toActivity(mActivity);
            finish();
        }
    }
}
