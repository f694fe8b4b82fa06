/*
 * Live-class screen that supplies its layout through getLayoutId. init shows a two-column grid
 * holding one LiveInfoBean created locally, without any network request. Tapping any cell opens
 * LiveActivity, and tapping the class text opens PublishActivity with 0.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.page.activity.LiveActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.PublishActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.LiveAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.LiveInfoBean;

/**
 * 直播查看课程
 */
public class LiveFragment extends BaseFragment2 {
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.im_null)
    TextView mImNull;
    private LiveAdapter mLiveAdapter;

    public static LiveFragment newInstance() {
        Bundle bundle = new Bundle();
        LiveFragment mLiveFragment = new LiveFragment();
        mLiveFragment.setArguments(bundle);
        return mLiveFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void init() {
        mLiveAdapter = new LiveAdapter(R.layout.item_zhibo_live);
        // Two items per row.
        mRecyclerview.setLayoutManager(new GridLayoutManager(mActivity,2));
        mRecyclerview.setAdapter(mLiveAdapter);
        // Only this single item is added here, so the grid shows one cell.
        mLiveAdapter.addData(new LiveInfoBean(1));
        mLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is ignored, so every cell opens the same activity.
                startActivity(new Intent(getContext(), LiveActivity.class));
            }
        });

    }

    /**
     * The view binding wires this to tv_class and routes clicks through a debouncing listener.
     */
    @OnClick(R.id.tv_class)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_class) {
            PublishActivity.toActivity(mActivity, 0);
        }

    }


}
