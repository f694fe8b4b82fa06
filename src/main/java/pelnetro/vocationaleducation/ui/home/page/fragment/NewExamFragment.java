/*
 * Shows a two-column grid of ChapterBean items loaded through NewExamPrensent, with
 * pull-to-refresh and an empty-state layout. The "key" argument picks which category number is
 * sent to the presenter. The presenter reports back through the NewExamView methods, which replace
 * the grid's data, end the refresh animation or switch to the empty layout. onCreateView binds the
 * views before init runs, because init uses them at once.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.os.Bundle;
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
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.page.presenter.NewExamPrensent;
import pelnetro.vocationaleducation.ui.home.page.view.NewExamView;
import pelnetro.vocationaleducation.ui.home.user.adapter.UploadResAdater;

import rx.Subscription;

public class NewExamFragment extends BaseFragment implements NewExamView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    private LinearLayoutManager mLinearLayoutManager;
    private UploadResAdater mChapterAdapter;
    private int mId;
    List<ChapterBean> mList = new ArrayList<>();
    private NewExamPrensent mChapterPrensent;
    int page = 1;
    /**
     * Passed as the first argument of every presenter request here, marking each one as a refresh
     * rather than a page append.
     */
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    private int mKey;
    @BindView(R.id.refresh)
    SmartRefreshLayout mActivityListSwf;

    @BindView(R.id.layout_Empty)
    RelativeLayout mLayoutEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newexam, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;

    }

    @Override
    public void init() {
        // The fragment must be created with an arguments bundle. The key is read once and reused
        // by both the first load and each pull-to-refresh.
        mKey = getArguments().getInt("key");
        mChapterPrensent = new NewExamPrensent(this);
        mActivityListSwf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Undoes what showEmpty hid, so a refresh after an empty result shows the list
                // again when data arrives.
                recyclerview.setVisibility(View.VISIBLE);
                mActivityListSwf.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                // A refresh always starts again from the first page.
                page = 1;
                // Keys map to category values as 0 to 1, 1 to 0 and 2 to 2; any other key sends no
                // request.
                switch (mKey) {
                    case 0:
                        mChapterPrensent.getVideoData(REFRESH, 1, page);
                        break;
                    case 1:
                        mChapterPrensent.getVideoData(REFRESH, 0, page);
                        break;
                    case 2:
                        mChapterPrensent.getVideoData(REFRESH, 2, page);
                        break;
                }


            }
        });
        // The adapter has to exist before results come back, because the presenter's callback
        // writes into it.
        initView();
        switch (mKey) {
            case 0:
                mChapterPrensent.getVideoData(REFRESH, 1, page);
                break;
            case 1:
                mChapterPrensent.getVideoData(REFRESH, 0, page);
                break;
            case 2:
                mChapterPrensent.getVideoData(REFRESH, 2, page);
                break;
        }
    }

    private void initView() {

        //绑定布局管理器
        mLinearLayoutManager = new GridLayoutManager(mActivity, 2);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        //创建适配器
        mChapterAdapter = new UploadResAdater(R.layout.virtualteach_gird_item, mList);
        recyclerview.setAdapter(mChapterAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getVideoData(List<ChapterBean> mAnswerBeans, int type) {
        // Replaces the whole list rather than appending: a refresh that returns 6 items leaves
        // exactly 6 in the grid.
        mChapterAdapter.replaceData(mAnswerBeans);
    }

    @Override
    public void Subscrebe(Subscription rxSubscription) {
        addSubscrebe(rxSubscription);
    }

    @Override
    public void showError() {

    }

    @Override
    public void LoadType(int result) {

    }

    @Override
    public void LoadingSuccess() {
        // Ends the pull-to-refresh animation as successful.
        mActivityListSwf.finishRefresh(true);
    }

    @Override
    public void showEmpty() {
        // Both the refresh and the load-more animations are ended before the list and the refresh
        // layout are hidden and the empty layout is shown.
        mActivityListSwf.finishRefresh(true);
        mActivityListSwf.finishLoadmore(true);
        recyclerview.setVisibility(View.GONE);
        mActivityListSwf.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }
}
