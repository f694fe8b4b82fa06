/*
 * Supplies the activity_guize layout id to BaseActivity; init does nothing further.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class XunZhangGuizeActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_guize;
    }

    @Override
    public void init() {

    }


}
