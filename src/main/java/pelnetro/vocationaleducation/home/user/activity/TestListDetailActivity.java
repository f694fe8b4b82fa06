/*
 * Shows the detail of one test paper. The name, total score and the user's score come from the
 * launching Intent, and the per-question records are fetched from the server by id and added to a
 * list. init reads the four extras that toActivity puts, so missing numeric extras become 0 and a
 * missing name becomes null. The fetch runs once in init, and its records are appended to the
 * adapter.
 */
package pelnetro.vocationaleducation.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.user.adapter.TestDetailAdapter;
import pelnetro.vocationaleducation.home.user.bean.TestDetailBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

/**
 * 试卷详情
 */
public class TestListDetailActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sjScore)
    TextView mTvSjScore;
    @BindView(R.id.tv_defen)
    TextView mTvDefen;
    private TestDetailAdapter mDetailAdapter;
    private List<TestDetailBean> mBeanList = new ArrayList<>();

    /**
     * The extra keys must match the ones init reads. The first int goes under "sjScore", the
     * second under "defen", and id goes under "id".
     */
    public static void toActivity(Context context, int shScore, int score, String name, int id) {
        Intent intent = new Intent(context, TestListDetailActivity.class);
        intent.putExtra("sjScore", shScore);
        intent.putExtra("defen", score);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_list_detail;
    }

    @Override
    public void init() {
        mTitle.setText("试卷详情");
        // With the default of 0, a launch without these extras shows zero scores and requests
        // records for id 0.
        int sjScore = getIntent().getIntExtra("sjScore", 0);
        String name = getIntent().getStringExtra("name");
        int defen = getIntent().getIntExtra("defen", 0);
        int id = getIntent().getIntExtra("id", 0);

        mTvName.setText(name);
        mTvSjScore.setText("总分：" + sjScore);
        mTvDefen.setText("得分：" + defen);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only if absent, so a repeated init reuses it and its mBeanList.
        if (mDetailAdapter == null) {
            mDetailAdapter = new TestDetailAdapter(R.layout.test_list_item, mBeanList);
        }
        mRecyclerview.setAdapter(mDetailAdapter);


        getData(id);
    }

    public void getData(int id) {
        addSubscrebe(RetrofitHelper.getInstance().answerRecord(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<TestDetailBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException shows its message as a toast, with a fallback text
                        // when the message is null. Any other error is only printed.
                        if (e instanceof DataResultException) {
                            DataResultException resultException = (DataResultException) e;
                            String msg = resultException.getMessage();
                            Toast.makeText(TestListDetailActivity.this, msg != null ? msg : "加载失败", Toast.LENGTH_SHORT).show();
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<TestDetailBean> testDetailBeanBaseListInfo) {
                        // addData appends without clearing first, so a second getData call would
                        // add the records after the existing ones.
                        mDetailAdapter.addData(testDetailBeanBaseListInfo.getData());
                    }
                }));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
