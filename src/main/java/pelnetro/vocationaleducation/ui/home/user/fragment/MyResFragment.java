/*
 * Shows one of three paged lists of ChapterBean items in a RecyclerView inside a pull-to-refresh
 * layout; the int "key" argument picks checkYourself, purchaseResources or myResList on the
 * presenter for 0, 1 or 2. A pull to refresh resets page to 1 and tags the request REFRESH, while
 * load-more raises page and tags it MORE. The data callbacks take that tag and either replace or
 * append the adapter's rows, and LoadType ends the matching spinner. Tapping a row opens a web
 * view at URL followed by that row's rUrl.
 */
package pelnetro.vocationaleducation.ui.home.user.fragment;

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
import pelnetro.vocationaleducation.ui.home.page.activity.X5WebViewActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.user.adapter.MyResAdapter;
import pelnetro.vocationaleducation.ui.home.user.presenter.MyResPrensenter;
import pelnetro.vocationaleducation.ui.home.user.view.MyResView;

import rx.Subscription;

public class MyResFragment extends BaseFragment implements MyResView {
    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mActivityListSwf;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    private MyResPrensenter mChapterPrensent;
    private int mId;
    private int mKey;
    private LinearLayoutManager mLinearLayoutManager;
    private MyResAdapter mChapterAdapter;
    List<ChapterBean> mList = new ArrayList<>();
    /**
     * Tags sent with each request and received back in the callbacks; they only need to differ so
     * a result can be told apart as replace or append.
     */
    public static int REFRESH = 10086, MORE = 10010;
    /**
     * One-based page number: refresh resets it to 1 and load-more raises it before asking, so
     * after a refresh and two load-mores the last request asks for page 3.
     */
    int page = 1;
    /**
     * Base prefix joined to each row's rUrl by plain string concatenation, with no separator
     * added.
     */
    String URL="http://cdn.example/";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newexam, container, false);
        // Binding must come before init, because init and initView use the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        // The fragment must be given an arguments Bundle; if it lacks "key", Bundle.getInt yields
        // 0, so the first list is shown.
        mKey = getArguments().getInt("key");
        mChapterPrensent = new MyResPrensenter(this);
        mActivityListSwf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // A key other than 0, 1 or 2 sends no request.
                switch (mKey) {
                    case 0://习题
                        mChapterPrensent.checkYourself(REFRESH,page);
                        break;
                    case 1:
                        mChapterPrensent.purchaseResources(REFRESH,page);
                        break;
                    case 2:
                        mChapterPrensent.myResList(REFRESH,page);
                        break;
                }
            }
        });
        mActivityListSwf.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                switch (mKey) {
                    case 0://习题
                        mChapterPrensent.checkYourself(MORE,page);
                        break;
                    case 1:
                        mChapterPrensent.purchaseResources(MORE,page);
                        break;
                    case 2:
                        mChapterPrensent.myResList(MORE,page);
                        break;
                }
            }
        });
        // Must run before autoRefresh and before the click listener is set, since both lead to use
        // of mChapterAdapter, which initView creates.
        initView();
        // Starts the first load as if the user had pulled, so it goes through onRefresh with page
        // 1 and REFRESH.
        mActivityListSwf.autoRefresh();

        mChapterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it matches whatever was last
                // replaced or appended.
                X5WebViewActivity.toActivity(mActivity,URL+mChapterAdapter.getData().get(position).getrUrl());
            }
        });
    }


    private void initView() {
        mLinearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        // The adapter is built over mList and starts with whatever that list holds.
        mChapterAdapter = new MyResAdapter(R.layout.documents_item, mList);
        recyclerview.setAdapter(mChapterAdapter);
    }

    @Override
    public void getMyResData(List<ChapterBean> list, int loadType) {
        // Each data callback sets the adapter's type before changing rows: 1 here, 2 in the other
        // two callbacks.
        mChapterAdapter.type(1);
        // REFRESH swaps in the whole new list; any other tag appends it after the existing rows.
        if (loadType==REFRESH){
            mChapterAdapter.replaceData(list);
        }else {
            mChapterAdapter.addData(list);
        }
    }

    @Override
    public void getMyDownData(List<ChapterBean> list, int loadType) {
        mChapterAdapter.type(2);
        if (loadType==REFRESH){
            mChapterAdapter.replaceData(list);
        }else {
            mChapterAdapter.addData(list);
        }
    }

    @Override
    public void getYourself(List<ChapterBean> list, int loadType) {
        mChapterAdapter.type(2);
        if (loadType==REFRESH){
            mChapterAdapter.replaceData(list);
        }else {
            mChapterAdapter.addData(list);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void Subscrebe(Subscription subscription) {
        // Hands the subscription to addSubscrebe, inherited from BaseFragment.
        addSubscrebe(subscription);
    }

    @Override
    public void LoadType(int loadType) {
        // Ends the refresh spinner for REFRESH and the load-more spinner for any other tag, both
        // marked successful.
        if (loadType==REFRESH){
            mActivityListSwf.finishRefresh(true);
        }else {
            mActivityListSwf.finishLoadmore(true);
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void LoadingSuccess() {
        // Finishes only the refresh indicator, whatever kind of load was running.
        mActivityListSwf.finishRefresh(true);
    }

    @Override
    public void showEmpty() {
        // Hides both the refresh layout and the list and shows the empty placeholder in their
        // place.
        mActivityListSwf.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound view fields through the generated binding.
        unbinder.unbind();
    }

}
