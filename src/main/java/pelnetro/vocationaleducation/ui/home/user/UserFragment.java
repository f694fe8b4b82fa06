/*
 * Shows the signed-in user's profile screen, filling the name, phone and avatar first from locally
 * stored login data. The UserView callbacks getUserData and getLiveData then refresh the profile
 * and cache the live-room details used by the register entry. Two RxBus subscriptions on
 * UploadUerEvent reload the avatar and the name. Clicks open other activities: the exam and score
 * entries first send users whose class id is "0" to school binding, and the register entry picks
 * its target from the cached live-room flag. init writes to the bound views, so it must run after
 * ButterKnife binds them.
 */
package pelnetro.vocationaleducation.ui.home.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import pelnetro.vocationaleducation.ui.home.classes.activity.BindSchoolActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.AdvicesActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.ApplicantsActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.BdcActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.CouponActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.MoneyActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.MyFavoritesActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.MyOrderActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.MyResActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.PaperActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.PaperResultActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.QuestionActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.ReleaseActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.UpdateUserInfoActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.UserSetActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.XunZhangActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.informationActivity;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.ui.home.user.bean.UserBean;
import pelnetro.vocationaleducation.ui.home.user.enent.UploadUerEvent;
import pelnetro.vocationaleducation.ui.home.user.presenter.UserPrenster;
import pelnetro.vocationaleducation.ui.home.user.view.UserView;
import pelnetro.vocationaleducation.util.LoginUtils;
import pelnetro.vocationaleducation.util.SPUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 我的界面
 */
public class UserFragment extends BaseFragment implements UserView {
    @BindView(R.id.im_set)
    ImageView mImSet;
    @BindView(R.id.image)
    CircleImageView mImage;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_upload_video)
    TextView mTvUploadVideo;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_private_resources)
    TextView mTvPrivateResources;
    @BindView(R.id.tv_advices)
    LinearLayout mTvAdvices;
    @BindView(R.id.tv_system)
    LinearLayout mTvSystem;
    @BindView(R.id.tv_call_me)
    LinearLayout mTvCallMe;
    @BindView(R.id.tv_my_test)
    TextView mTvMyTest;
    @BindView(R.id.tv_my_collection)
    TextView mTvMyCollection;
    @BindView(R.id.rl_set_info)
    RelativeLayout mRlSetInfo;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.tv_money)
    RelativeLayout mTvMoney;


    /**
     * Set by ButterKnife.bind in onCreateView and cleared in onDestroyView.
     */
    Unbinder unbinder;
    private UserPrenster mUserPrenster;

    /**
     * Copied from the live-room data in getLiveData; it stays null until that data arrives, and it
     * selects the tv_register target.
     */
    private String mIsTure;
    /**
     * Snapshot of the live-room details whose fields are passed to the register-entry activities.
     */
    CouponBean mCouponBean;


    /**
     * newInstance 构造方法
     *
     * @return UserFragment
     */
    public static UserFragment newInstance() {
        Bundle bundle = new Bundle();
        UserFragment fragment = new UserFragment();
        fragment.setArguments(bundle);
        return fragment;


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        unbinder = ButterKnife.bind(this, view);

        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset stop a second onDestroyView from unbinding the same
        // bindings again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void getUserData(UserBean bean) {
        // Stores the account's currency in the shared LoginUserBean instance before updating this
        // screen's own views.
        pelnetro.vocationaleducation.entity.LoginUserBean.getInstance().setCurrency(bean.getCurrency());
        mTvName.setText(bean.getUserAccount());
        // The phone follows a fixed Chinese label, and the avatar address is the fixed image host
        // with the icon path appended directly, with no separator added.
        mTvPhone.setText("手机号:" + bean.getUserPhone());
        Glide.with(getContext()).load("http://images.example/" + bean.getUserIco()).into(mImage);
    }

    @Override
    public void getLiveData(CouponBean bean) {
        ///拿到当前账号直播间信息
        mCouponBean = new CouponBean(bean.getNickname(), bean.getIsTure(), bean.getSummary(), bean.getLivetype(), bean.getLivetype1(), bean.getSex(), bean.getTelphone());
        // The seven live-room fields are copied into a new CouponBean, and its isTure value is
        // also kept separately for the register click.
        mIsTure = mCouponBean.getIsTure();

    }


    @Override
    public void Subscrebe(Subscription subscription) {
        // Passes a presenter request's subscription to BaseFragment's addSubscrebe.
        addSubscrebe(subscription);
    }


    /**
     * One handler serves all fourteen bound ids, and each case ends by starting one activity, so a
     * new entry needs its id in this list and a matching case below.
     */
    @OnClick({R.id.tv_chengji, R.id.tv_test, R.id.tv_system, R.id.tv_my_test, R.id.tv_my_collection, R.id.im_set, R.id.rl_set_info, R.id.tv_upload_video, R.id.tv_advices, R.id.tv_call_me, R.id.tv_register, R.id.tv_send, R.id.tv_money, R.id.tv_private_resources})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_money:
                //我的钱包
                MoneyActivity.toActivity(mActivity);

                break;
            // A class id of "0" sends the user to BindSchoolActivity instead of the exam paper
            // screen; tv_chengji applies the same check before the score screen.
            case R.id.tv_test:
                //考试系统
                if (LoginUtils.getClassId().equals("0")) {
                    BindSchoolActivity.toActivity(getContext());
                } else {
                    startActivity(new Intent(getContext(), PaperActivity.class));
                }
                break;
            // Despite its id, this entry opens CouponActivity.
            case R.id.tv_upload_video:
                //优惠卷
                CouponActivity.toActivity(mActivity);


                break;
            case R.id.tv_chengji:
                if (LoginUtils.getClassId().equals("0")) {
                    BindSchoolActivity.toActivity(getContext());
                } else {
                    //成绩查看
                    startActivity(new Intent(getContext(), PaperResultActivity.class));
                }

                break;
            case R.id.tv_my_test:
                //勋章
                startActivity(new Intent(getContext(), XunZhangActivity.class));
                break;

            case R.id.im_set:
                UserSetActivity.toActivity(mActivity);
                break;
            case R.id.rl_set_info:
                UpdateUserInfoActivity.toActivity(mActivity);
                break;
            case R.id.tv_private_resources:
                MyResActivity.toActivity(mActivity);
                break;
            case R.id.tv_advices:
                //系统消息
                AdvicesActivity.toActivity(mActivity);
                break;
            case R.id.tv_call_me:
                //我的订单
                MyOrderActivity.toActivity(mActivity);
                break;
            case R.id.tv_system:
                QuestionActivity.toActivity(mActivity);
                break;
            case R.id.tv_register:
                Log.e("mIsTure", "" + mIsTure);
                // Flag "0" opens informationActivity and "1" opens BdcActivity, both with the
                // cached live-room fields; any other value opens ApplicantsActivity. For example,
                // tapping before getLiveData has run leaves mIsTure null, both equals checks fail,
                // and ApplicantsActivity opens.
                if ("0".equals(mIsTure) && mCouponBean != null) {
                    informationActivity.toActivity(mActivity, mCouponBean.getSummary(), mCouponBean.getTelphone(), mCouponBean.getNickname(), mCouponBean.getSex(), mCouponBean.getLivetype(), mCouponBean.getLivetype1());
                } else if ("1".equals(mIsTure) && mCouponBean != null) {
                    // BdcActivity takes the sex as an Integer, so the stored string is parsed
                    // here, while informationActivity receives it unchanged.
                    BdcActivity.toActivity(mActivity, mCouponBean.getSummary(), mCouponBean.getTelphone(), mCouponBean.getNickname(), Integer.valueOf(mCouponBean.getSex()), mCouponBean.getLivetype(), mCouponBean.getLivetype1());
                } else {
                    ApplicantsActivity.toActivity(mActivity);
                }
                break;
            case R.id.tv_send:
                ReleaseActivity.toActivity(mActivity);
                break;
            case R.id.tv_my_collection:
                MyFavoritesActivity.toActivity(mActivity);
                break;

        }
    }

    @Override
    public void init() {
        // The avatar is loaded only when the "ico" preference holds a value, although the image
        // path itself comes from LoginUtils.getUserIco.
        if (SPUtils.getInstance().getString("ico") != null) {
            Glide.with(getContext()).load("http://images.example/" + LoginUtils.getUserIco())
                    .into(mImage);
        }

        mTvName.setText(LoginUtils.getUserAccount());
        mTvPhone.setText("手机号:" + LoginUtils.getUserPhone());

        // Each UploadUerEvent reaches both subscribers: this one reloads the avatar under the same
        // "ico" check, and the next one resets the name.
        addRxBusSubscribe(UploadUerEvent.class, new Action1<UploadUerEvent>() {
            @Override
            public void call(UploadUerEvent uploadUerEvent) {
                if (SPUtils.getInstance().getString("ico") != null) {
                    Glide.with(getContext()).load("http://images.example/" + LoginUtils.getUserIco())
                            .into(mImage);
                }

            }
        });
        addRxBusSubscribe(UploadUerEvent.class, new Action1<UploadUerEvent>() {
            @Override
            public void call(UploadUerEvent uploadUerEvent) {
                mTvName.setText(LoginUtils.getUserAccount());

            }
        });
        // The presenter is created after the stored values are on screen, then asked for the
        // account data and the live-room data, in that order.
        mUserPrenster = new UserPrenster(this);
        /**
         获取当前账号信息
         */
        mUserPrenster.getUerData();
        /**
         * 获取当前账号直播现有的什么信息
         */
        mUserPrenster.getLiveData();
    }

}
