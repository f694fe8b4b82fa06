/*
 * Shows the topic list for one catalog, with pull-to-refresh and load-more paging, and opens
 * CourseDetailActivity for a tapped topic. The catalog id comes from the "channelCode" argument,
 * so the fragment must be given its arguments before its view is built. onCreateView binds the
 * views and then calls init, which wires the adapter and refresh listeners. The list reloads on
 * first show and again on every resume. getData switches between the list and an empty-state
 * layout depending on whether any rows are held.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.adpter.ConstellationAdapter;
import pelnetro.vocationaleducation.home.page.bean.CourselnBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class CourseIntroductionFragment extends BaseFragment {
  /**
   * Page last requested. It is reset to 1 on refresh, advanced on load-more, and rolled back by
   * getData when a load-more fails.
   */
  int page = 1;
  /**
   * Backing list handed to the adapter when it is created.
   */
  List<CourselnBean> mStringList = new ArrayList<>();
  public static int REFRESH = 10086;
  public static int MORE = 10010;
  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerview;
  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;
  /**
   * Binding handle returned by ButterKnife.bind in onCreateView.
   */
  Unbinder unbinder;
  private ConstellationAdapter mCurricuDetailAdapter;
  @BindView(R.id.layout_Empty)
  RelativeLayout mLayoutEmpty;
  private int mCatalogId;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_course_introduction, container, false);
    // The views must be bound before init runs, because init uses them directly.
    unbinder = ButterKnife.bind(this, view);
    init();
    return view;
  }

  @Override
  public void init() {
    // Requires the fragment to have arguments; the catalog id is 0 if the key is absent.
    mCatalogId = getArguments().getInt("channelCode");
    mCurricuDetailAdapter = new ConstellationAdapter(R.layout.hot_item_list, mStringList);
    mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerview.setAdapter(mCurricuDetailAdapter);
    refresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1.
        page = 1;
        getData(REFRESH, page);
      }
    });

    refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        // Advanced before the request and rolled back by getData if that page fails.
        page++;
        getData(MORE, page);
      }
    });
    // Starts the first load through the refresh listener.
    refresh.autoRefresh();

    mCurricuDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped row from the adapter's own data, which replaceData and addData keep
        // current, and passes its id and catalog id to the detail screen.
        CourseDetailActivity.toActivity(mActivity, mCurricuDetailAdapter.getData().get(position).getId(), mCurricuDetailAdapter.getData().get(position).getCatalogId());
      }
    });

  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads from page 1 each time the fragment resumes, so returning from the detail screen
    // shows a freshly fetched list.
    refresh.autoRefresh();
  }

  /**
   * Loads one page of topics for mCatalogId: REFRESH replaces the rows and MORE appends them.
   */
  public void getData(final int type, int page) {
    addSubscrebe(RetrofitHelper.getInstance()
            .GetappBbsList(mCatalogId, page)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CourselnBean>>>() {
              @Override
              public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                  DataResultException e1 = (DataResultException) e;
                } else {
                  e.printStackTrace();
                }
                // A failed refresh is finished as unsuccessful. A failed load-more rolls page
                // back, e.g. from 3 to 2, so the next attempt requests page 3 again.
                if (type == REFRESH) {
                  refresh.finishRefresh(false);
                } else {
                  CourseIntroductionFragment.this.page--;
                  refresh.finishLoadmore();
                }
              }

              @Override
              public void onNext(BaseDataBean<BaseListInfoBean<CourselnBean>> bean) {
                // Rows arrived, so the list is shown again in case an earlier empty result had
                // hidden it behind the empty-state layout.
                if (bean.getData().getList().size() > 0) {
                  mRecyclerview.setVisibility(View.VISIBLE);
                  mLayoutEmpty.setVisibility(View.GONE);
                  refresh.setVisibility(View.VISIBLE);
                  if (type == REFRESH) {
                    mCurricuDetailAdapter.replaceData(bean.getData().getList());
                    refresh.finishRefresh();
                  } else {
                    mCurricuDetailAdapter.addData(bean.getData().getList());
                    refresh.finishLoadmore();
                  }
                } else {
                  // An empty page on refresh clears the rows. If rows are still held afterwards
                  // (an empty load-more past the end), only the footer is finished. Otherwise the
                  // empty-state layout replaces the list and the refresh layout itself is hidden.
                  if (type == REFRESH) {
                    mCurricuDetailAdapter.replaceData(bean.getData().getList());
                  }
                  if (mCurricuDetailAdapter.getData().size() > 0) {
                    refresh.finishLoadmore();
                  } else {
                    mRecyclerview.setVisibility(View.GONE);
                    mLayoutEmpty.setVisibility(View.VISIBLE);
                    refresh.finishRefresh(true);
                    refresh.setEnableLoadmore(true);
                    refresh.setVisibility(View.GONE);

                  }
                }


              }
            }));
  }
}
