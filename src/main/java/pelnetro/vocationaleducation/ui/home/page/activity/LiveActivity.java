/*
 * Live room screen with no stream: it only shows its layout and lets the back button close the
 * screen.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.view.View;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

/**
 * 直播间. 代码中没有任何直播流地址, 所以只显示"暂无直播"
 */
public class LiveActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public void init() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
