/*
 * Shows a VIP screen, setting its title and right-hand header text from string resources in init.
 * It handles three clicks: back closes the screen, the confirm button opens VipCardActivity, and
 * the choice image switches between two drawables. The flag field records which drawable the next
 * tap on that image shows and is flipped on every tap.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class VipActivity extends BaseActivity {
    @BindView(R.id.sitview)
    View mSitview;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_vipname)
    TextView mTvVipname;
    @BindView(R.id.tv_vip_time)
    TextView mTvVipTime;
    @BindView(R.id.tv_vip_info)
    TextView mTvVipInfo;
    @BindView(R.id.tv_vip_type)
    TextView mTvVipType;
    @BindView(R.id.tv_buy_record)
    TextView mTvBuyRecord;
    @BindView(R.id.tv_my_upload)
    TextView mTvMyUpload;
    @BindView(R.id.tv_my_collection)
    TextView mTvMyCollection;
    @BindView(R.id.tv_private_resources)
    TextView mTvPrivateResources;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * True means the next im_choose tap shows the choose image. Because it starts true, tap one
     * shows choose, tap two shows unsel, and tap three shows choose again.
     */
    private boolean flag =true;
    @BindView(R.id.im_choose)
    ImageView mImChoose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void init() {
        mTitle.setText(R.string.vip_title);
        mTvRight.setText(R.string.vip_right);
    }


    /**
     * Only the three listed views are routed here. An id outside the switch cases would match
     * nothing and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.btn_sure,R.id.im_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Starts the card screen on top without finishing this one, so going back from the
                // card returns here.
                VipCardActivity.toActivity(this);
                break;
            case R.id.im_choose:
                if (flag){
                    flag=false;
                    mImChoose.setBackground(getResources().getDrawable(R.mipmap.choose));
                }else{
                    flag=true;
                    mImChoose.setBackground(getResources().getDrawable(R.mipmap.unsel));
                }
                break;
        }
    }
}
