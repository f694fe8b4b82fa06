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
    @BindView(R.ViewId.sitview)
    View mSitview;
    @BindView(R.ViewId.title)
    TextView mTitle;
    @BindView(R.ViewId.tv_right)
    TextView mTvRight;
    @BindView(R.ViewId.tv_vipname)
    TextView mTvVipname;
    @BindView(R.ViewId.tv_vip_time)
    TextView mTvVipTime;
    @BindView(R.ViewId.tv_vip_info)
    TextView mTvVipInfo;
    @BindView(R.ViewId.tv_vip_type)
    TextView mTvVipType;
    @BindView(R.ViewId.tv_buy_record)
    TextView mTvBuyRecord;
    @BindView(R.ViewId.tv_my_upload)
    TextView mTvMyUpload;
    @BindView(R.ViewId.tv_my_collection)
    TextView mTvMyCollection;
    @BindView(R.ViewId.tv_private_resources)
    TextView mTvPrivateResources;
    @BindView(R.ViewId.btn_sure)
    Button mBtnSure;
    private boolean flag =true;
    @BindView(R.ViewId.im_choose)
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


    @OnClick({R.ViewId.iv_back, R.ViewId.btn_sure,R.ViewId.im_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.ViewId.iv_back:
                finish();
                break;
            case R.ViewId.btn_sure:
                VipCardActivity.toActivity(this);
                break;
            case R.ViewId.im_choose:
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
