package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class XunZhangActivity extends BaseActivity {

    @BindView(R.ViewId.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xunzhang;
    }

    @Override
    public void init() {
        title.setText("勋章");
    }


    @OnClick({R.ViewId.licheng_xunz, R.ViewId.jiben_xz, R.ViewId.guize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.ViewId.licheng_xunz:
                startActivity(new Intent(XunZhangActivity.this, XunZhangLiChengActivity.class));
                break;
            case R.ViewId.jiben_xz:
                startActivity(new Intent(XunZhangActivity.this, XunZhangShowActivity.class));
                break;
            case R.ViewId.guize:
                startActivity(new Intent(XunZhangActivity.this, XunZhangGuizeActivity.class));

                break;
        }
    }
}
