/*
 * Loads a preview list for a class id and shows it in a vertical list, with an empty-state text
 * when nothing comes back. init requests data for SchoolActivity.classId, registers for
 * ParentIdEvent, opens the POSITION preferences and attaches the adapter. Each ParentIdEvent
 * reruns the request with the event's id. A successful response replaces the list, toggles tv_one
 * and im_null, and stores the response size under the key pos.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import pelnetro.vocationaleducation.entity.PreviewInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.activity.SchoolActivity;
import pelnetro.vocationaleducation.ui.home.classes.adapter.PreviewAdapter;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.classes.event.ParentIdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreviewFragment extends BaseFragment2 {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.im_null)
    TextView im_null;
    private PreviewAdapter mAdapter;
    /**
     * These preferences are written in onNext, and the editor is kept so each response can commit
     * without reopening them.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public static PreviewFragment newInstance() {
        Bundle bundle = new Bundle();
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview;
    }

    @Override
    public void init() {
        // The request starts before mAdapter and editor are assigned below, and onNext uses both,
        // so it relies on the response arriving after init returns.
        smllogin(SchoolActivity.classId);
        EventBus.getDefault().register(this);
        sharedPreferences = mActivity.getSharedPreferences("POSITION", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        if (mAdapter == null) {
            // Created once with no initial data and reused on any later init call.
            mAdapter = new PreviewAdapter(R.layout.item_datas, null);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Each event refetches with getParentId, and the response replaces whatever the list showed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParentIdEvent event) {
        smllogin(event.getParentId());
    }

    /**
     * id goes to selectByPreview, and addSubscrebe hands the subscription to the base class.
     */
    public void smllogin(Integer id) {
        addSubscrebe(RetrofitHelperTwo.getInstance().selectByPreview(id).compose(RxUtil.<BeanInfo<PreviewInfo>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BeanInfo<PreviewInfo>>() {
            private DataResultException mDataResultException;

            @Override
            public void onError(Throwable e) {
                try {
                    // A DataResultException supplies its own message field for the toast. Other
                    // errors show getMessage and print the stack trace.
                    if (e instanceof DataResultException) {
                        mDataResultException = (DataResultException) e;
                        showToast(mDataResultException.message);
                    } else {
                        showToast(e.getMessage());
                        e.printStackTrace();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNext(BeanInfo<PreviewInfo> info) {
                // Responses without success change neither the list nor the stored pos.
                if (info.success()) {
                    mAdapter.replaceData(info.getReturnObject());
                    // Example: an empty result hides tv_one and shows im_null, and any non-empty
                    // list does the opposite.
                    if (mAdapter.getData().isEmpty()) {
                        tv_one.setVisibility(View.GONE);
                        im_null.setVisibility(View.VISIBLE);
                    } else {
                        tv_one.setVisibility(View.VISIBLE);
                        im_null.setVisibility(View.GONE);
                    }
                    // getSize is parsed as an int, so a size of "12" stores 12 under pos, and a
                    // non-numeric size throws NumberFormatException. commit writes synchronously.
                    editor.putInt("pos", Integer.parseInt(info.getSize()));
                    editor.commit();
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops ParentIdEvent from starting requests once the view is
        // destroyed.
        EventBus.getDefault().unregister(this);

    }
}
