/*
 * Lists the items of the paper given by PlatformActivity.mId and, when the user taps one, checks
 * that it has questions before opening TestActivity. getRight(String) fills the TestAdapter and
 * shows or hides im_null depending on whether the list is empty. The adapter reports taps through
 * onClickId2, which runs getRight(Integer, String) to query the questions and then either shows a
 * toast or starts TestActivity with the id and name. Both requests pass through RxUtil's scheduler
 * helper and addSubscrebe.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.TestBean;
import pelnetro.vocationaleducation.entity.TestInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.activity.PlatformActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.TestActivity;
import pelnetro.vocationaleducation.ui.home.classes.adapter.TestAdapter;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;

public class TestFragment extends BaseFragment2 implements TestAdapter.onClickView {

  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.im_null)
  TextView im_null;

  Unbinder unbinder;
  /**
   * Created once and kept across init calls by the null check, so a second init reuses the same
   * adapter and its data.
   */
  private TestAdapter mAdapter;

  public static TestFragment newInstance() {
    Bundle bundle = new Bundle();
    TestFragment fragment = new TestFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_test;
  }

  @Override
  public void init() {
    getRight(PlatformActivity.mId);
    if (mAdapter == null) {
      // Starts with null data; replaceData fills it when the response arrives.
      mAdapter = new TestAdapter(R.layout.item_data, null);
    }
    // Registers this fragment so that taps in the adapter reach onClickId2.
    mAdapter.setOnClickView(this);
    recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
    recyclerview.setAdapter(mAdapter);
  }

  @OnClick({})
  public void onClick(View view) {
    switch (view.getId()) {

    }
  }

  /**
   * Loads the list shown in the RecyclerView for the given paper id.
   */
  public void getRight(String paperId) {
    addSubscrebe(RetrofitHelperTwo.getInstance().findByPaper(paperId)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(new CommonSubscriber<BeanInfo<TestInfo>>() {
              private DataResultException mDataResultException;

              @Override
              public void onError(Throwable e) {
                try {
                  if (e instanceof DataResultException) {
                    mDataResultException = (DataResultException) e;
                    showToast(mDataResultException.message);
                  } else {
                    // Errors that are not a DataResultException show their message, or toString
                    // when the message is null.
                    showToast(e.getMessage() != null ? e.getMessage() : e.toString());
                    e.printStackTrace();
                  }
                } catch (Exception e0) {
                  e0.printStackTrace();
                }
              }

              @Override
              public void onNext(BeanInfo<TestInfo> info) {
                // Other codes are ignored, so the list and the empty view stay as they were.
                if (info.getCode().equals("200")) {
                  mAdapter.replaceData(info.getReturnObject());
                  // Visibility follows the adapter's contents after replacement, so the empty view
                  // appears whenever the response brought no items.
                  if (mAdapter.getData().isEmpty()) {
                    im_null.setVisibility(View.VISIBLE);
                  } else {
                    im_null.setVisibility(View.GONE);
                  }
                }
              }
            }));
  }

  @Override
  public void onClickId2(Integer id, String name) {
    // The id and name pass unchanged to the question check and then to TestActivity.
    getRight(id, name);
  }

  /**
   * Opens TestActivity only after the server reports questions for the id; otherwise the user
   * stays on this list.
   */
  public void getRight(Integer id, String name) {
    addSubscrebe(RetrofitHelperTwo.getInstance().findByQuestions(id)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(new CommonSubscriber<BeanInfo<TestBean>>() {
              private DataResultException mDataResultException;

              @Override
              public void onError(Throwable e) {
                // Errors here are only logged, not shown, so a failed check leaves the tap with no
                // visible effect.
                try {
                  if (e instanceof DataResultException) {
                    mDataResultException = (DataResultException) e;
                    Log.e(TAG, mDataResultException.message);
                  } else {
                    Log.e(TAG, String.valueOf(e.getMessage()), e);
                    e.printStackTrace();
                  }
                } catch (Exception e0) {
                  e0.printStackTrace();
                }
              }

              @Override
              public void onNext(BeanInfo<TestBean> info) {
                if (info.getCode().equals("200")) {
                  // Only a size of "0" or a null list counts as having no paper; an empty list
                  // with any other size value still opens TestActivity.
                  if (info.getSize().equals("0") || info.getReturnObject() == null) {
                    showToast("该课程课题暂无试卷");
                  } else {
                    TestActivity.toActivity(mActivity, id, name);
                  }
                }
              }
            }));
  }
}
