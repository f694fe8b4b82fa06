/*
 * Shows a two-column grid of shared resource files, filtered by class and by file type, with
 * pull-to-refresh and load-more. init loads the class menu and wires the list. Every list fetch
 * goes through getItemsData with the current lessonId, type and page, whether it comes from a
 * refresh gesture, a tab click, a popup selection or an EventBus Type event. Page 1 replaces the
 * adapter's data and later pages append to it. A sequence counter lets only the newest request's
 * reply change page or the list, and titles and ids, filled by getMenuData, back the class popup.
 */
package pelnetro.vocationaleducation.ui.home.shareFile;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.PopuSelectAdapter;
import pelnetro.vocationaleducation.ui.home.shareFile.adapter.ShareResAdapter;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ClassItemBean;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ShareFileItemBean;
import pelnetro.vocationaleducation.ui.home.shareFile.event.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * <br/>共享资源主界面
 */
public class ShareResoureActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right1)
    ImageView mIvRight1;
    @BindView(R.id.iv_right2)
    ImageView mIvRight2;
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.tab_all)
    TextView mTabAll;
    @BindView(R.id.tab_word)
    TextView mTabWord;
    @BindView(R.id.tab_video)
    TextView mTabVideo;
    @BindView(R.id.tab_img)
    TextView mTabImg;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.include)
    LinearLayout mInclude;
    @BindView(R.id.sitview)
    View mSitview;
    private ShareResAdapter mShareResAdapter;

    /**
     * Starts the screen with no extras, so every filter field begins at its declared default.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, ShareResoureActivity.class));
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so Type events reach onReceiveMsg only
        // between these two points.
        EventBus.getDefault().register(this);
        // The class menu is requested first and fills titles and ids asynchronously; until it
        // arrives, the class popup shows an empty list.
        getMenuData();
        mTitle.setText("共享资源");
        // Tab 1 highlights tab_all, which matches the initial empty type filter.
        selectedTab(1);

        mShareResAdapter = new ShareResAdapter(R.layout.item_share_resoure);
        mRecyclerview.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerview.setAdapter(mShareResAdapter);
        // Requests an automatic refresh; the list request itself is made by the OnRefreshListener
        // set below.
        mRefresh.autoRefresh();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so its reply replaces the list rather than
                // appending to it.
                page = 1;
                getItemsData(lessonId, type, String.valueOf(page));
            }
        });

        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request, and the reply handlers step it back on
                // failure. For example, page 2 becomes 3; if that fails it returns to 2, and the
                // next load-more asks for 3 again.
                page++;
                getItemsData(lessonId, type, String.valueOf(page));
            }
        });
    }

    /**
     * Delivered on the main thread, so views can be updated directly. It switches to the event's
     * class id and name, keeps the current file type and reloads from page 1; this.type is needed
     * because the parameter shadows the field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(Type type) {
        page = 1;
        lessonId = type.getId();
        mTvClass.setText(type.getName());
        getItemsData(lessonId, this.type, String.valueOf(page));
    }

    /**
     * lessonId is null until a class is chosen, type is the file-type filter (empty for all), and
     * curPage is the 1-based page as a string.
     */
    private void getItemsData(String lessonId, String type, String curPage) {
        // Tags this request, since any later call bumps requestSeq and older replies then fail the
        // checks below. For example, a load-more issued as request 3 is followed by a tab click as
        // request 4; when reply 3 arrives, it neither appends to nor rolls back the new tab's
        // page.
        final int seq = ++requestSeq;
        addSubscrebe(RetrofitHelperTwo.getInstance().getShareFileItems(lessonId, type, curPage)
                .compose(RxUtil.<BaseResponse<ShareFileItemBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<ShareFileItemBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (seq != requestSeq) return;
                        // Steps a failed load-more back so the same page is requested next time;
                        // page 1 is never lowered.
                        if (page > 1) page--;
                        closeRefresh();
                    }

                    @Override
                    public void onNext(BaseResponse<ShareFileItemBean> o) {
                        super.onNext(o);
                        if (seq != requestSeq) return;
                        if (o.getCode().equals("200")) {
                            closeRefresh();
                            // Whether to append or replace is read from the shared page field. It
                            // still holds the value this request used, because every path that
                            // changes page also calls getItemsData and so makes this reply stale.
                            if (page > 1) mShareResAdapter.addData(o.getReturnObject().getList());

                            if (page == 1) {
                                mShareResAdapter.replaceData(o.getReturnObject().getList());
                            }

                            // The listener reads the adapter's data at click time, so positions
                            // stay correct after appends and replacements. The item's id is passed
                            // as a string to the detail screen.
                            mShareResAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    ShareResDetailActivity.toActivity(mActivity, String.valueOf(mShareResAdapter.getData().get(position).getId()));
                                }
                            });
                        } else {
                            // A non-success code gets the same rollback as onError, and the list
                            // is left unchanged.
                            if (page > 1) page--;
                            closeRefresh();
                        }
                    }
                })
        );
    }

    /**
     * Ends both the refresh and load-more indicators, because either gesture may have started the
     * request.
     */
    private void closeRefresh() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadmore();
    }

    /**
     * Current class filter, set from a popup selection or a Type event.
     */
    private String lessonId;
    /**
     * Page of the most recently issued request, starting at 1.
     */
    private int page = 1;
    /**
     * Count of list requests issued; only the reply carrying the newest number is applied.
     */
    private int requestSeq;
    /**
     * File-type filter sent with every request; an empty string means the tab_all view.
     */
    private String type = "";

    /**
     * Each tab click highlights its tab, resets to page 1, stores its type code and reloads. The
     * codes are passed to the service unchanged.
     */
    @OnClick({R.id.iv_back, R.id.tab_all, R.id.tab_img, R.id.tab_video, R.id.tab_word, R.id.tv_class})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tab_all:
                selectedTab(1);
                page = 1;
                type = "";
                getItemsData(lessonId, "", String.valueOf(page));
                break;
            case R.id.tab_word:
                selectedTab(2);
                page = 1;
                type = "1";
                getItemsData(lessonId, type, String.valueOf(page));
                break;
            case R.id.tab_video:
                selectedTab(3);
                page = 1;
                type = "5";
                getItemsData(lessonId, type, String.valueOf(page));
                break;
            case R.id.tab_img:
                selectedTab(4);
                page = 1;
                type = "4";
                getItemsData(lessonId, type, String.valueOf(page));
                break;
            case R.id.tv_class:
                // Opens the class popup over the list that getMenuData filled.
                showPopu(titles);
                break;
        }
    }

    /**
     * Highlights exactly one tab: 1 tab_all, 2 tab_word, 3 tab_video, 4 tab_img. The chosen tab
     * gets selected state and white text and the rest get gray; any other value changes nothing.
     */
    private void selectedTab(int type) {
        if (type == 1) {
            mTabAll.setSelected(true);
            mTabWord.setSelected(false);
            mTabVideo.setSelected(false);
            mTabImg.setSelected(false);

            mTabAll.setTextColor(getResources().getColor(R.color.white));
            mTabWord.setTextColor(getResources().getColor(R.color.gray_999));
            mTabVideo.setTextColor(getResources().getColor(R.color.gray_999));
            mTabImg.setTextColor(getResources().getColor(R.color.gray_999));
        }

        if (type == 2) {
            mTabAll.setSelected(false);
            mTabWord.setSelected(true);
            mTabVideo.setSelected(false);
            mTabImg.setSelected(false);

            mTabAll.setTextColor(getResources().getColor(R.color.gray_999));
            mTabWord.setTextColor(getResources().getColor(R.color.white));
            mTabVideo.setTextColor(getResources().getColor(R.color.gray_999));
            mTabImg.setTextColor(getResources().getColor(R.color.gray_999));
        }

        if (type == 3) {
            mTabAll.setSelected(false);
            mTabWord.setSelected(false);
            mTabVideo.setSelected(true);
            mTabImg.setSelected(false);

            mTabAll.setTextColor(getResources().getColor(R.color.gray_999));
            mTabWord.setTextColor(getResources().getColor(R.color.gray_999));
            mTabVideo.setTextColor(getResources().getColor(R.color.white));
            mTabImg.setTextColor(getResources().getColor(R.color.gray_999));
        }

        if (type == 4) {
            mTabAll.setSelected(false);
            mTabWord.setSelected(false);
            mTabVideo.setSelected(false);
            mTabImg.setSelected(true);

            mTabAll.setTextColor(getResources().getColor(R.color.gray_999));
            mTabWord.setTextColor(getResources().getColor(R.color.gray_999));
            mTabVideo.setTextColor(getResources().getColor(R.color.gray_999));
            mTabImg.setTextColor(getResources().getColor(R.color.white));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a popup anchored to the right, 800 px wide and full height, that lists class titles
     * over a background dimmed to 0.7.
     */
    private void showPopu(final List<String> titles) {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_test_select_onright, null);
        final PopuSelectAdapter adapter = new PopuSelectAdapter(R.layout.item_popu_test_select_onright, titles);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_test_onright);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        final CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setAnimationStyle(R.style.AnimationRightFade)
                .size(800, LinearLayout.LayoutParams.MATCH_PARENT).create()
                .showAtLocation(mTvClass, Gravity.RIGHT, 0, 0);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ids and titles share positions because getMenuData appends to both in the same
                // loop, so the id at position belongs to the title shown.
                lessonId = ids.get(position);
                mTvClass.setText(titles.get(position));
                page = 1;
                getItemsData(lessonId, type, String.valueOf(page));
                // Closes the popup once the reload for the chosen class has started.
                mCustomPopWindow.dissmiss();
            }
        });
    }

    /**
     * Parallel lists of class names and ids filled by getMenuData; index i in one matches index i
     * in the other.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> ids = new ArrayList<>();

    public void getMenuData() {
        addSubscrebe(RetrofitHelperTwo.getInstance().getShareFileClass()
                .compose(RxUtil.<BaseResponse<List<ClassItemBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<List<ClassItemBean>>>() {
                    private DataResultException mDataResultException;

                    // Failures are only logged and the menu stays empty. A DataResultException
                    // logs its errorInfo; other errors log their message, with String.valueOf
                    // covering a null message.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(BaseActivity.TAG, mDataResultException.errorInfo);
                            } else {
                                Log.e(BaseActivity.TAG, String.valueOf(e.getMessage()));
                                e.printStackTrace();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseResponse<List<ClassItemBean>> o) {

                        // Only a "200" code fills the lists; any other code is ignored without a
                        // message.
                        if (o.getCode().equals("200")) {
                            for (int i = 0; i < o.getReturnObject().size(); i++) {

                                titles.add(o.getReturnObject().get(i).getName());
                                ids.add(o.getReturnObject().get(i).getId());
                            }
                        }

                    }


                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_resoure;
    }
}
