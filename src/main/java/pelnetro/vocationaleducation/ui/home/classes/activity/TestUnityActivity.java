/*
 * Placeholder screen with a "3D" title and a back button; toActivity starts it with no extras, and
 * init loads nothing else.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

/**
 * 3D 资源页 (调用方不传资源)
 */
public class TestUnityActivity extends BaseActivity {

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, TestUnityActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_unity;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.title)).setText("3D");
        // finish closes this screen and returns to the one below it on the back stack.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
