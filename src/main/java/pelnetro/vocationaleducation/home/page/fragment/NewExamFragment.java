/*
 * Shows a two-column grid of chapter items for one of three categories, chosen by the "key"
 * argument, inside a pull-to-refresh layout with an empty-state view. A NewExamPrensent is created
 * with this fragment as its NewExamView. It is asked for page 1 from init and again on each
 * pull-down refresh. Results come back through the view callbacks: getVideoData replaces the grid
 * contents, LoadingSuccess and showEmpty close the refresh animation, and Subscrebe hands
 * subscriptions to the base class.
 */
package pelnetro.vocationaleducation.home.page.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.home.page.presenter.NewExamPrensent;
import pelnetro.vocationaleducation.home.page.view.NewExamView;
import pelnetro.vocationaleducation.home.user.adapter.UploadResAdater;

import rx.Subscription;

public class NewExamFragment extends BaseFragment implements NewExamView {
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    List<ChapterBean> mList = new ArrayList<>();
    private UploadResAdater mChapterAdapter;
    private int mId;
    private NewExamPrensent mChapterPrensent;
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.refresh)
    SmartRefreshLayout mActivityListSwf;
    private int mKey;
    //下拉刷新
    public static int REFRESH= 10086;
    //上拉加载
    public static int MORE= 10010;
    //记录页码
    int page = 1;
    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newexam, container, false);
        unbinder = ButterKnife.bind(this,view);
        init();
        return view;
    }

    @Override
    public void init() {
        // key is read once and mapped to the type sent to the presenter: key 0 sends 1, key 1
        // sends 0 and key 2 sends 2. Any other key sends no request.
        mKey = getArguments().getInt("key");
        mChapterPrensent = new NewExamPrensent(NewExamFragment.this);
        mActivityListSwf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The views are shown again first because showEmpty may have hidden them, and page
                // returns to 1 because a refresh always asks for the first page.
                recyclerview.setVisibility(View.VISIBLE);
                mActivityListSwf.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                page = 1;
                //根据 key 选择请求的类型
                switch (mKey) {
                    case 0:
                        mChapterPrensent.getVideoData(REFRESH,1, page);
                        break;
                    case 1:
                        mChapterPrensent.getVideoData(REFRESH,0, page);
                        break;
                    case 2:
                        mChapterPrensent.getVideoData(REFRESH,2, page);
                        break;
                }
            }
        });
        // The adapter must be attached before the first request, because results are written into
        // mChapterAdapter.
        initView();
        switch (mKey) {
            case 0:
                mChapterPrensent.getVideoData(REFRESH,1, page);
                break;
            case 1:
                mChapterPrensent.getVideoData(REFRESH,0, page);
                break;
            case 2:
                mChapterPrensent.getVideoData(REFRESH,2, page);
                break;
        }
    }

    private void initView() {
        // A two-span GridLayoutManager can be stored in a LinearLayoutManager field because
        // GridLayoutManager extends it.
        mLinearLayoutManager = new GridLayoutManager(mActivity, 2);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mChapterAdapter = new UploadResAdater(R.layout.virtualteach_gird_item, mList);
        recyclerview.setAdapter(mChapterAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getVideoData(List<ChapterBean> bean,int type) {
        mChapterAdapter.replaceData(bean);
    }

    @Override
    public void Subscrebe(Subscription sub) {
        addSubscrebe(sub);
    }

    @Override
    public void LoadType(int type) {

    }

    @Override
    public void LoadingSuccess() {
        mActivityListSwf.finishRefresh(true);
    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {
        // Ends both the refresh and load-more animations and swaps the grid for the empty layout;
        // the refresh listener makes the views visible again before its next request.
        mActivityListSwf.finishRefresh(true);
        mActivityListSwf.finishLoadmore(true);
        recyclerview.setVisibility(View.GONE);
        mActivityListSwf.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }
}
