/*
 * Lists the current user's questions. init sets the title, creates the adapter once with no data,
 * attaches it with a vertical linear layout, and requests the list. A successful reply replaces
 * the adapter's data and toggles an empty-state view. Failures only show a toast, and the back
 * button finishes the screen.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.QuestionInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.user.adapter.QuestionAdapter;

public class QuestionActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.im_null)
    TextView im_null;
    @BindView(R.id.title)
    TextView mTitle;
    private QuestionAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, QuestionActivity.class);

        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("我的提问");
        // The adapter is created only when null, so a repeated init keeps the same instance. It
        // starts with a null list.
        if (mAdapter == null) {
            mAdapter = new QuestionAdapter(R.layout.item_question, null);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);

        getEducation();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void getEducation() {
        addSubscrebe(RetrofitHelperTwo.getInstance().selectByUserId()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BeanInfo<QuestionInfo>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // A DataResultException carries its own message field, which becomes
                            // the toast. Any other error shows getMessage and prints its trace.
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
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
                    public void onNext(BeanInfo<QuestionInfo> data) {
                        // An unsuccessful reply is ignored, so the list and the empty view keep
                        // their previous state.
                        if (data.success()) {
                            mAdapter.replaceData(data.getReturnObject());
                            // Checks the adapter after the replacement: an empty returned list
                            // shows im_null, and a list with items hides it.
                            if (mAdapter.getData().isEmpty()) {
                                im_null.setVisibility(View.VISIBLE);
                            } else {
                                im_null.setVisibility(View.GONE);
                            }
                        }
                    }
                }));
    }
}
