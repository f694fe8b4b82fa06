/*
 * Shows the VIP card screen with a fixed title. Other screens open it through the static
 * toActivity helper, and it closes itself when the back view is tapped.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_card;
    }

    @Override
    public void init() {
        mTitle.setText("VIP会员畅学卡");
    }

    /**
     * Builds an explicit intent with no extras, so the card screen gets no data from its caller.
     * VipActivity calls it from its confirm button.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, VipCardActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
