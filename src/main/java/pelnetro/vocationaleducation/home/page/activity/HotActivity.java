/*
 * Switches between two fragments under a header with two menu labels, using the fragment slots and
 * menu handling of BaseMainActivity. Fragments are created lazily in initFragment and kept in
 * mFragments once made. init creates the first fragment, shows it, and wires a click listener on
 * each menu label. Each listener toggles the hot_view and care_view indicators, then hands the
 * index to menuItemClicked. A separate add button opens SendTalksActivity, and the back icon
 * finishes the screen.
 */
package pelnetro.vocationaleducation.home.page.activity;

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
import pelnetro.vocationaleducation.home.page.fragment.HotFragment;
import pelnetro.vocationaleducation.home.page.fragment.InterestFragment;

public class HotActivity extends BaseMainActivity {
    @BindView(R.id.frame_container)
    FrameLayout mFrameContainer;
    @BindView(R.id.tv_hot)
    TextView mTvHot;
    @BindView(R.id.tv_care)
    TextView mTvCare;
    @BindView(R.id.im_add)
    ImageView mImAdd;
    @BindView(R.id.hot_view)
    View mHotView;
    @BindView(R.id.care_view)
    View mCareView;

    /**
     * An existing slot returns at once, so each fragment is created only once. Position 0 also
     * resets the indicators to the hot side. Positions other than 0 and 1 leave their slot null.
     */
    @Override
    public void initFragment(int position) {
        if (mFragments[position] != null)
            return;
        switch (position) {
            case 0:
                mHotView.setVisibility(View.VISIBLE);
                mCareView.setVisibility(View.GONE);
                mFragments[position] = HotFragment.newInstance();
                break;
            case 1:
                mFragments[position] = InterestFragment.newInstance();
                break;
        }
    }

    @Override
    public int getFragmentCount() {
        // init loops up to this count and indexes mMenuIds with it, so the count must not exceed
        // the number of menu ids.
        return 2;
    }

    @Override
    public int[] getMenuIds() {
        return new int[]{
                R.id.tv_hot,
                R.id.tv_care
        };
    }

    @Override
    public int getDefaultIndex() {
        return 0;
    }

    @Override
    public boolean menuClicked(int position) {
        return false;
    }

    /**
     * Fragment 0 is created before switchContent(1, 0) runs, so its slot is filled when the switch
     * happens.
     */
    @Override
    public void init() {
        super.init();
        initFragment(0);
        switchContent(1, 0);
        for (int i = 0; i < getFragmentCount(); i++) {
            mBottomViews[i] = findViewById(mMenuIds[i]);
            // The loop index is copied into a final local because the anonymous listener can only
            // capture final variables. Each listener then reports its own index.
            final int finalI = i;
            mBottomViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The indicator is chosen by the clicked view's id. Any view other than tv_hot
                    // counts as the care side.
                    if (view.getId() == R.id.tv_hot){
                        mHotView.setVisibility(View.VISIBLE);
                        mCareView.setVisibility(View.GONE);
                    }else {
                        mHotView.setVisibility(View.GONE);
                        mCareView.setVisibility(View.VISIBLE);
                    }
                    menuItemClicked(finalI);
                }
            });
        }
        // Marks the first label as selected, to match the fragment shown at start.
        mBottomViews[0].setSelected(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot;
    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, HotActivity.class);
        context.startActivity(intent);
    }


    /**
     * One handler serves both controls. The add button opens the posting screen with an empty
     * string argument.
     */
    @OnClick({R.id.im_add, R.id.im_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_add:
                //发布动态的页面
                SendTalksActivity.toActivity(mActivity, "");
                break;
            case R.id.im_back:
                finish();
                break;
        }
    }
}
