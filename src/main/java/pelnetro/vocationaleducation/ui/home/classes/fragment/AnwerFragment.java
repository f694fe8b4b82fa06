/*
 * Shows the question-and-answer list for the class id held in SchoolActivity.classId. init
 * registers with EventBus, sets up the list and an ask button that opens SubmitActivity, then
 * loads the list. A ParentIdEvent reloads it. A like from the adapter arrives in onClickId2, which
 * calls fabulous and reloads the list on success. im_null is shown when loading errors out or
 * returns no items.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.AnwerInfo;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.activity.SchoolActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.SubmitActivity;
import pelnetro.vocationaleducation.ui.home.classes.adapter.AnwerAdapter;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.event.ParentIdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程-答疑: 本节课的问答列表, 可点赞, 点击查看详情
 */
public class AnwerFragment extends BaseFragment2 implements AnwerAdapter.onClickView {

    private TextView im_null;
    private AnwerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anwer;
    }

    @Override
    public void init() {
        // Events arrive only between this registration and the unregister in onDestroy, and by
        // then init has already set the views that onEvent touches.
        EventBus.getDefault().register(this);
        im_null = mRootView.findViewById(R.id.im_null);
        RecyclerView recyclerview = mRootView.findViewById(R.id.recyclerview);
        // The adapter starts with no data, and replaceData fills it once the first load returns.
        mAdapter = new AnwerAdapter(R.layout.item_anwer, null);
        mAdapter.setOnClickView(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(mAdapter);
        mRootView.findViewById(R.id.tv_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitActivity.toActivity(mActivity, SchoolActivity.classId, 0);
            }
        });
        getAnwer(SchoolActivity.classId);
    }

    public void getAnwer(Integer classId) {
        // Same answering query as the detail screen but with an empty id, and every returned item
        // is listed.
        addSubscrebe(RetrofitHelperTwo.getInstance().selectByAnswering(classId, "")
                .compose(RxUtil.<BeanInfo<AnwerInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BeanInfo<AnwerInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base class logs the error and shows any toast, the empty view
                        // is shown, and rows already in the list are left as they were.
                        im_null.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(BeanInfo<AnwerInfo> info) {
                        if (info.success()) {
                            mAdapter.replaceData(info.getReturnObject());
                            // Checked after replacing the data, so it reflects the list now shown.
                            // A response that is not successful changes nothing.
                            im_null.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                }));
    }

    /**
     * 点赞, 成功后重新加载点赞数
     */
    @Override
    public void onClickId2(int id, View view) {
        addSubscrebe(RetrofitHelperTwo.getInstance().fabulous(id)
                .compose(RxUtil.<BaseDataBean<AnwerInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<AnwerInfo>>() {
                    @Override
                    public void onNext(BaseDataBean<AnwerInfo> bean) {
                        if (bean.success()) {
                            // A successful like refetches the whole list rather than changing the
                            // count locally, so the count shown is the server's.
                            getAnwer(SchoolActivity.classId);
                        } else {
                            // A refused like shows the server's message and keeps the list
                            // unchanged.
                            showToast(bean.getMessage());
                        }
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParentIdEvent event) {
        // The event's parentId is not used; the reload reads SchoolActivity.classId, which must
        // already hold the new class.
        getAnwer(SchoolActivity.classId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
