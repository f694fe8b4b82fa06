/*
 * Shows the recorded-lesson grid and the 3D material list for the class chosen in SchoolActivity.
 * init wires both RecyclerViews to adapters that start empty and fires two network requests; their
 * subscribers fill the adapters and show or hide the headings tv_one and tv_two depending on
 * whether any items came back. A ParentIdEvent repeats both requests, the 3D one with the event's
 * parent id. The EventBus registration made in init is undone in onDestroyView, so those two calls
 * must stay paired.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.VedioInfo;
import pelnetro.vocationaleducation.entity.VideoInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.activity.RecordedActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.SchoolActivity;
import pelnetro.vocationaleducation.ui.home.classes.adapter.FlashAdapter;
import pelnetro.vocationaleducation.ui.home.classes.adapter.VedioAdapter;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.classes.event.ParentIdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment2 {
  @BindView(R.id.recyclerview)
  RecyclerView rv_vedio;
  @BindView(R.id.rv_xuni)
  RecyclerView rv_xuni;
  @BindView(R.id.tv_one)
  TextView tv_one;
  @BindView(R.id.tv_two)
  TextView tv_two;
  @BindView(R.id.layout)
  ConstraintLayout layout;
  @BindView(R.id.im_null)
  TextView im_null;
  @BindView(R.id.tv_time)
  TextView tv_time;

  Unbinder unbinder;
  private VedioAdapter mVedioAdapter;
  private FlashAdapter mFlashAdapter;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_video;
  }

  @Override
  public void init() {
    // tv_one and rv_vedio are used here before the bind call below, so they must already be bound
    // when init runs; the heading starts visible and is hidden later if the lesson request fails
    // or returns nothing.
    tv_one.setVisibility(View.VISIBLE);
    rv_vedio.setVisibility(View.VISIBLE);
    // The lesson request takes the static video id, while the 3D request takes the class id as a
    // string, e.g. classId 12 becomes "12".
    smllogin(SchoolActivity.vedioId);
    getRight(String.valueOf(SchoolActivity.classId));
    EventBus.getDefault().register(this);

    unbinder = ButterKnife.bind(this, mRootView);
    // Adapters are created once per fragment instance and reused when init runs again, so a
    // recreated view gets the same adapter with its current data.
    if (mVedioAdapter == null) {
      mVedioAdapter = new VedioAdapter(R.layout.item_video, null);
    }
    rv_vedio.setLayoutManager(new GridLayoutManager(mActivity, 2));
    rv_vedio.setAdapter(mVedioAdapter);

    if (mFlashAdapter == null) {
      mFlashAdapter = new FlashAdapter(R.layout.item_xuni, null);
    }
    rv_xuni.setLayoutManager(new LinearLayoutManager(mActivity));
    rv_xuni.setAdapter(mFlashAdapter);
  }


  @OnClick({R.id.tv_start})
  public void onClick(View view) {
    if (view.getId() == R.id.tv_start) {
      RecordedActivity.toActivity(mActivity);
    }
  }

  /**
   * 课程录像
   */
  public void smllogin(Integer id) {

    addSubscrebe(RetrofitHelperTwo.getInstance().selectByVideo(id)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribe(new CommonSubscriber<BaseDataBean<VideoInfo<VedioInfo>>>() {
          private DataResultException mDataResultException;

          @Override
          public void onError(Throwable e) {
            // Any failure hides the lesson heading; a DataResultException is only stored in the
            // field, other errors are printed, and nothing is shown to the user.
            try {
              tv_one.setVisibility(View.GONE);
              if (e instanceof DataResultException) {
                //自定义的结果异常类
                mDataResultException = (DataResultException) e;
              } else {
                e.printStackTrace();
              }
            } catch (Exception e1) {
              e1.printStackTrace();
            }
          }

          @Override
          public void onNext(BaseDataBean<VideoInfo<VedioInfo>> bean) {
            // A response that reports no success leaves the adapter, the time label and the
            // heading as they were.
            if (bean.success()) {
              mVedioAdapter.replaceData(bean.getReturnObject().getResources());
              // Shows the creation time and the catalog remark separated by two spaces.
              tv_time.setText(bean.getReturnObject().getSimpleCreateTime() + "  " + bean.getReturnObject().getCatalogRemark());
              // The heading follows the list: zero resources hides tv_one, one or more shows it.
              if (bean.getReturnObject().getResources().isEmpty()) {
                tv_one.setVisibility(View.GONE);
              } else {
                tv_one.setVisibility(View.VISIBLE);
              }
            }
          }
        }));
  }

  /**
   * 3D教材
   */
  public void getRight(String id) {
    addSubscrebe(RetrofitHelperTwo.getInstance().selectBy3D(id)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribe(new CommonSubscriber<BeanInfo<VedioInfo>>() {
          private DataResultException mDataResultException;

          @Override
          public void onError(Throwable e) {
            try {
              tv_two.setVisibility(View.GONE);
              if ((e instanceof DataResultException)) {
                //自定义的结果异常类
                mDataResultException = (DataResultException) e;
                // Unlike the lesson request, a failure here is also reported in a toast, using the
                // result exception's message or the throwable's own message.
                showToast(mDataResultException.message);
              } else {
                showToast(e.getMessage());
                e.printStackTrace();
              }
            } catch (Exception e1) {
              e1.printStackTrace();
            }
          }

          @Override
          public void onNext(BeanInfo<VedioInfo> info) {
            // Success is judged by the code string being exactly "200"; any other code leaves the
            // list and tv_two unchanged.
            if (info.getCode().equals("200")) {
              mFlashAdapter.replaceData(info.getReturnObject());
              if (info.getReturnObject().isEmpty()) {
                tv_two.setVisibility(View.GONE);
              } else {
                tv_two.setVisibility(View.VISIBLE);
              }
            }
          }
        }));
  }

  /**
   * Delivered on the main thread; reloads the lessons with the unchanged static id and the 3D
   * material for the event's parent id.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ParentIdEvent event) {
    smllogin(SchoolActivity.vedioId);
    getRight(String.valueOf(event.getParentId()));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with register in init; EventBus rejects registering the same subscriber twice, so
    // without this the next init would throw.
    EventBus.getDefault().unregister(this);
  }
}
