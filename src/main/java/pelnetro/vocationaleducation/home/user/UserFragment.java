/*
 * Shows the user profile tab: avatar, account name, and a set of entries that each open another
 * screen. On view creation it binds views with ButterKnife. init then loads the avatar and name
 * from the LoginUserBean singleton, subscribes to two RxBus events that refresh them, and asks
 * UserPrenster for user and live data. The live data arriving through getLiveData sets mCouponBean
 * and mIsTure, which decide what the register entry opens.
 */
package pelnetro.vocationaleducation.home.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.home.user.activity.AdvertActivity;
import pelnetro.vocationaleducation.home.user.activity.AdvicesActivity;
import pelnetro.vocationaleducation.home.user.activity.ApplicantsActivity;
import pelnetro.vocationaleducation.home.user.activity.CouponActivity;
import pelnetro.vocationaleducation.home.user.activity.MoneyActivity;
import pelnetro.vocationaleducation.home.user.activity.MyFavoritesActivity;
import pelnetro.vocationaleducation.home.user.activity.MyResActivity;
import pelnetro.vocationaleducation.home.user.activity.ReleaseActivity;
import pelnetro.vocationaleducation.home.user.activity.UpdateUserInfoActivity;
import pelnetro.vocationaleducation.home.user.activity.UploadVideoActivity;
import pelnetro.vocationaleducation.home.user.activity.UserSetActivity;
import pelnetro.vocationaleducation.home.user.activity.informationActivity;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.home.user.bean.UserBean;
import pelnetro.vocationaleducation.home.user.enent.UpdateUserInfoEvent;
import pelnetro.vocationaleducation.home.user.enent.UploadUerEvent;
import pelnetro.vocationaleducation.home.user.presenter.UserPrenster;
import pelnetro.vocationaleducation.home.user.view.UserView;

import rx.Subscription;
import rx.functions.Action1;

public class UserFragment extends BaseFragment implements UserView {
    @BindView(R.id.rl_set_info)
    RelativeLayout mRlSetInfo;
    @BindView(R.id.tv_money)
    RelativeLayout mTvMoney;
    @BindView(R.id.tv_call_me)
    TextView mTvCallMe;
    @BindView(R.id.tv_system)
    TextView mTvSystem;
    @BindView(R.id.tv_advices)
    TextView mTvAdvices;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_private_resources)
    TextView mTvPrivateResources;
    @BindView(R.id.tv_my_collection)
    TextView mTvMyCollection;
    @BindView(R.id.tv_upload_video)
    TextView mTvUploadVideo;
    @BindView(R.id.tv_my_test)
    TextView mTvMyTest;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.im_set)
    ImageView mImSet;
    @BindView(R.id.image)
    CircleImageView mImage;
    /**
     * Flag copied from the latest live data; it stays null until getLiveData runs, and "0" or "1"
     * select the register target.
     */
    private String mIsTure;
    private UserPrenster mUserPrenster;
    Unbinder unbinder;
    /**
     * Profile details from getLiveData, read by the register entry when mIsTure is "1".
     */
    CouponBean mCouponBean;
    String type;

    // Base address the avatar file name is appended to
    String URL="http://203.0.113.10:8081/upload/";

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static UserFragment newInstance(){
        Bundle args = new Bundle();
        UserFragment fragment = new UserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view =inflater.inflate(R.layout.fragment_user,container,false);
        // Binding must come before init, since init writes to mImage and mTvName, which are null
        // until ButterKnife assigns them.
        unbinder=ButterKnife.bind(this,view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the bound view fields are null after this.
        unbinder.unbind();
    }

    @Override
    public void getUserData(UserBean userBean) {

    }

    @Override
    public void getLiveData(CouponBean liveDetailBean) {
        // Copies seven fields of the delivered bean into a new CouponBean, then caches its flag
        // for the register click.
        mCouponBean =new CouponBean(liveDetailBean.getNickname(), liveDetailBean.getIsTure(), liveDetailBean.getSummary(), liveDetailBean.getLivetype(), liveDetailBean.getLivetype1(), liveDetailBean.getSex(), liveDetailBean.getTelphone());
        mIsTure= mCouponBean.getIsTure();
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        // Hands the presenter's subscription to the base fragment's addSubscrebe.
        addSubscrebe(subscription);
    }

    @OnClick({R.id.im_set,R.id.rl_set_info, R.id.tv_money, R.id.tv_call_me, R.id.tv_system, R.id.tv_advices, R.id.tv_send, R.id.tv_private_resources, R.id.tv_my_collection, R.id.tv_upload_video, R.id.tv_my_test, R.id.tv_register})
    public void onClick(View view) {
        Intent intent=new Intent();
        // All twelve bound clickable views share this handler; the view id picks the screen to
        // open, and each screen is started from mActivity.
        switch (view.getId()) {
            case R.id.rl_set_info:
                UpdateUserInfoActivity.toActivity(mActivity);
                break;
            case R.id.tv_money:
                MoneyActivity.toActivity(mActivity);
                break;
            case R.id.tv_call_me:
                break;
            case R.id.tv_system:
                AdvertActivity.toActivity(mActivity);
                break;
            case R.id.tv_advices:
                AdvicesActivity.toActivity(mActivity);
                break;
            case R.id.tv_send:
                ReleaseActivity.toActivity(mActivity);
                break;
            case R.id.tv_private_resources:
                MyResActivity.toActivity(mActivity);
                break;
            case R.id.tv_my_collection:
                MyFavoritesActivity.toActivity(mActivity);
                break;
            case R.id.tv_upload_video:
                UploadVideoActivity.toActivity(mActivity);
                break;
            case R.id.tv_my_test:
               CouponActivity.toActivity(mActivity);
                break;
            case R.id.tv_register:
                // "0" opens the applicant screen and "1" opens the information screen with the
                // stored profile. Null, before getLiveData has run, or any other value does
                // nothing, so mCouponBean is read only after it has been set.
                if("0".equals(mIsTure)){
                    ApplicantsActivity.toActivity(mActivity);
                }else if("1".equals(mIsTure)){
                    // getSex must hold a decimal integer string, because Integer.valueOf throws
                    // NumberFormatException otherwise.
                    informationActivity.toActivity(mActivity,mCouponBean.getSummary(),mCouponBean.getTelphone(),mCouponBean.getNickname(),Integer.valueOf(mCouponBean.getSex()),mCouponBean.getLivetype(),mCouponBean.getLivetype1());
                }
                break;
            case R.id.im_set:
                UserSetActivity.toActivity(mActivity);
                break;
        }
    }

    @Override
    public void init() {
        // The avatar loads only when an icon file name is known; the request URL is the base URL
        // with that name appended, e.g. the name a.png gives the base followed directly by a.png.
        if(LoginUserBean.getInstance().getUserInfoBean().getUserIco()!=null){
            Glide.with(getContext()).load(URL+LoginUserBean.getInstance().getUserInfoBean().getUserIco()).into(mImage);
        }

        // Reloads the avatar whenever an UpdateUserInfoEvent is posted, reading the current icon
        // name from LoginUserBean at that moment.
        addRxBusSubscribe(UpdateUserInfoEvent.class, new Action1<UpdateUserInfoEvent>() {
            @Override
            public void call(UpdateUserInfoEvent updateUserInfoEvent) {
                Glide.with(getContext()).load(URL+LoginUserBean.getInstance().getUserInfoBean().getUserIco()).into(mImage);
            }
        });

        // Refreshes the displayed account name whenever an UploadUerEvent is posted.
        addRxBusSubscribe(UploadUerEvent.class, new Action1<UploadUerEvent>() {
            @Override
            public void call(UploadUerEvent updateUserInfoEvent) {
                mTvName.setText(LoginUserBean.getInstance().getUserInfoBean().getUserAccount());
            }
        });
        mTvName.setText(LoginUserBean.getInstance().getUserInfoBean().getUserAccount());
        // Creates the presenter with this fragment as its view and starts both requests.
        mUserPrenster =new UserPrenster(this);
        mUserPrenster.getUerData();
        mUserPrenster.getLiveData();
    }
}
