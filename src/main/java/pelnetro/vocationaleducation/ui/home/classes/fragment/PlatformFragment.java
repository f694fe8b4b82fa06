/*
 * Shows the courses for the signed-in user's class in a two-column grid, with pull-to-refresh and
 * a title that states the course count. init chooses between a placeholder that leads to
 * BindSchoolActivity and the list area, attaches the adapter, and triggers a first refresh with an
 * empty state filter. A CataLogStateEvent on the bus swaps in a refresh listener carrying that
 * event's state. getclass sends the request, and its subscriber updates the adapter, the
 * empty-state text, the refresh indicator and the title. EventBus registration made in init is
 * undone in onDestroy.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.ClassTableInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.activity.BindSchoolActivity;
import pelnetro.vocationaleducation.ui.home.classes.adapter.SchoolAdapter;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.event.CataLogStateEvent;
import pelnetro.vocationaleducation.util.LoginUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlatformFragment extends BaseFragment2 {
    @BindView(R.id.la_placeholder)
    LinearLayout la_placeholder;
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottom_layout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_tit)
    TextView tv_tit;
    @BindView(R.id.im_null)
    TextView im_null;
    @BindView(R.id.refresh)
    SmartRefreshLayout mLayout;
    /**
     * Created only when null, so a later init call reuses the same adapter and its data with the
     * new RecyclerView.
     */
    private SchoolAdapter mAdapter;
    /**
     * REFRESH and MORE are only compared with the load argument of getclass, choosing between
     * replacing and appending data; their numeric values carry no other meaning here.
     */
    private int REFRESH=10086;
    private  int MORE=10010;

    public static PlatformFragment newInstance() {
        Bundle bundle = new Bundle();
        PlatformFragment fragment = new PlatformFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform;
    }

    Unbinder unbinder;


    @Override
    public void init() {
      EventBus.getDefault().register(this);
        // A class id or school id of "0" counts as unbound, which shows the placeholder and hides
        // the list area; both ids must differ from "0" for the list to appear.
        if (LoginUtils.getClassId().equals("0")||LoginUtils.getSchoolId().equals("0")){
            la_placeholder.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.GONE);
        }else {
            la_placeholder.setVisibility(View.GONE);
            bottom_layout.setVisibility(View.VISIBLE);
        }
        recyclerview.setLayoutManager(new GridLayoutManager(mActivity,2));
        if (mAdapter == null) {
            mAdapter = new SchoolAdapter(R.layout.item_platform);
        }
        recyclerview.setAdapter(mAdapter);
        //刷新
        mLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getclass("",REFRESH);
            }
        });
        // autoRefresh fires the listener set just above, so the first load happens without a user
        // pull.
        mLayout.autoRefresh();
    }


    @OnClick({R.id.tv_placeholder})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_placeholder) {
            BindSchoolActivity.toActivity(mActivity);
            //跳转绑定学校班级
        }
    }
    /**
     * Runs on the main thread. It replaces the refresh listener instead of adding a second one, so
     * the event's state is used for every later pull until another event arrives. The autoRefresh
     * after it reloads at once with that state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getType(CataLogStateEvent catalogState) {
        /**
         * 刷新
         */
        mLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getclass(catalogState.getState(),REFRESH);
            }
        });mLayout.autoRefresh();
    }

    /**
     * catalogState is sent to selectList as the filter and also picks the title. load decides
     * whether the result replaces the adapter data (REFRESH) or is appended to it (MORE).
     * addSubscrebe registers the subscription so unSubscribe in onDestroy can drop it.
     */
    private void getclass( String catalogState, int load) {
        addSubscrebe(RetrofitHelperTwo.getInstance().selectList(catalogState).compose(RxUtil.<BeanInfo<ClassTableInfo>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BeanInfo<ClassTableInfo>>() {
            private DataResultException mDataResultException;
            @Override
            public void onError(Throwable e) {
                // On failure the refresh indicator stops, and the empty text appears only if the
                // adapter already holds nothing, so an earlier list stays visible.
                mLayout.finishRefresh();
                im_null.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                try {
                    if (e instanceof DataResultException) {
                        mDataResultException = (DataResultException) e;
                    } else {
                        e.printStackTrace();
                    }
                    // A toast is shown only when the error carries a message.
                    if (e.getMessage() != null) {
                        Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNext(BeanInfo<ClassTableInfo> info) {
                // A response without success leaves the list, adapter state and title untouched.
                if (info.success()) {
                    // The adapter receives the state before the size check, so it is updated for
                    // empty results as well.
                    mAdapter.setCatalogState(catalogState);
                    if (info.getReturnObject().size() > 0) {
                        // Example: a refresh returning 5 items replaces the data, finishes the
                        // refresh and hides the empty text, since the adapter now holds 5.
                        if (load == REFRESH) {
                            mAdapter.replaceData(info.getReturnObject());
                            mLayout.finishRefresh(true);
                            if (mAdapter.getData().isEmpty()) {
                                im_null.setVisibility(View.VISIBLE);
                            } else {
                                im_null.setVisibility(View.GONE);
                            }
                        }else if (load == MORE) {
                            // A page of 10 or more items calls finishLoadmore(false), and 9 or
                            // fewer calls finishLoadmore(true).
                            if (info.getReturnObject().size()>9){
                                mLayout.finishLoadmore(false);
                            }else {
                                mLayout.finishLoadmore(true);
                            }
                            mAdapter.addData(info.getReturnObject());
                        }
                    } else {
                        // In this branch the result is empty, so a MORE load always reaches
                        // finishLoadmore(true) and appends nothing.
                        if (load == MORE) {
                            if (info.getReturnObject().size()>9){
                                mLayout.finishLoadmore(false);
                            }else {
                                mLayout.finishLoadmore(true);
                            }
                            mAdapter.addData(info.getReturnObject());
                        }else {
                            // A refresh with no items clears the list in place and redraws it,
                            // switches load-more off, and shows the empty text because the data is
                            // now empty.
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                            mLayout.finishRefresh(true);
                            mLayout.setEnableLoadmore(false);
                            if (mAdapter.getData().isEmpty()) {
                                im_null.setVisibility(View.VISIBLE);
                            } else {
                                im_null.setVisibility(View.GONE);
                            }
                        }
                    }
                    // "", "1" and "2" each select a heading that includes the count from getSize,
                    // and any other state leaves the title as it was. getSize is parsed by
                    // Integer.valueOf, so a non-numeric size throws here.
                    if (catalogState.equals("")) {
                        tv_tit.setText("全部课程（共 " + Integer.valueOf(info.getSize()) + " 节）");
                    } else if (catalogState.equals("1")) {
                        tv_tit.setText("在授课程（共 " + Integer.valueOf(info.getSize()) + " 节）");
                    } else if (catalogState.equals("2")) {
                        tv_tit.setText("完结课程（共 " + Integer.valueOf(info.getSize()) + " 节）");
                    }
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unSubscribe pairs with addSubscrebe in getclass. Unregistering is guarded by
        // isRegistered, so it runs only if init registered this fragment.
        unSubscribe();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
