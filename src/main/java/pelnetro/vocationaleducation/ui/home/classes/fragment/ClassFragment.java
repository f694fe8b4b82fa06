/*
 * "My courses" screen with three state tabs (all, active and finished) above a child
 * PlatformFragment. Tapping a tab highlights it and posts a CataLogStateEvent with that tab's
 * state value. The child fragment is added only if the container is empty.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.event.CataLogStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的课程: 按课程状态(全部/在授/完结)切换, 列表由 PlatformFragment 显示
 */
public class ClassFragment extends BaseFragment2 implements View.OnClickListener {

    /**
     * Indexes match mTabs, so tab i posts mStates[i]. For example, the third tab posts "2".
     */
    private final String[] mStates = {"", "1", "2"};
    private TextView[] mTabs;

    public static ClassFragment newInstance() {
        Bundle bundle = new Bundle();
        ClassFragment fragment = new ClassFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    public void init() {
        ((TextView) mRootView.findViewById(R.id.title)).setText("我的课程");
        mRootView.findViewById(R.id.iv_back).setOnClickListener(this);
        mTabs = new TextView[]{mRootView.findViewById(R.id.tv_all),
                mRootView.findViewById(R.id.tv_now), mRootView.findViewById(R.id.tv_end)};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // Highlights "all" at start but posts no event for this first selection.
        select(0);
        // Skips adding a second PlatformFragment when the child manager already holds one in the
        // container, for example after the view is recreated from saved state.
        if (getChildFragmentManager().findFragmentById(R.id.fl_platform) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_platform, PlatformFragment.newInstance()).commit();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            mActivity.finish();
            return;
        }
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                select(i);
                // The event is posted for every tap, including a tap on the tab that is already
                // selected.
                EventBus.getDefault().post(new CataLogStateEvent(mStates[i]));
            }
        }
    }

    private void select(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            // Only the selected index gets the blue color, and the other tabs turn gray.
            mTabs[i].setTextColor(getResources().getColor(i == index ? R.color.blue_3da : R.color.gray_999));
        }
    }
}
