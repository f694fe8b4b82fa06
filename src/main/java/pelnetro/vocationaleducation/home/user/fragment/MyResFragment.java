/*
 * Shows one of three paged resource lists in a pull-to-refresh RecyclerView, picking the list from
 * the integer "key" argument. init reads the key and wires refresh and load-more listeners that
 * call the matching MyResPrensenter request with the REFRESH or MORE tag and the current page. It
 * then builds the adapter and starts an automatic refresh. The presenter answers through the
 * MyResView callbacks: LoadType stops the indicator, and a data callback sets the adapter type and
 * replaces or appends rows. Both listeners share the page counter.
 */
package pelnetro.vocationaleducation.home.user.fragment;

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
import pelnetro.vocationaleducation.home.page.activity.X5WebViewActivity;
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.home.user.adapter.MyResAdapter;
import pelnetro.vocationaleducation.home.user.presenter.MyResPrensenter;
import pelnetro.vocationaleducation.home.user.view.MyResView;

import rx.Subscription;

public class MyResFragment extends BaseFragment implements MyResView {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private LinearLayoutManager mLinearLayoutManager;
    private MyResPrensenter mChapterPrensent;
    private MyResAdapter mChapterAdapter;
    List<ChapterBean> mList = new ArrayList<>();
    @BindView(R.id.refresh)
    SmartRefreshLayout mActivityListSwf;
    /**
     * Selects the list: 0 calls checkYourself, 1 purchaseResources, 2 myResList; with any other
     * value neither listener sends a request.
     */
    private int mKey;
    /**
     * Load-mode tags sent to the presenter and echoed back; the callbacks treat any value other
     * than REFRESH as a load-more.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    Unbinder unbinder;
    private int mId;
    int page = 1;
    String URL = "https://res-bucket.example/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen before init, because init uses the bound refresh layout and
        // recycler view.
        View view = inflater.inflate(R.layout.fragment_newexam, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        Bundle arguments = getArguments();
        // Needs an arguments bundle; Bundle.getInt returns 0 for a missing "key", which selects
        // checkYourself.
        mKey = arguments.getInt("key");
        mChapterPrensent = new MyResPrensenter(this);
        mActivityListSwf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, so the next load-more asks for page 2.
                page = 1;
                switch (mKey) {
                    case 0:
                        mChapterPrensent.checkYourself(REFRESH, page);
                        break;
                    case 1:
                        mChapterPrensent.purchaseResources(REFRESH, page);
                        break;
                    case 2:
                        mChapterPrensent.myResList(REFRESH, page);
                        break;
                }
            }
        });
        mActivityListSwf.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request: after a refresh at page 1, load-mores ask for
                // pages 2, 3 and so on.
                page++;
                switch (mKey) {
                    case 0:
                        mChapterPrensent.checkYourself(MORE, page);
                        break;
                    case 1:
                        mChapterPrensent.purchaseResources(MORE, page);
                        break;
                    case 2:
                        mChapterPrensent.myResList(MORE, page);
                        break;
                }
            }
        });





        // initView creates mChapterAdapter, so it must run before the click listener is set;
        // autoRefresh triggers the refresh listener, which issues the page-1 request.
        initView();
        mActivityListSwf.autoRefresh();
        mChapterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's rUrl is appended to URL and opened in X5WebViewActivity;
                // position indexes all rows loaded so far, appended pages included.
                X5WebViewActivity.toActivity(mActivity,URL+ mChapterAdapter.getData().get(position).getrUrl());
            }
        });
    }

    private void initView() {
        mLinearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerview.setLayoutManager(mLinearLayoutManager);


        mChapterAdapter = new MyResAdapter(R.layout.documents_item, mList);
        recyclerview.setAdapter(mChapterAdapter);
    }

    @Override
    public void getMyResData(List<ChapterBean> list,int load) {
        // Results of myResList use adapter type 1, while the other two lists use type 2. REFRESH
        // replaces all rows and any other tag appends, so an empty load-more page leaves the rows
        // unchanged.
        mChapterAdapter.type(1);
        if (load == REFRESH) {
            mChapterAdapter.replaceData(list);
        } else {
            mChapterAdapter.addData(list);
        }

    }

    @Override
    public void getMyDownData(List<ChapterBean> list, int load) {
        mChapterAdapter.type(2);
        if (load == REFRESH) {
            mChapterAdapter.replaceData(list);
        } else {
            mChapterAdapter.addData(list);
        }
    }

    @Override
    public void getYourself(List<ChapterBean> list ,int load) {
        mChapterAdapter.type(2);
        if (load == REFRESH) {
            mChapterAdapter.replaceData(list);
        } else {
            mChapterAdapter.addData(list);
        }
    }

    @Override
    public void Subscrebe(Subscription addSubscrebe) {
        addSubscrebe(addSubscrebe);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void LoadType(int load) {
        // The presenter calls this before delivering data, so the indicator for the request's mode
        // stops even when the page is empty.
        if (load == REFRESH) {
            mActivityListSwf.finishRefresh(true);
        } else {
            mActivityListSwf.finishLoadmore(true);
        }
    }

    @Override
    public void LoadingSuccess() {
        mActivityListSwf.finishRefresh(true);
    }

    @Override
    public void showEmpty() {
        // Reached on an empty refresh result: hides the refresh layout and the list and shows the
        // empty layout.
        mActivityListSwf.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings so the view fields are nulled when the view is
        // destroyed.
        unbinder.unbind();
    }


}
