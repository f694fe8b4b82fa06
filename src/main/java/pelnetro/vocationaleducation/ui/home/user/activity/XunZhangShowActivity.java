/*
 * Displays the activity_xunzhang_show layout. It has no bound views or click handlers, and init
 * does nothing.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class XunZhangShowActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_xunzhang_show;
    }

    @Override
    public void init() {
    }
}
