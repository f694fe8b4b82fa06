/*
 * Shows the activity_my_publish layout, with a title, list, refresh container, a spacer view and
 * two text buttons all bound by ButterKnife; init adds no data loading or listeners, so the views
 * stay as the layout defines them.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class MyPublishActivity extends BaseActivity {
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerview;
  @BindView(R.id.refresh)
  SmartRefreshLayout mRefresh;
  @BindView(R.id.sitview)
  View mSitview;
  @BindView(R.id.btn_bank)
  TextView mBtnBank;
  @BindView(R.id.btn_system)
  TextView mBtnSystem;

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_publish;
  }

  @Override
  public void init() {

  }
}
