/*
 * Shows one shared resource by id: a header with preview image, title, time, price, purchase state
 * and type block, above three tab pages. init builds the ViewPager and tabs, reads the "id" extra,
 * and calls getDetails with the current user id. The detail response fills the header and is also
 * posted on EventBus for any subscriber. The buy button opens a confirmation dialog, and
 * confirming calls buyClass. On code "200", buyClass switches the button to its bought look and
 * posts a BuyInfo event. The id field links init to the buy click, so the purchase always targets
 * the resource that was loaded.
 */
package pelnetro.vocationaleducation.ui.home.shareFile;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.BuyInfo;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ShareFileDetail;
import pelnetro.vocationaleducation.ui.home.shareFile.fragment.ShareResContentFragment;
import pelnetro.vocationaleducation.ui.home.shareFile.fragment.ShareResFileFragment;
import pelnetro.vocationaleducation.ui.home.shareFile.fragment.ShareResTeacherFragment;
import pelnetro.vocationaleducation.util.GlideRoundTransform;
import pelnetro.vocationaleducation.util.LoginUtils;
import pelnetro.vocationaleducation.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ShareResDetailActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_buy)
    RelativeLayout mRlBuy;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_img)
    RelativeLayout mRlImg;
    @BindView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.rl_word)
    RelativeLayout mRlWord;
    @BindView(R.id.ucvp)
    ViewPager mUcvp;
    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    @BindView(R.id.tabs)
    XTabLayout mTabs;
    @BindView(R.id.view_ind)
    View mViewInd;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    @BindView(R.id.iv_preview)
    ImageView mIvPreview;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.btn_buy)
    TextView mBtnBuy;
    /**
     * The order must match getItem's positions 0 to 2, since tab i is labelled titles[i].
     */
    private String[] titles = new String[]{"讲师详情", "课件介绍", "全部资源"};
    /**
     * Set in init from the launching intent and read again when the buy dialog is confirmed.
     */
    private String id;

    /**
     * The key "id" must match the one init reads. A missing extra gives null, which is then passed
     * to both requests.
     */
    public static void toActivity(Context context, String id) {
        Intent intent = new Intent(context, ShareResDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shareres_detail;
    }

    @Override
    public void init() {
        for (int i = 0; i < titles.length; i++) {
            mTabs.addTab(mTabs.newTab());
        }
        // FragmentPagerAdapter calls getItem only when a page's fragment is first needed; after
        // that, the fragment manager keeps it.
        mUcvp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new ShareResTeacherFragment();
                    case 1:
                        return new ShareResContentFragment();

                    case 2:
                        return new ShareResFileFragment();
                    // Never reached while getCount returns 3.
                    default:
                        return null;
                }
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public int getCount() {
                // Fixed at 3 to match titles.length. Adding a tab means changing titles, getItem
                // and this count together.
                return 3;
            }

            // Pages are kept alive instead of being destroyed
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
        // With only three pages, a limit of 3 keeps every page in memory around whichever one is
        // showing.
        mUcvp.setOffscreenPageLimit(3);
        mTabs.setupWithViewPager(mUcvp);
        // Labels are set by index after the tabs are linked to the pager, so tab i reads
        // titles[i]. The loop expects at least titles.length tabs at this point.
        for (int i = 0; i < titles.length; i++) {
            mTabs.getTabAt(i).setText(titles[i]);
        }

        id = getIntent().getStringExtra("id");
        EventBus.getDefault().removeStickyEvent(ShareFileDetail.class);
        // The user id is read at this moment and sent with the resource id.
        getDetails(id, LoginUtils.getUserId());
    }

    private void getDetails(String id, String userId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().getShareFileDetail(id, userId)
                .compose(RxUtil.<BaseResponse<ShareFileDetail>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<ShareFileDetail>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The toast appends e.getMessage(), which shows as "null" when the
                        // throwable has no message.
                        super.onError(e);
                        ToastUtils.showShort("网络异常" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<ShareFileDetail> response) {
                        super.onNext(response);
                        if (response.getCode().equals("200")) {
                            // The same detail object goes to every ShareFileDetail subscriber
                            // before the header views are updated; sticky, so a page that
                            // registers later still gets it.
                            EventBus.getDefault().postSticky(response.getReturnObject());
                            // The image path is a fixed prefix plus getResIco().
                            // GlideRoundTransform is given 5 along with the context.
                            Glide.with(mActivity)
                                    .load("http://images.example/" + response.getReturnObject().getResIco())
                                    .transform(new GlideRoundTransform(mActivity, 5))
                                    .into(mIvPreview);
                            mTvTime.setText(response.getReturnObject().getCreateTimeStr());
                            mTvTitle.setText(response.getReturnObject().getRname());
                            // Concatenating with "" hands setText a String. If the price were
                            // passed as an int, setText would treat it as a resource id.
                            mTvPrice.setText(response.getReturnObject().getPrice()+"");
                            // isRed 1 gives the bought look: btn_shareres_no background, white
                            // text, and rl_buy shown. 0 gives the not-bought look with rl_buy
                            // hidden. Any other value keeps the layout's defaults.
                            if (response.getReturnObject().getIsRed() == 1) {
                                mBtnBuy.setBackground(getResources().getDrawable(R.drawable.btn_shareres_no));
                                mBtnBuy.setTextColor(getResources().getColor(R.color.white));
                                mBtnBuy.setText("已购买");
                                mRlBuy.setVisibility(View.VISIBLE);

                            }

                            if (response.getReturnObject().getIsRed() == 0) {
                                mBtnBuy.setBackground(getResources().getDrawable(R.drawable.btn_shareres_yes));
                                mBtnBuy.setTextColor(getResources().getColor(R.color.yellow_639));
                                mBtnBuy.setText("未购买");
                                mRlBuy.setVisibility(View.GONE);

                            }
                            // The type is compared with the literal values 图片, 視频 and 文档, and each
                            // match shows one of the three blocks and hides the other two. Any
                            // other type leaves all three as the layout set them.
                            if (response.getReturnObject().getType().equals("图片")) {
                                mRlImg.setVisibility(View.VISIBLE);
                                mRlVideo.setVisibility(View.GONE);
                                mRlWord.setVisibility(View.GONE);
                            }
                            if (response.getReturnObject().getType().equals("视频")) {
                                mRlImg.setVisibility(View.GONE);
                                mRlVideo.setVisibility(View.VISIBLE);
                                mRlWord.setVisibility(View.GONE);
                            }
                            if (response.getReturnObject().getType().equals("文档")) {
                                mRlImg.setVisibility(View.GONE);
                                mRlVideo.setVisibility(View.GONE);
                                mRlWord.setVisibility(View.VISIBLE);
                            }

                            if (response.getReturnObject().getIsRed() == 1) {
                                mRlBuy.setVisibility(View.VISIBLE);
                            }

                            if (response.getReturnObject().getIsRed() == 0) {
                                mRlBuy.setVisibility(View.GONE);
                            }


                        } else {
                            // A non-200 code shows a fixed text without the server's message.
                            ToastUtils.showShort("网络异常");
                        }
                    }
                }));

    }




    /**
     * 购买当前课程
     */
    private void buyClass(String id, String userId) {
        // Registered through addSubscrebe like the detail request, with the same scheduler
        // transformer.
        addSubscrebe(RetrofitHelperTwo.getInstance().buyClass(id, userId)
                .compose(RxUtil.<BaseResponse>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);

                        // On "200", the button takes the bought look locally without reloading the
                        // details. A BuyInfo event is then posted for any listener.
                        if (response.getCode().equals("200")) {
                            ToastUtils.showShort(response.getMessage());
                            mBtnBuy.setBackground(getResources().getDrawable(R.drawable.btn_shareres_no));
                            mBtnBuy.setTextColor(getResources().getColor(R.color.white));
                            mBtnBuy.setText("已购买");
                            mRlBuy.setVisibility(View.VISIBLE);
                            EventBus.getDefault().post(new BuyInfo());
                        }
                        // Whatever the code, the server's message is shown in this step.
                        if (response.getCode().equals("201")) {
                            ToastUtils.showShort(response.getMessage());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                }));
    }

    /**
     * Back and buy share this handler, and the branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.btn_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.btn_buy:
                // The purchase request is sent only from the dialog's OK button; Cancel sends
                // nothing.
                MessageDialog.show(this, "提示", "确定购买", "确定", "取消")
                        .setOkButton("确定", new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Uses the id stored by init and the user id read again at click
                                // time.
                                buyClass(id, LoginUtils.getUserId());
                                return false;
                            }
                        })
                        .setCancelButton("取消", new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        });
                break;
        }
    }
}
