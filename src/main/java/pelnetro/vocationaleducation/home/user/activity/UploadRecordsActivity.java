/*
 * Shows upload records as three tabs, each backed by a NewExamFragment that gets its tab position
 * as the "key" argument (0, 1 or 2). Titles and fragments are built in one loop so their order
 * matches. They are then given to BaseTabViewPagerAdapter, and the pager is linked to the
 * TabLayout.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.BaseTabViewPagerAdapter;
import pelnetro.vocationaleducation.home.page.fragment.NewExamFragment;

public class UploadRecordsActivity extends BaseActivity {

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UploadRecordsActivity.class));
    }

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tablelayout)
    TabLayout mTablelayout;
    @BindView(R.id.vp)
    ViewPager mVp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_records;
    }

    @Override
    public void init() {
        mTitle.setText("上传记录");
        //存放Fragment
        List<Fragment> mLists = new ArrayList<>();
        //准备标题
        String[] mList_title = {"已审核", "审核中", "未通过"};
        //动态添加TabItem
        for (int i = 0; i < mList_title.length; i++) {

            mTablelayout.addTab(mTablelayout.newTab().setText(mList_title[i]));
            NewExamFragment mFragment = new NewExamFragment();
            Bundle mBundle = new Bundle();
            // The key follows the title order: 0 for approved, 1 for under review, 2 for rejected.
            mBundle.putInt("key", i);
            mFragment.setArguments(mBundle);
            mLists.add(mFragment);
        }
        FragmentManager mFrFragmentManager = getSupportFragmentManager();
        BaseTabViewPagerAdapter mViewPagerAdapter = new BaseTabViewPagerAdapter(mFrFragmentManager, mLists, mList_title);
        // A limit equal to the tab count of 3 keeps every page alive, so switching tabs does not
        // recreate the fragments.
        mVp.setOffscreenPageLimit(mList_title.length);
        mVp.setAdapter(mViewPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, which was given the same titles,
        // so the tabs added in the loop are replaced.
        mTablelayout.setupWithViewPager(mVp);
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
