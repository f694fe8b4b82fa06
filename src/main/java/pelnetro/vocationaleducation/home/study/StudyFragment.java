/*
 * Shows a paged list of TestBean items fetched with RetrofitHelper's collection(page) call, with
 * pull-to-refresh and load-more through a SmartRefreshLayout. onCreateView inflates the layout and
 * binds the view fields, then init sets up the header, RecyclerView and adapter, registers both
 * listeners and starts a refresh. Both listeners funnel into getData, whose subscriber either
 * replaces or appends the adapter's rows and then closes the matching refresh or load-more
 * animation. The page field is shared by the listeners and the subscriber callbacks. A failed
 * load-more rolls page back so the next attempt asks for the same page again.
 */
package pelnetro.vocationaleducation.home.study;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import pelnetro.vocationaleducation.home.page.bean.TestBean;
import pelnetro.vocationaleducation.home.study.adpter.StudyAdapter;
import pelnetro.vocationaleducation.home.type.activity.TypeDetailActivity;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class StudyFragment extends BaseFragment {
    /**
     * Kept so onDestroyView can release the bound view fields; set in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.sitview)
    View sitview;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_back)
    RelativeLayout mImBack;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Passed as stype to getData; only MORE is ever tested there, so any other value is handled as
     * a refresh.
     */
    public static int REFRESH = 10086;//下拉刷新
    public static int MORE = 10010;//加载更多
    /**
     * Last page number requested, starting at 1; for example, after pages 1 to 3 have loaded, a
     * load-more sets it to 4, and a failure puts it back to 3.
     */
    int page = 1;
    /**
     * Backing list handed to the adapter at construction; later changes go through the adapter's
     * replaceData and addData.
     */
    List<TestBean> mStringList = new ArrayList<>();
    private StudyAdapter mAdapter;

    /**
     * Arguments are an empty Bundle, so the fragment reads nothing from them.
     */
    public static StudyFragment newInstance() {
        Bundle args = new Bundle();
        StudyFragment fragment = new StudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_study, container, false);
        // Binding must come before init, which uses every bound field.
        unbinder = ButterKnife.bind(this, root);
        init();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so no callback may touch them once the view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void init() {
        initSitView(sitview);
        mTitle.setText(R.string.main_study);
        mImBack.setVisibility(View.GONE);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each row uses item_study_list, and each position indexes mStringList through the
        // adapter.
        mAdapter = new StudyAdapter(R.layout.item_study_list, mStringList);
        mRecyclerview.setAdapter(mAdapter);


        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so the next load-more asks for page 2.
                page = 1;
                getData(REFRESH, page);

            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; onError undoes it if the request fails.
                page = page + 1;
                getData(MORE, page);
            }
        });
        // Registered listeners come first so that the refresh started here reaches onRefresh and
        // loads page 1.
        mRefresh.autoRefresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The clicked row's id is passed as a String, together with its getRUrl value.
                TypeDetailActivity.toActivity(mActivity, String.valueOf(mAdapter.getData().get(position).getId()),mAdapter.getData().get(position).getRUrl());
            }
        });
    }

    /**
     * Requests one page and merges the result by stype: MORE appends to the list, any other value
     * replaces it. The subscription is passed to addSubscrebe.
     */
    public void getData(int stype, int page) {


        addSubscrebe(RetrofitHelper.getInstance()
                .collection(page)
                .compose(RxUtil.<BaseDataBean<BaseListInfoBean<TestBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<TestBean>>>() {
                    @Override
                    public void onError(Throwable ex) {
                        if (ex instanceof DataResultException) {
                            DataResultException e= (DataResultException) ex;

                        } else {
                            // Only errors that are not a DataResultException have their stack
                            // trace printed.
                            ex.printStackTrace();
                        }
                        if (stype == MORE) {
                            // The field is written through StudyFragment.this because the page
                            // parameter shadows it inside this method.
                            StudyFragment.this.page = StudyFragment.this.page - 1;
                            // Passing false ends the load-more animation as a failure; the refresh
                            // branch does the same for pull-to-refresh.
                            mRefresh.finishLoadmore(false);
                        } else {
                            mRefresh.finishRefresh(false);
                        }

                    }

                    @Override
                    public void onNext(
                            BaseDataBean<BaseListInfoBean<TestBean>> bean) {

                        if (stype == MORE) {
                            // Appends the new page after the rows already shown.
                            mAdapter.addData(bean.getData().getList());
                            mRefresh.finishLoadmore(true);

                        } else {
                            // A refresh drops every earlier page and shows only the new first
                            // page.
                            mAdapter.replaceData(bean.getData().getList());
                            mRefresh.finishRefresh(true);
                        }

                    }
                }));
    }

}
