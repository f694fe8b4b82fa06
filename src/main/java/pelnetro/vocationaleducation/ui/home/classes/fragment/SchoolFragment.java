/*
 * Shows a paged list of education entries with pull-to-refresh and load-more. init attaches the
 * adapter and installs refresh and load-more listeners that both call getEducation with a mode
 * marker and page number, then triggers a refresh for page 1. The shared pageNum field tracks the
 * last page requested: refresh resets it to 1, load-more advances it before the request, and a
 * failed load-more steps it back. On success, getEducation's subscriber ends the refresh or
 * load-more and either replaces or appends the adapter's data by mode.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.entity.EducationInfo;
import pelnetro.vocationaleducation.entity.LabelInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.adapter.ChoicenessAdapter;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.page.bean.PageInfo;

public class SchoolFragment extends BaseFragment2 {
    Unbinder unbinder;
    @BindView(R.id.refresh)
    SmartRefreshLayout mLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Empty-state view, shown after any failed request or a refresh that returns no entries.
     */
    @BindView(R.id.im_null)
    TextView im_null;
    private ChoicenessAdapter mChoicenessAdapter;
    /**
     * REFRESH and MORE are only compared against the load argument to pick the completion path;
     * their values mean nothing else.
     */
    private int REFRESH = 10086;
    private int MORE = 10010;
    /**
     * Page number of the most recent request, starting at 1; changed by both listeners and by
     * onError.
     */
    private int pageNum = 1;

    public static SchoolFragment newInstance() {
        Bundle bundle = new Bundle();
        SchoolFragment fragment = new SchoolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Created once and kept across init calls, so a recreated view reuses the items already
        // loaded.
        if (mChoicenessAdapter == null) {
            mChoicenessAdapter = new ChoicenessAdapter(R.layout.item_choiceness, null);
        }
        mRecyclerView.setAdapter(mChoicenessAdapter);
        mLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, and its result replaces the whole list.
                pageNum = 1;
                getEducation(REFRESH, pageNum);
            }
        });
        mLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request so it names the page being fetched; after pages 1
                // and 2 are loaded, the next load-more asks for page 3.
                pageNum++;
                getEducation(MORE, pageNum);
            }
        });
        // Listeners are installed before this call so the automatic refresh reaches onRefresh and
        // loads page 1.
        mLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school;
    }

    /**
     * load selects between the REFRESH and MORE handling; page is sent to selectAll unchanged.
     */
    private void getEducation(int load, Integer page) {
        addSubscrebe(RetrofitHelperTwo.getInstance().selectAll(page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PageInfo<EducationInfo<LabelInfo>>>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        // finishRefresh runs on every error, finishLoadmore(false) only for a
                        // load-more, whose page is stepped back: a failed request for page 3
                        // returns pageNum to 2, so the next load-more asks for 3 again.
                        mLayout.finishRefresh();
                        if (load == MORE) {
                            mLayout.finishLoadmore(false);
                            pageNum--;
                        }
                        // The empty-state view is shown on any error, including a failed load-more
                        // over a list that still has items.
                        im_null.setVisibility(View.VISIBLE);
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                showToast(mDataResultException.message);
                            } else {
                                showToast(e.getMessage());
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<PageInfo<EducationInfo<LabelInfo>>> pageInfoBaseDataBean) {
                        // A response that fails success() leaves the list, pageNum and views
                        // unchanged.
                        if (pageInfoBaseDataBean.success()) {
                            if (pageInfoBaseDataBean.getReturnObject().getList().size() > 0) {
                                // A non-empty refresh replaces everything and re-enables
                                // load-more, which an earlier empty refresh may have disabled; the
                                // adapter is non-empty here, so im_null ends up hidden.
                                if (load == REFRESH) {
                                    mChoicenessAdapter.replaceData(pageInfoBaseDataBean.getReturnObject().getList());
                                    mLayout.finishRefresh(true);
                                    mLayout.setEnableLoadmore(true);
                                    if (mChoicenessAdapter.getData().isEmpty()) {
                                        im_null.setVisibility(View.VISIBLE);
                                    } else {
                                        im_null.setVisibility(View.GONE);
                                    }
                                } else if (load == MORE) {
                                    // Both branches finish the load-more as successful, so page
                                    // size does not change the outcome.
                                    if (pageInfoBaseDataBean.getReturnObject().getList().size() > 9) {
                                        mLayout.finishLoadmore(true);
                                    } else {
                                        mLayout.finishLoadmore(true);
                                    }
                                    mChoicenessAdapter.addData(pageInfoBaseDataBean.getReturnObject().getList());
                                }
                            } else {
                                // For an empty page the size check is false, so a load-more
                                // finishes as successful, nothing is appended and pageNum keeps
                                // the empty page's number.
                                if (load == MORE) {
                                    if (pageInfoBaseDataBean.getReturnObject().getList().size() > 9) {
                                        mLayout.finishLoadmore(false);
                                    } else {
                                        mLayout.finishLoadmore(true);
                                    }
                                    mChoicenessAdapter.addData(pageInfoBaseDataBean.getReturnObject().getList());
                                } else {
                                    // Any non-MORE request with no entries clears the adapter,
                                    // disables load-more so no page 2 is requested, and shows the
                                    // empty-state view.
                                    mChoicenessAdapter.replaceData(null);
                                    mLayout.finishRefresh(true);
                                    mLayout.setEnableLoadmore(false);
                                    if (mChoicenessAdapter.getData().isEmpty()) {
                                        im_null.setVisibility(View.VISIBLE);
                                    } else {
                                        im_null.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // this fragment never assigns its own unbinder
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with the addSubscrebe call in getEducation.
        unSubscribe();
    }
}
