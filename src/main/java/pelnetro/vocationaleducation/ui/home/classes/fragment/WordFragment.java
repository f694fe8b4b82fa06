/*
 * Lists the homework for the current class and keeps the count reported by the server in shared
 * preferences. init starts the request for SchoolActivity.classId, registers for ParentIdEvent,
 * and prepares the preferences editor and a list adapter; the subscriber fills the adapter, shows
 * the empty-state text when nothing came back and stores the size. Each ParentIdEvent reloads the
 * list for the event's parent id, and onDestroyView drops the EventBus registration made in init.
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
import pelnetro.vocationaleducation.entity.WordInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.activity.SchoolActivity;
import pelnetro.vocationaleducation.ui.home.classes.adapter.WordAdapter;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.classes.event.ParentIdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 作业
 */
public class WordFragment extends BaseFragment2 {
  @BindView(R.id.recyclerview)
  RecyclerView mRecyclerView;
  Unbinder unbinder;
  @BindView(R.id.im_null)
  TextView im_null;

  private SharedPreferences sharedPreferences;
  private SharedPreferences.Editor editor;
  private WordAdapter mAdapter;

  /**
   * Creates the fragment with an empty argument bundle; nothing is read back from it here.
   */
  public static WordFragment newInstance() {
    Bundle args = new Bundle();
    WordFragment fragment = new WordFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_word;
  }

  @Override
  public void init() {
    smllogin(SchoolActivity.classId);
    EventBus.getDefault().register(this);
    // The editor is kept in a field so that every later response writes through the same private
    // "POSITION" preferences file.
    sharedPreferences = mActivity.getSharedPreferences("POSITION", Context.MODE_PRIVATE);
    editor = sharedPreferences.edit();

    // The adapter is created once per instance, so a recreated view reuses it.
    if (mAdapter == null) {
      mAdapter = new WordAdapter(R.layout.item_datas, null);
    }
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    mRecyclerView.setAdapter(mAdapter);
  }

  @OnClick({})
  public void onClick(View view) {
    switch (view.getId()) {
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ParentIdEvent event) {
    smllogin(event.getParentId());
  }


  /**
   * 作业
   */
  public void smllogin(Integer id) {
    addSubscrebe(RetrofitHelperTwo.getInstance().selectByWork(id)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribe(new CommonSubscriber<BeanInfo<WordInfo>>() {
          private DataResultException mDataResultException;

          @Override
          public void onError(Throwable e) {
            try {
              // Result exceptions show their own message; any other error shows its full toString
              // text and is printed.
              if ((e instanceof DataResultException)) {
                //自定义的结果异常类
                mDataResultException = (DataResultException) e;
                showToast(mDataResultException.message);
              } else {
                showToast(e.toString());
                e.printStackTrace();
              }
            } catch (Exception e1) {
              e1.printStackTrace();
            }
          }

          @Override
          public void onNext(BeanInfo<WordInfo> info) {
            // Only successful responses touch the list, the empty-state text or the stored count.
            if (info.success()) {
              mAdapter.replaceData(info.getReturnObject());
              // Checks the adapter's data after the replacement, so an empty result shows im_null
              // and any items hide it.
              if (mAdapter.getData().isEmpty()) {
                im_null.setVisibility(View.VISIBLE);
              } else {
                im_null.setVisibility(View.GONE);
              }
              // 保存接口返回的数量
              editor.putInt("position", Integer.parseInt(info.getSize()));
              // commit writes synchronously on the calling thread, so the value is on disk before
              // onNext returns.
              editor.commit();
            }
          }
        }));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with register in init so that a later init can register again.
    EventBus.getDefault().unregister(this);
  }
}
