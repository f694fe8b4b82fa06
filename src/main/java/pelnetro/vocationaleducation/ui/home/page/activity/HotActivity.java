/*
 * Hosts a two-tab screen with a hot tab and an interest tab, using fragment switching inherited
 * from BaseMainActivity. The base class supplies the mFragments, mMenuIds and mBottomViews arrays
 * and the switchContent and menuItemClicked methods used here. init creates the first fragment and
 * switches to it. It then gives each tab label a listener that moves the indicator views and
 * passes the index to menuItemClicked, while initFragment builds each fragment lazily. Separate
 * buttons open SendTalksActivity or close the screen.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseMainActivity;
import pelnetro.vocationaleducation.ui.home.page.fragment.HotFragment;
import pelnetro.vocationaleducation.ui.home.page.fragment.InterestFragment;


public class HotActivity extends BaseMainActivity {

    @BindView(R.id.tv_hot)
    TextView mTvHot;
    @BindView(R.id.hot_view)
    View mHotView;
    @BindView(R.id.tv_care)
    TextView mTvCare;
    @BindView(R.id.care_view)
    View mCareView;
    @BindView(R.id.im_add)
    ImageView mImAdd;
    @BindView(R.id.frame_container)
    FrameLayout mFrameContainer;

    /**
     * Returns early when the slot already holds a fragment, so each index is built only once.
     * Index 0 also resets the indicators to the hot tab, while index 1 leaves them to the click
     * listener. Any other index leaves the slot empty.
     */
    @Override
    public void initFragment(int index) {
        if (mFragments[index] != null) {
            return;
        }
        switch (index) {
            case 0:
                mHotView.setVisibility(View.VISIBLE);
                mCareView.setVisibility(View.GONE);
                mFragments[index] = HotFragment.newInstance();
                break;
            case 1:
                mFragments[index] = InterestFragment.newInstance();
                break;
        }
    }

    @Override
    public int[] getMenuIds() {
        return new int[]{R.id.tv_hot, R.id.tv_care};
    }

    @Override
    public void init() {
        super.init();
        initFragment(0);
        switchContent(1, 0);
        // getFragmentCount is 2, so the loop binds exactly the two ids from getMenuIds, read
        // through mMenuIds after super.init.
        for (int j = 0; j < getFragmentCount(); j++) {
            mBottomViews[j] = findViewById(mMenuIds[j]);
            // The loop index is copied into a final local so the listener can capture it.
            final int finalI = j;
            mBottomViews[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_hot) {
                        mHotView.setVisibility(View.VISIBLE);
                        mCareView.setVisibility(View.GONE);
                    } else {
                        mHotView.setVisibility(View.GONE);
                        mCareView.setVisibility(View.VISIBLE);
                    }
                    menuItemClicked(finalI);
                }
            });
        }
        // The first label starts selected, matching the fragment shown at start.
        mBottomViews[0].setSelected(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot;
    }

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, HotActivity.class));
    }

    /**
     * The add button opens SendTalksActivity with an empty string argument, and back closes the
     * screen.
     */
    @OnClick({R.id.im_back, R.id.im_add})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.im_add) {
            SendTalksActivity.toActivity(mActivity,"");
        } else if (id == R.id.im_back) {
            finish();
        }
    }

    @Override
    public int getDefaultIndex() {
        return 0;
    }

    @Override
    public int getFragmentCount() {
        return 2;
    }


    @Override
    public boolean menuClicked(int index) {
        return false;
    }
}
