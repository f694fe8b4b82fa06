/*
 * Hosts ClassFragment in a standalone screen. toActivity starts it, and init adds a new
 * ClassFragment into frame_container of this layout when the container holds none yet. commit schedules the transaction rather than
 * running it immediately.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.ui.home.classes.fragment.ClassFragment;

public class PlatformFragToActivity extends BaseActivity{


    public static void toActivity(Context context){
        Intent intent  = new Intent(context, PlatformFragToActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        if (getSupportFragmentManager().findFragmentById(R.id.frame_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, ClassFragment.newInstance()).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_frag;
    }
}
