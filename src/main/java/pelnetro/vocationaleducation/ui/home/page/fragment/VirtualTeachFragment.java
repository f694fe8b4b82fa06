/*
 * Shows a list of chapter items for the course id passed in the fragment arguments, loading it
 * through ChapterPrensent, which reports back through the ChapterView callbacks. init creates the
 * presenter, wires pull-to-refresh and sets up a single-column ChapterAdapter before it sends the
 * first request. Data sent to getAppResData is appended to that list. getTeacherData instead
 * switches the RecyclerView to a two-column grid with a CharVideoAdater on its first call. getText
 * replaces the whole list area with a message, and LoadingSuccess ends the refresh animation.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import pelnetro.vocationaleducation.ui.home.page.adpter.ChapterAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.CharVideoAdater;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;
import pelnetro.vocationaleducation.ui.home.page.presenter.ChapterPrensent;
import pelnetro.vocationaleducation.ui.home.page.view.ChapterView;

import rx.Subscription;

public class VirtualTeachFragment extends BaseFragment implements ChapterView {

    /**
     * Stays null until getTeacherData first runs, and that null check decides when the grid layout
     * and its adapter are installed.
     */
    private CharVideoAdater mChapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mActivityListSwf;
    @BindView(R.id.tv_text)
    TextView mTextView;
    private int mId;
    private ChapterPrensent mChapterPrensent;
    private int mKey;


    Unbinder unbinder;
    private ChapterAdapter mChapterAdapter;
    /**
     * Both ChapterAdapter and CharVideoAdater are built over this same list field.
     */
    List<ChapterBean> mList = new ArrayList<ChapterBean>();
    /**
     * Page number sent with each request. A refresh resets it to 1, and nothing shown here ever
     * raises it.
     */
    int page = 1;

    public static int REFRESH = 10086 ;
    public static int MORE = 10010 ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_chapter, container,false);
        // Binding must happen before init, which reads mActivityListSwf and recyclerview at once.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        // getArguments() must be non-null here, and Bundle.getInt returns 0 when the "id" key is
        // missing.
        mId = getArguments().getInt("id");
        mChapterPrensent = new ChapterPrensent(this);
        mActivityListSwf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page before the call makes every refresh ask for the first page again.
                page = 1;
                mList.clear();
                recyclerview.getAdapter().notifyDataSetChanged();
                mChapterPrensent.getInterestData(mId, 1, page, 2);
            }
        });
        // The adapter has to exist before the first request, because a getAppResData result is
        // added through mChapterAdapter.
        initView();
        mChapterPrensent.getInterestData(mId, 1, page,  2);
    }

    private void initView() {
            recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
            mChapterAdapter = new ChapterAdapter(R.layout.virtual_teacher_item, mList);
            recyclerview.setAdapter(mChapterAdapter);
    }

    @Override
    public void getAppResData(List<ChapterBean> data, int loadtype) {
        mChapterAdapter.addData(data);
    }

    @Override
    public void getTeacherData(List<ChapterBean> data, int loadtype) {
        // Switch to a two-column grid the first time teacher data arrives
        if (mChapter==null){
            recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mChapter = new CharVideoAdater(R.layout.virtualteach_gird_item, mList);
            recyclerview.setAdapter(mChapter);
        }
        mChapter.addData(data);
    }

    @Override
    public void getText(String string) {
        // Shows the message and hides both the list and the refresh container. No shown code makes
        // them visible again, so pull-to-refresh is gone from then on.
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setText(string);
        recyclerview.setVisibility(View.GONE);
        mActivityListSwf.setVisibility(View.GONE);
    }

    @Override
    public void getpaperList(List<TestBean> data, int loadtype) {
    }

    @Override
    public void getDoSomeData(List<ChapterBean> data, int loadtype) {
    }

    @Override
    public void getVideoData(List<ChapterBean> data, int loadtype) {
    }

    @Override
    public void getvirtualTeach(List<ChapterBean> data, int loadtype) {
    }

    @Override
    public void LoadingSuccess() {
        // Passing true ends the pull-to-refresh animation and marks that refresh as successful.
        mActivityListSwf.finishRefresh(true);
    }

    @Override
    public void showError() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void LoadType(int mType) {
    }

    @Override
    public void Subscrebe(Subscription subscribe) {
        // Hands the presenter's subscription to BaseFragment through addSubscrebe.
        addSubscrebe(subscribe);
    }

}
