/*
 * Shows a paged list of TestBean items with pull-to-refresh and load-more. onCreateView binds the
 * views and calls init, which wires the adapter and both refresh listeners and then starts an
 * automatic refresh. Each listener adjusts the shared page counter and calls getData. getData
 * fetches one page through RetrofitHelper.collection. Its subscriber replaces or appends the
 * adapter data according to the type tag, then switches between the list and the empty layout.
 */
package pelnetro.vocationaleducation.ui.home.study;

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
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;
import pelnetro.vocationaleducation.ui.home.study.adpter.StudyAdapter;
import pelnetro.vocationaleducation.ui.home.type.activity.TypeDetailActivity;

import rx.Subscription;

public class StudyFragment extends BaseFragment {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    RelativeLayout mImBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.layout_Empty)
    RelativeLayout layout_Empty;
    private StudyAdapter mAdapter;
    /**
     * REFRESH and MORE are the tags passed to getData as type. onNext compares only against MORE,
     * so any other value, including REFRESH, replaces the list.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    /**
     * Current page number, starting at 1. A refresh resets it to 1 and each load-more increments
     * it before the request, so after a refresh the first load-more asks for page 2 and the next
     * one for page 3.
     */
    int page =1;

    Unbinder unbinder;
    /**
     * Backing list handed to the adapter at construction; it stays empty until the first response
     * arrives.
     */
    List<TestBean> mStringList = new ArrayList<>();

    @BindView(R.id.sitview)
    View sitview;

    public static StudyFragment newInstance() {
        Bundle args = new Bundle();
        StudyFragment fragment = new StudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study, container, false);
        // Binding must happen before init, because init uses the bound views right away.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void init() {
        initSitView(sitview);
        mTitle.setText(R.string.main_study);
        mImBack.setVisibility(View.GONE);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new StudyAdapter(R.layout.item_study_list, mStringList);
        mRecyclerview.setAdapter(mAdapter);

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reset makes a refresh always reload from the first page, discarding any
                // load-more progress.
                page = 1;
                getData(REFRESH,page);
            }


        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData(MORE,page);
            }
        });
        // Fires the refresh listener programmatically, so the first page loads without any user
        // gesture.
        mRefresh.autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TypeDetailActivity.toActivity(mActivity, String.valueOf(mAdapter.getData().get(position).getId()), mAdapter.getData().get(position).getRUrl());
            }
        });
    }

    /**
     * The page parameter shadows the field, so the request uses the value the listener passed in.
     * type decides between append and replace in onNext.
     */
    public void getData(final int type, int page) {
        Subscription subscription = RetrofitHelper.getInstance()
                .collection(page)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<TestBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (type == MORE) {
                            StudyFragment.this.page--;
                            mRefresh.finishLoadmore(false);
                        } else {
                            mRefresh.finishRefresh(false);
                        }
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<TestBean>> bean) {

                        // Load-more appends the new page after the existing items and closes the
                        // footer. A refresh replaces every item with this page and closes the
                        // header.
                        if (type == MORE) {
                            mAdapter.addData(bean.getData().getList());
                            mRefresh.finishLoadmore(true);
                        } else {
                            mAdapter.replaceData(bean.getData().getList());
                            mRefresh.finishRefresh(true);
                        }

                        // The check runs on the adapter's merged data, so an empty load-more page
                        // never hides rows already shown. Only a completely empty result shows
                        // layout_Empty.
                        if (mAdapter.getData().isEmpty()) {
                            layout_Empty.setVisibility(View.VISIBLE);
                            mRefresh.setVisibility(View.GONE);
                        } else {
                            layout_Empty.setVisibility(View.GONE);
                            mRefresh.setVisibility(View.VISIBLE);
                        }

                    }
                });
        // Hands the subscription to the base fragment's addSubscrebe, alongside the fragment's
        // other requests.
        addSubscrebe(subscription);

    }



}
