/*
 * Shows two lists for PlatformActivity.mId: a horizontal list of VedioInfo items from
 * selectByViedo and a vertical list of FlashInfo items from selectByFlash. init starts both
 * requests, registers with EventBus and attaches an adapter to each RecyclerView, creating the
 * adapters only on the first call. Each response replaces its adapter's data and shows or hides a
 * label, tv_one for the first list and tv_two for the second, depending on whether any items came
 * back. The two requests are independent and may finish in either order.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.FlashInfo;
import pelnetro.vocationaleducation.entity.VedioInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.activity.PlatformActivity;
import pelnetro.vocationaleducation.ui.home.classes.adapter.FlashsAdapter;
import pelnetro.vocationaleducation.ui.home.classes.adapter.VedioAdapter;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VedioFragment extends BaseFragment2 {

    @BindView(R.id.rv_vedio)
    RecyclerView rv_vedio;
    @BindView(R.id.rv_xuni)
    RecyclerView rv_xuni;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    Unbinder unbinder;
    /**
     * Both adapters are kept across init calls; replaceData swaps in the whole list each time.
     */
    private FlashsAdapter mFlashAdapter;
    private VedioAdapter mVedioAdapter;
    /**
     * Holds the first FlashInfo of the latest "200" response, or null when that list was empty.
     */
    private FlashInfo mInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vedio;
    }

    @Override
    public void init() {
        // Both loads start at once; each updates only its own list and label, so their order does
        // not matter.
        getleft(PlatformActivity.mId);
        getRight(PlatformActivity.mId);
        EventBus.getDefault().register(this);
        if (mVedioAdapter == null) {
            mVedioAdapter = new VedioAdapter(R.layout.item_vedio, null);
        }
        // A horizontal, non-reversed layout for the rv_vedio list.
        rv_vedio.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rv_vedio.setAdapter(mVedioAdapter);

        if (mFlashAdapter == null) {
            mFlashAdapter = new FlashsAdapter(R.layout.item_xuni, null);
        }
        // The default LinearLayoutManager orientation is vertical.
        rv_xuni.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_xuni.setAdapter(mFlashAdapter);
    }

    @Subscribe
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Requests VedioInfo items for the id with a fixed second argument of 5.
     */
    public void getleft(String sPaperId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().selectByViedo(sPaperId, 5)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BeanInfo<VedioInfo>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                showToast(mDataResultException.message);
                            } else {
                                // Errors that are not a DataResultException are shown with
                                // toString, which includes the exception class name.
                                showToast(e.toString());
                                e.printStackTrace();
                            }
                        } catch (Exception e0) {
                            e0.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BeanInfo<VedioInfo> info) {
                        // Success is decided by info.success() here, whereas getRight compares the
                        // code with "200".
                        if (info.success()) {
                            mVedioAdapter.replaceData(info.getReturnObject());
                            // tv_one is hidden whenever the adapter is left empty after the
                            // replacement.
                            if (mVedioAdapter.getData().isEmpty()) {
                                tv_one.setVisibility(View.GONE);
                            } else {
                                tv_one.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    public void getRight(String sPaperId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().selectByFlash(sPaperId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BeanInfo<FlashInfo>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Any failure hides tv_two before the message appears, whereas a
                            // failure in getleft leaves tv_one as it was.
                            tv_two.setVisibility(View.GONE);
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                showToast(mDataResultException.message);
                            } else {
                                showToast(e.toString());
                                e.printStackTrace();
                            }
                        } catch (Exception e0) {
                            e0.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BeanInfo<FlashInfo> info) {
                        if (info.getCode().equals("200")) {
                            // An empty list sets mInfo to null; otherwise the first item is kept.
                            mInfo = info.getReturnObject().isEmpty() ? null : info.getReturnObject().get(0);
                            mFlashAdapter.replaceData(info.getReturnObject());
                            // tv_two is shown only when the response brought at least one item.
                            if (info.getReturnObject().isEmpty()) {
                                tv_two.setVisibility(View.GONE);
                            } else {
                                tv_two.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }
}
