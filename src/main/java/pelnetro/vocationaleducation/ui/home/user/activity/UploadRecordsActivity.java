/*
 * Shows upload records in three tabs: 已审核, 审核中 and 未通过. Each page is a NewExamFragment that
 * receives its tab index under "key". The same title array feeds the tab strip and
 * BaseTabViewPagerAdapter, and setupWithViewPager links the tabs to the pager.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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
import pelnetro.vocationaleducation.ui.home.page.fragment.NewExamFragment;

public class UploadRecordsActivity extends BaseActivity {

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

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, UploadRecordsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("上传记录");
        List<Fragment> list = new ArrayList<>();
        // Array index, fragment key and page position all match; 审核中 is page 1 with key 1.
        String[] mTitles = {"已审核","审核中","未通过"};
        for (int i = 0; i < mTitles.length; i++) {
            // setupWithViewPager later rebuilds the tab strip from the pager adapter, replacing
            // the tabs added here.
            mTablelayout.addTab(mTablelayout.newTab().setText(mTitles[i]));
            NewExamFragment newExamFragment = new NewExamFragment();
            Bundle bundle = new Bundle();
            // The fragment reads this index to know which record state its page shows, so the
            // order of mTitles fixes each page's meaning.
            bundle.putInt("key", i);
            newExamFragment.setArguments(bundle);
            list.add(newExamFragment);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BaseTabViewPagerAdapter adapter = new BaseTabViewPagerAdapter(supportFragmentManager, list, mTitles);
        // An offscreen limit equal to the tab count keeps all three pages alive, so switching tabs
        // does not recreate them.
        mVp.setOffscreenPageLimit(mTitles.length);
        mVp.setAdapter(adapter);
        mTablelayout.setupWithViewPager(mVp);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
