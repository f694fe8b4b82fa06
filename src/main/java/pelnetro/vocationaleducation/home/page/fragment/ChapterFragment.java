/*
 * Shows one of several chapter-related lists, or a block of text, inside a pull-to-refresh layout.
 * The int "key" argument chooses the content, and the int "id" argument is passed to each request.
 * init builds a ChapterPrensent with this fragment as its ChapterView and issues the first
 * request. The ChapterView callbacks below fill the list, and several of them swap in their own
 * layout manager and adapter on first use. Page 1 replaces the shown rows and any other page
 * appends, while the refresh listener reissues the current mode's request from page 1.
 */
package pelnetro.vocationaleducation.home.page.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.home.page.adpter.ChapterAdapter;
import pelnetro.vocationaleducation.home.page.adpter.CharVideoAdater;
import pelnetro.vocationaleducation.home.page.adpter.PaperAdapter;
import pelnetro.vocationaleducation.home.page.adpter.VirtualTeachAdapter;
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.home.page.bean.TestBean;
import pelnetro.vocationaleducation.home.page.presenter.ChapterPrensent;
import pelnetro.vocationaleducation.home.page.view.ChapterView;

import rx.Subscription;

public class ChapterFragment extends BaseFragment implements ChapterView {
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mActivityListSwf;
    private LinearLayoutManager mLinearLayoutManager;
    private ChapterAdapter mChapterAdapter;
    /**
     * Backs the default ChapterAdapter and is also handed to the virtual-teach and grid adapters
     * when they are created.
     */
    List<ChapterBean> mList=new ArrayList<>();
    private ChapterPrensent mChapterPrensent;
    private int mKey;
    private int mId;
    @BindView(R.id.tv_text)
    TextView mTextView;
    @BindView(R.id.relat)
    RelativeLayout relat;
    private VirtualTeachAdapter mVirtualTeachAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chapter, container, false);
        unbinder = ButterKnife.bind(this, view);
       init();
        return view;
    }


    /**
     * Load-type codes; getvirtualTeach compares its type argument against REFRESH to choose
     * between replacing and appending.
     */
    public static int REFRESH=10086;
    public static int MORE=10010;
    /**
     * The callbacks replace the rows when page is 1 and append for any other value.
     */
    int page=1;

    @Override
    public void init() {
        // getArguments() must be non-null; a missing "key" or "id" reads as 0, and key 0 selects
        // the getInfoData mode.
        mKey = getArguments().getInt("key");
        mId=getArguments().getInt("id");
        mChapterPrensent=new ChapterPrensent(this);
        mActivityListSwf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshl) {
                // Reset to the first page before re-requesting so the callback replaces the old
                // rows instead of appending to them.
                page=1;
                // Keys outside 0 to 6 match no case, so a pull makes no request.
                switch (mKey) {
                    // In mode 0 a pull does not reload; it turns off both refresh and load-more,
                    // so no later pull can start.
                    case 0:
                        mActivityListSwf.setEnableLoadmore(false);
                        mActivityListSwf.setEnableRefresh(false);
                        break;

                    case 1:
                        mChapterPrensent.getvirtualTeach(mId,page,REFRESH);
                        break;
                    case 2:

                        // Modes 2, 3 and 5 share getInterestData and differ only in the second and
                        // fourth arguments: 1 and 2, 5 and 1, 3 and 3.
                        mChapterPrensent.getInterestData(mId,1,page,2);
                        break;
                    case 3:
                        mChapterPrensent.getInterestData(mId,5,page,1);
                        break;
                    case 4:
                        mChapterPrensent.getVideoData(mId,4,page,2);
                        break;
                    case 5:
                        mChapterPrensent.getInterestData(mId,3,page,3);
                        break;
                    case 6:
                        mChapterPrensent.getpaperList(mId,page,3);
                        break;
                }
            }
        });
        // Must run before any request so that mLinearLayoutManager and mChapterAdapter exist when
        // a callback arrives; getvirtualTeach reuses that layout manager.
        initView();
        switch (mKey) {

            case 0:
                // Mode 0 changes no visibility here; only getText hides the list and shows relat.
                mChapterPrensent.getInfoData(mId);
                break;

            case 1:
                // Each list mode hides the text block and shows the list before its first request.
                relat.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getvirtualTeach(mId,page,REFRESH);
                break;
            case 2:
                relat.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getInterestData(mId,1,page,2);
                break;
            case 3:
                relat.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getInterestData(mId,5,page,1);
                break;
            case 4:
                relat.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getVideoData(mId,4,page,2);
                break;
            case 5:
                relat.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getInterestData(mId,3,page,3);
                break;
            case 6:
                relat.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                mChapterPrensent.getpaperList(mId,page,3);
                break;
        }
    }
    private CharVideoAdater mChapter;
    private PaperAdapter mPaperAdapter;
    /**
     * Installs a vertical list with ChapterAdapter as the default; getAppResData and getDoSomeData
     * fill it, while the other list callbacks replace the adapter.
     */
    private void initView() {
        mLinearLayoutManager= new LinearLayoutManager(mActivity);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        mChapterAdapter=new ChapterAdapter(R.layout.virtual_teacher_item,mList);
        recyclerview.setAdapter(mChapterAdapter);
    }

    @Override
    public void getAppResData(List<ChapterBean> Data, int type) {
        if(page==1){
            mChapterAdapter.replaceData(Data);
        }else {
            mChapterAdapter.addData(Data);
        }
    }
    @Override
    public void getTeacherData(List<ChapterBean> Data, int type) {
        // Built once and shared with getVideoData, so whichever of the two runs first fixes the
        // adapter's type (2 here, 3 there) for every later result.
        if(mChapter==null){
            recyclerview.setLayoutManager(new GridLayoutManager(mActivity,2));
            mChapter=new CharVideoAdater(R.layout.virtualteach_gird_item,mList);
            mChapter.setType(2);
            recyclerview.setAdapter(mChapter);
        }
        if(page==1){
            mChapter.replaceData(Data);
        }else {
            mChapter.addData(Data);
        }
        }

    @Override
    public void getText(String text) {
        // Swaps to the text block: relat is shown and both the list and the refresh layout are
        // hidden.
        relat.setVisibility(View.VISIBLE);
        mTextView.setText(text);
        recyclerview.setVisibility(View.GONE);
        mActivityListSwf.setVisibility(View.GONE);
    }


    @Override
    public void getDoSomeData(List<ChapterBean> Data, int type) {
        // Sets type 2 on the default adapter on every call, before filling it.
        mChapterAdapter.setType(2);
        if(page==1){
            mChapterAdapter.replaceData(Data);
        }else {
            mChapterAdapter.addData(Data);
        }
    }

    @Override
    public void getvirtualTeach(List<ChapterBean> Data, int type) {
        // Built once over mList with the shared linear layout manager. Here the type argument, not
        // page, decides replace versus append: REFRESH replaces and any other value appends.
        if (mVirtualTeachAdapter==null){
            recyclerview.setLayoutManager(mLinearLayoutManager);
            mVirtualTeachAdapter=new VirtualTeachAdapter(R.layout.virtual_teacher_item,mList);
            recyclerview.setAdapter(mVirtualTeachAdapter);
        }
        if(type==REFRESH){
            mVirtualTeachAdapter.replaceData(Data);
        }else {
            mVirtualTeachAdapter.addData(Data);
        }


    }
    @Override
    public void getVideoData(List<ChapterBean> Data, int type) {
        // Same lazy grid setup as getTeacherData but with type 3; if getTeacherData ran first, the
        // adapter keeps type 2.
        if(mChapter==null){
            recyclerview.setLayoutManager(new GridLayoutManager(mActivity,2));
            mChapter=new CharVideoAdater(R.layout.virtualteach_gird_item,mList);
            mChapter.setType(3);
            recyclerview.setAdapter(mChapter);
        }
        if(page==1){
            mChapter.replaceData(Data);
        }else {
            mChapter.addData(Data);
        }

    }

    List<TestBean> mTestBeans=new ArrayList<>();
    @Override
    public void getpaperList(List<TestBean> Data, int type) {
        // Papers use their own TestBean list and a fresh linear layout manager, because their rows
        // are not ChapterBean.
        if (mPaperAdapter==null){
            recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
            mPaperAdapter=new PaperAdapter(R.layout.chapter_item,mTestBeans);
            recyclerview.setAdapter(mPaperAdapter);
        }
        if(page==1){
            mPaperAdapter.replaceData(Data);
        }else {
            mPaperAdapter.addData(Data);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void Subscrebe(Subscription s) {
        addSubscrebe(s);
    }

    @Override
    public void LoadingSuccess() {
        // Ends the pull-to-refresh indicator and reports success; no other callback in this class
        // finishes it.
        mActivityListSwf.finishRefresh(true);
    }

    @Override
    public void LoadType(int type) {

    }
}
