/*
 * Shows the VIP card screen under a fixed title. toActivity is the way in, called from
 * VipActivity, and the back icon closes the screen.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class VipCardActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Builds an explicit intent for this class from the caller's context; VipActivity passes
     * itself.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, VipCardActivity.class));
    }

    @Override
    public void init() {
        mTitle.setText("VIP会员畅学卡");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_card;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
