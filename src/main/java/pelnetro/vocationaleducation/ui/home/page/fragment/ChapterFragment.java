/*
 * Shows one kind of chapter content, chosen by the int "key" argument, for the item whose int "id"
 * argument is sent with every request. init reads both arguments, creates a ChapterPrensent with
 * this fragment as its view, wires pull-to-refresh and issues the first request. The presenter
 * answers through the ChapterView callbacks below. Each list callback installs its own adapter and
 * layout manager on the one RecyclerView the first time it runs, then replaces or appends rows.
 * Key 0 instead shows plain text and hides the list.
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
import pelnetro.vocationaleducation.ui.home.page.adpter.PaperAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.VirtualTeachAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;
import pelnetro.vocationaleducation.ui.home.page.presenter.ChapterPrensent;
import pelnetro.vocationaleducation.ui.home.page.view.ChapterView;

import rx.Subscription;

public class ChapterFragment extends BaseFragment implements ChapterView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mActivityListSwf;
    Unbinder unbinder;
    /**
     * mKey picks the content kind (0 for text, 1 to 6 for the various lists). mId goes into every
     * presenter call.
     */
    private int mKey, mId;
    /**
     * Mode tag passed to the presenter's getvirtualTeach on both the first load and refresh. The
     * getvirtualTeach callback replaces rows when mode equals it; MORE is the other tag.
     */
    public static int REFRESH = 10086;
    private ChapterAdapter mChapterAdapter;
    /**
     * One list instance is handed to ChapterAdapter, CharVideoAdater and VirtualTeachAdapter
     * alike, so whichever adapter is installed is built on the same list object.
     */
    List<ChapterBean> mList = new ArrayList<>();
    public static int MORE = 10010;
    private ChapterPrensent mChapterPrensent;

    private LinearLayoutManager mLinearLayoutManager;
    private CharVideoAdater mChapter;
    /**
     * Current page. It is set to 1 on creation and on each pull-to-refresh, and the callbacks read
     * it to choose between replacing and appending rows.
     */
    int page = 1;

    private VirtualTeachAdapter mVirtualTeachAdapter;
    private PaperAdapter mPaperAdapter;
    List<TestBean> mTestBeans = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chapter, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        // The arguments must be set before the view is created. A missing "key" reads as 0 through
        // Bundle.getInt, which selects the text-only branch.
        mKey = getArguments().getInt("key");
        mId = getArguments().getInt("id");


        // Created before the refresh listener and the first load, because both call into it.
        mChapterPrensent = new ChapterPrensent(this);

        // Pull-to-refresh resets page to 1, so the callbacks that test page take their replace
        // path. It then repeats the same presenter call the first load made for this key.
        mActivityListSwf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                switch (mKey) {
                    case 0:
                        // Key 0 has no list to reload, so both refresh and load-more gestures are
                        // switched off.
                        mActivityListSwf.setEnableLoadmore(false);
                        mActivityListSwf.setEnableRefresh(false);
                        break;


                    case 1:
                        mChapterPrensent.getvirtualTeach(mId, page, REFRESH);
                        break;
                    case 2:
                        mChapterPrensent.getInterestData(mId, 1, page, 2);
                        break;

                    case 3:
                        mChapterPrensent.getInterestData(mId, 5, page, 1);
                        break;
                    case 4:
                        mChapterPrensent.getVideoData(mId, 4, page, 2);
                        break;
                    case 5:
                        mChapterPrensent.getInterestData(mId, 3, page, 3);
                        break;
                    case 6:
                        mChapterPrensent.getpaperList(mId, page, 3);
                        break;
                }
            }
        });

        // initView must run before the first request so that mChapterAdapter and a layout manager
        // exist when a callback arrives. getAppResData and getDoSomeData use mChapterAdapter
        // without a null check.
        initView();
        switch (mKey) {
            case 0:
                // Text mode asks only for the item's info; the answer arrives through getText.
                mChapterPrensent.getInfoData(mId);

                break;


            case 1:
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getvirtualTeach(mId, page, REFRESH);

                break;
            case 2:
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getInterestData(mId, 1, page, 2);

                break;

            case 3:
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getInterestData(mId, 5, page, 1);

                break;
            case 4:
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getVideoData(mId, 4, page, 2);

                break;
            case 5:
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getInterestData(mId, 3, page, 3);
                break;
            case 6:
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getpaperList(mId, page, 3);
                break;
        }
    }

    /**
     * Default setup is a vertical list with ChapterAdapter over mList. Callbacks that need a grid
     * or another adapter swap these out later, and mLinearLayoutManager is kept so getvirtualTeach
     * can reinstall it.
     */
    private void initView() {
        mLinearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerview.setLayoutManager(mLinearLayoutManager);

        mChapterAdapter = new ChapterAdapter(R.layout.virtual_teacher_item, mList);

        recyclerview.setAdapter(mChapterAdapter);
    }

    @Override
    public void getAppResData(List<ChapterBean> list, int mode) {
        // Here the page counter, not the mode argument, decides the outcome: page 1 replaces the
        // rows and any other page appends.
        if (page == 1) {
            mChapterAdapter.replaceData(list);
        } else {
            mChapterAdapter.addData(list);
        }
    }

    @Override
    public void getTeacherData(List<ChapterBean> list, int mode) {
        // Built lazily on the first grid callback, with a two-column GridLayoutManager and a
        // CharVideoAdater of type 2. getVideoData shares mChapter and skips this setup once it
        // exists, so whichever of the two callbacks runs first fixes the adapter type (2 here, 3
        // there).
        if (mChapter == null) {
            recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mChapter = new CharVideoAdater(R.layout.virtualteach_gird_item, mList);
            mChapter.setType(2);
            recyclerview.setAdapter(mChapter);
        }
        if (page == 1) {
            mChapter.replaceData(list);
        } else {
            mChapter.addData(list);
        }
    }

    /**
     * Text-mode result. It writes into tv_text, found through getView() because it is not a bound
     * field, then hides both the list and the refresh layout.
     */
    @Override
    public void getText(String text) {
        ((TextView) getView().findViewById(R.id.tv_text)).setText(text);
        recyclerview.setVisibility(View.GONE);
        mActivityListSwf.setVisibility(View.GONE);
    }

    @Override
    public void getDoSomeData(List<ChapterBean> list, int mode) {

        // Sets mChapterAdapter to type 2 on every call before loading rows. It reuses the adapter
        // and linear manager from initView rather than installing new ones.
        mChapterAdapter.setType(2);
        if (page == 1) {
            mChapterAdapter.replaceData(list);
        } else {
            mChapterAdapter.addData(list);
        }
    }

    @Override
    public void getvirtualTeach(List<ChapterBean> list, int mode) {
        // Installs VirtualTeachAdapter once and reuses the linear manager from initView. Unlike
        // the other callbacks, mode decides the outcome: REFRESH replaces the rows and any other
        // value, such as MORE, appends.
        if (mVirtualTeachAdapter == null) {
            recyclerview.setLayoutManager(mLinearLayoutManager);
            mVirtualTeachAdapter = new VirtualTeachAdapter(R.layout.virtual_teacher_item, mList);
            recyclerview.setAdapter(mVirtualTeachAdapter);
        }
        if (mode == REFRESH) {
            mVirtualTeachAdapter.replaceData(list);
        } else {
            mVirtualTeachAdapter.addData(list);
        }
    }

    @Override
    public void getVideoData(List<ChapterBean> list, int mode) {
        if (mChapter == null) {
            recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mChapter = new CharVideoAdater(R.layout.virtualteach_gird_item, mList);
            mChapter.setType(3);
            recyclerview.setAdapter(mChapter);
        }
        if (page == 1) {
            mChapter.replaceData(list);
        } else {
            mChapter.addData(list);
        }
    }

    @Override
    public void getpaperList(List<TestBean> list, int mode) {
        // Paper results are TestBean rows, so PaperAdapter gets its own backing list mTestBeans
        // and a fresh linear manager instead of sharing mList.
        if (mPaperAdapter == null) {
            recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
            mPaperAdapter = new PaperAdapter(R.layout.chapter_item, mTestBeans);
            recyclerview.setAdapter(mPaperAdapter);
        }
        if (page == 1) {
            mPaperAdapter.replaceData(list);
        } else {
            mPaperAdapter.addData(list);
        }
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        // Registers the presenter's Rx subscription with the base fragment through addSubscrebe.
        addSubscrebe(subscription);
    }

    @Override
    public void LoadingSuccess() {
        // Ends the pull-to-refresh animation with success. No other method in this fragment
        // finishes the refresh, so the header keeps showing until this runs.
        mActivityListSwf.finishRefresh(true);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void LoadType(int type) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError() {
    }
}
