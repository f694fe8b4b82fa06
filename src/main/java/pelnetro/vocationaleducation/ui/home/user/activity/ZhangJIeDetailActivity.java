/*
 * Shows the result of one paper. toActivity puts a paper name and id into the Intent, and init
 * reads them back, sets up a vertical list and calls getData. getData asks RetrofitHelper for that
 * paper's info for the logged-in user. On success, the response object goes to PaperInfoAdapter
 * together with a list of section labels, one for each non-empty question list, and two text views
 * get the total and the obtained score. On error a toast is shown and the list stays empty.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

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
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.user.adapter.PaperInfoAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperInfo;
import pelnetro.vocationaleducation.util.LoginUtils;

//章节考试详情
public class ZhangJIeDetailActivity extends BaseActivity {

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
    private PaperInfoAdapter mPaperInfoAdapter;

    //jname试卷名称     sjid  试卷id
    public static void toActivity(Context context,String jname, String sjid) {
        Intent intent = new Intent(context, ZhangJIeDetailActivity.class);
        intent.putExtra("name", jname);
        intent.putExtra("id", sjid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_list_detail;
    }

    @Override
    public void init() {
        mTitle.setText("试卷详情");
        String sjid = getIntent().getStringExtra("id");
        String sjName = getIntent().getStringExtra("name");
        mTvName.setText(sjName);
        // The adapter gets only the row layout here; rows appear once onNext supplies the label
        // list.
        mPaperInfoAdapter = new PaperInfoAdapter(R.layout.item_test_detail);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mPaperInfoAdapter);
        getData(sjid);

    }

    /**
     * The request sends the user id from LoginUtils and the paper id. The transformer from RxUtil
     * is applied before subscribing, and the subscription is handed to addSubscrebe.
     */
    public void getData(String sjid) {
        addSubscrebe(RetrofitHelper.getInstance()
                .getZjPaperInfo(LoginUtils.getUserId(), sjid)
                .compose(RxUtil.<BaseDataBean<PaperInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PaperInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException has its own message shown directly. Any other
                        // error is printed and replaced by a fixed network-failure toast.
                        if (e instanceof DataResultException) {
                            Toast.makeText(ZhangJIeDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            e.printStackTrace();
                            Toast.makeText(ZhangJIeDetailActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<PaperInfo> data) {
                        // Labels are added in a fixed order and only for non-empty lists. For
                        // example, a paper with items only in getDanxuan and getPanduan yields two
                        // labels, "单选题" then "判断题". All four lists must be non-null, because
                        // size() is called on each.
                        List<String> list = new ArrayList();
                        if (data.getReturnObject().getDanxuan().size() > 0) {
                            list.add("单选题");
                        }
                        if (data.getReturnObject().getDuoxuan().size() > 0) {
                            list.add("多选题");
                        }
                        if (data.getReturnObject().getPanduan().size() > 0) {
                            list.add("判断题");
                        }
                        if (data.getReturnObject().getJianda().size() > 0) {
                            list.add("简答题");
                        }
                        // The paper object is handed over before setNewData refreshes the rows, so
                        // rows built from the labels can read it.
                        mPaperInfoAdapter.setPaperInfo(data.getReturnObject());
                        mPaperInfoAdapter.setNewData(list);
                        // Total and obtained score are appended to fixed prefixes as they come
                        // from the getters, with no formatting.
                        mTvSjScore.setText("总分：" + data.getReturnObject().getZongfen());
                        mTvDefen.setText("得分：" + data.getReturnObject().getFenshu());
                    }
                }));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
