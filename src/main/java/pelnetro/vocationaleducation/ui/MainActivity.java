/*
 * Main screen with four bottom tabs: home, type, study and user, each showing a fragment created
 * on first use. init sets up the status bar and an update manager, asks the server for the latest
 * version and creates and shows the first fragment. It then wires each bottom view to
 * menuItemClicked and listens on the RxBus for a quit event and an update-check event. Pressing
 * back asks for a second press within two seconds before the process exits.
 */
package pelnetro.vocationaleducation.ui;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseMainActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.base.util.SDCardUtils;
import pelnetro.vocationaleducation.base.util.StatusBarUtils;
import pelnetro.vocationaleducation.base.util.UpdateManager;
import pelnetro.vocationaleducation.base.widget.UpdateDialog;
import pelnetro.vocationaleducation.ui.home.page.HomeFragment;
import pelnetro.vocationaleducation.ui.home.study.StudyFragment;
import pelnetro.vocationaleducation.ui.home.type.TypeFragment;
import pelnetro.vocationaleducation.ui.home.user.UserFragment;
import pelnetro.vocationaleducation.ui.home.user.enent.ClickEvent;
import pelnetro.vocationaleducation.ui.home.user.enent.UpdataEvent;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.functions.Action1;

public class MainActivity extends BaseMainActivity {
    private UpdateManager mUpdateManager;
    /**
     * 两次返回键点击
     */
    private long exitTime = 0;
    private List<String> mList = new ArrayList<>();


    public static void toActivity(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    }


    @Override
    public void init() {
        super.init();
        StatusBarUtils.setStatusBar(MainActivity.this, false, false);
        mUpdateManager = new UpdateManager(mActivity);

        getVersion();

        initFragment(0);
        switchContent(1, 0);
        // The loop covers getFragmentCount() views, looked up by the ids in mMenuIds. finalI
        // copies i because the anonymous listener can only capture an effectively final variable.
        for (int i = 0; i < getFragmentCount(); i++) {
            mBottomViews[i] = findViewById(mMenuIds[i]);
            final int finalI = i;
            mBottomViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    menuItemClicked(finalI);
                }
            });
        }
        // The first tab starts selected, matching getDefaultIndex and the fragment created by
        // initFragment(0).
        mBottomViews[0].setSelected(true);

        addRxBusSubscribe(ClickEvent.class, new Action1<ClickEvent>() {
            @Override
            public void call(ClickEvent clickEvent) {
                // A ClickEvent ends the activity and then the whole process.
                finish();
                System.exit(0);

            }
        });

        addRxBusSubscribe(UpdataEvent.class, new Action1<UpdataEvent>() {
            @Override
            public void call(UpdataEvent updataEvent) {
                // Only an UpdataEvent whose type is "out" starts checkUpdateInfo; other types are
                // ignored.
                if (updataEvent.getType().equals("out")) {
                    mUpdateManager.checkUpdateInfo();
                }
            }
        });
    }

    private void getVersion() {
        addSubscrebe(RetrofitHelper.getInstance().queryVersion()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are not shown to the user; anything other than a
                        // DataResultException is only printed.
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean baseDataBean) {
                        // On success, the update dialog opens only when the returned data is
                        // non-empty and differs from the installed version name that SDCardUtils
                        // reports; an equal version shows nothing. A failed response shows its
                        // message as a toast.
                        if (baseDataBean.success()) {
                            if ((!baseDataBean.getData().equals("") || !baseDataBean.getData().toString().isEmpty())
                                    && !SDCardUtils.getAppVersionName(mActivity).equals(baseDataBean.getData())) {
                                new UpdateDialog(mActivity).show();

                            }
                        } else {
                            showToast(baseDataBean.getMessage());
                        }
                    }
                }));
    }

    @Override
    public int getDefaultIndex() {
        return 0;
    }

    @Override
    public void initFragment(int index) {
        // Returning early keeps the first instance of each tab; an index outside 0 to 3 leaves its
        // slot untouched.
        if (mFragments[index] != null) return;
        switch (index) {
            case 0:
                mFragments[index] = HomeFragment.newInstance();
                break;
            case 1:
                mFragments[index] = TypeFragment.newInstance();
                break;
            case 2:
                mFragments[index] = StudyFragment.newInstance();
                break;
            case 3:
                mFragments[index] = UserFragment.newInstance();
                break;
            default:
                break;
        }
    }

    @Override
    public int getFragmentCount() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int[] getMenuIds() {
        // Position i here pairs with case i in initFragment: position 0 is tv_home with
        // HomeFragment, up to position 3, which is tv_user with UserFragment.
        return new int[]{
                R.id.tv_home, R.id.tv_type, R.id.tv_study, R.id.tv_user
        };
    }


    @Override
    public boolean menuClicked(int position) {
        return false;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here without calling super, so exit() decides between warning
        // and quitting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: a press at 10000 ms with exitTime 0 warns and sets exitTime to 10000. A press
        // at 11500 is 1500 ms later and quits, while a press at 12500 would warn again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

}
