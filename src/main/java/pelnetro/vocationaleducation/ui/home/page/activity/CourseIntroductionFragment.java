/*
 * Lists the topics of one catalog, given by the "channelCode" argument, as a paged list with
 * pull-to-refresh and load-more. The page counter is shared between the refresh listeners and
 * getData's callbacks, and a failed load-more lowers it again. Tapping an item opens
 * CourseDetailActivity with that item's id and catalog id. The list reloads from page 1 each time
 * the fragment resumes, and an empty result swaps the list for the empty layout.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.os.Bundle;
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
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.ConstellationAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.CourselnBean;

public class CourseIntroductionFragment extends BaseFragment {

    /**
     * Views set by ButterKnife.bind in onCreateView; unbinder is the handle that undoes that
     * binding.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    Unbinder unbinder;
    private ConstellationAdapter mCurricuDetailAdapter;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_introduction, container, false);
         // Binding comes before init because init uses the bound views straight away.
         unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Catalog id taken from the arguments; it is the key for every page request.
     */
    private int mCatalogId;
    List<CourselnBean> mStringList = new ArrayList<>();
    /**
     * 1-based number of the last page requested: reset on refresh, raised before load-more and
     * lowered if that load fails.
     */
    int page = 1;
    /**
     * Tags passed to getData as type, telling the callbacks whether to replace and finish a
     * refresh or append and finish a load-more.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;

    @Override
    public void init() {
        // The fragment must be created with an arguments bundle; a missing "channelCode" reads as
        // 0.
        mCatalogId = getArguments().getInt("channelCode");
        mCurricuDetailAdapter = new ConstellationAdapter(R.layout.hot_item_list, mStringList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mCurricuDetailAdapter);

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(REFRESH, page);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData(MORE, page);
            }
        });
        // autoRefresh runs the refresh listener, so the first page loads through the same path as
        // a pull; onResume starts it again.
        refresh.autoRefresh();
        mCurricuDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's current data. getId and getCatalogId
                // go to toActivity, which stores them under "id" and "catlogid".
                CourseDetailActivity.toActivity(mActivity,mCurricuDetailAdapter.getData().get(position).getId(),mCurricuDetailAdapter.getData().get(position).getCatalogId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume returns the list to page 1, for example after coming back from
        // the detail screen.
        refresh.autoRefresh();
    }

    /**
     * Requests page pageNum of the catalog's list via GetappBbsList; type decides whether the
     * result replaces (REFRESH) or extends (MORE) the data.
     */
    public void getData(final int type, final int pageNum) {
        addSubscrebe(RetrofitHelper.getInstance()
                .GetappBbsList(mCatalogId, pageNum)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<CourselnBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<CourselnBean>>>() {
            @Override
            public void onError(Throwable t) {
                // A failed refresh ends as unsuccessful. A failed load-more gives back its page:
                // if page 2 was requested and failed, page returns to 1 and the next load-more
                // asks for 2 again.
                if (type == REFRESH) {
                    refresh.finishRefresh(false);
                } else {
                    page--;
                    refresh.finishLoadmore();
                }
                if (t instanceof DataResultException) {
                    DataResultException exception = (DataResultException) t;
                } else {
                    t.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseDataBean<BaseListInfoBean<CourselnBean>> baseDataBean) {
                // A non-empty page first restores the list and refresh views, then replaces or
                // extends the data.
                if (baseDataBean.getData().getList().size() > 0) {
                    mRecyclerview.setVisibility(View.VISIBLE);
                    mLayoutEmpty.setVisibility(View.GONE);
                    refresh.setVisibility(View.VISIBLE);
                    if (type == REFRESH) {
                        mCurricuDetailAdapter.replaceData(baseDataBean.getData().getList());
                        refresh.finishRefresh();
                    } else {
                        mCurricuDetailAdapter.addData(baseDataBean.getData().getList());
                        refresh.finishLoadmore();
                    }
                } else {
                    // An empty load-more page with entries already shown only ends the load-more.
                    // Any other empty result (an empty refresh, or a load-more on an empty list)
                    // clears the data, hides the list and refresh layout, and shows the empty
                    // layout.
                    if (type == MORE && mCurricuDetailAdapter.getData().size() > 0) {
                        refresh.finishLoadmore();
                    } else {

                        mCurricuDetailAdapter.replaceData(baseDataBean.getData().getList());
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
