/*
 * Shows the details of one test paper. toActivity packs a display name and a paper id into the
 * Intent. init reads them back, attaches a vertical list and requests the paper. When the response
 * arrives, onNext builds one section label per question type the paper contains. It hands the
 * whole paper and then the labels to PaperInfoAdapter and fills the total-score and score lines.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
import pelnetro.vocationaleducation.ui.home.user.adapter.PaperInfoAdapter;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperInfo;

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
    private PaperInfoAdapter mPaperInfoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_list_detail;
    }

    /**
     * Both extras are read back by these same keys in init; a missing extra comes back null,
     * leaving the name line empty and sending the request with a null id.
     */
    public static void toActivity(Context context, String name,String sjid) {
        Intent intent = new Intent(context, TestListDetailActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("sjid",sjid);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("试卷详情");
        String sjid = getIntent().getStringExtra("sjid");
        String name = getIntent().getStringExtra("name");
        mTvName.setText(name);
        // Each row of this list is one question-type label, drawn with item_test_detail.
        mPaperInfoAdapter = new PaperInfoAdapter(R.layout.item_test_detail);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mPaperInfoAdapter);
        // The request starts last, once the adapter that the response fills is attached to the
        // list.
        getPagerInfo(sjid);
    }

    private void getPagerInfo(String sjid) {
        // The subscription is registered with BaseActivity through addSubscrebe; the
        // rxSchedulerHelper transformer chooses the threads for the request and for these
        // callbacks.
        addSubscrebe(RetrofitHelper.getInstance().getPageInfo(sjid).compose(RxUtil.<BaseDataBean<PaperInfo>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean<PaperInfo>>() {
            @Override
            public void onError(Throwable e) {
                // Failures are left to CommonSubscriber's handling; the list and score lines keep
                // their empty state.
                super.onError(e);
            }

            @Override
            public void onNext(BaseDataBean<PaperInfo> paperInfoBaseDataBean) {
                super.onNext(paperInfoBaseDataBean);
                // Labels are added in a fixed order: single choice, multiple choice, true/false,
                // short answer. A type with an empty list gets no row, so a paper with 5
                // single-choice and 2 short-answer questions shows two rows, 单选题 then 简答题.
                List<String> strings = new ArrayList<>();
                if(paperInfoBaseDataBean.getReturnObject().getDanxuan().size() > 0){
                    strings.add("单选题");
                }
                if(paperInfoBaseDataBean.getReturnObject().getDuoxuan().size() > 0){
                    strings.add("多选题");
                }
                if(paperInfoBaseDataBean.getReturnObject().getPanduan().size() > 0){
                    strings.add("判断题");
                }if(paperInfoBaseDataBean.getReturnObject().getJianda().size() > 0){
                    strings.add("简答题");
                }



                // The full paper goes to the adapter before setNewData refreshes the rows, so the
                // labels have their questions available when drawn.
                mPaperInfoAdapter.setPaperInfo(paperInfoBaseDataBean.getReturnObject());
                mPaperInfoAdapter.setNewData(strings);
                // Scores are appended by string concatenation, so whatever getZongfen and
                // getFenshu return is printed as is; a total of 100 shows 总分：100.
                mTvSjScore.setText("总分："+paperInfoBaseDataBean.getReturnObject().getZongfen());
                mTvDefen.setText("得分："+paperInfoBaseDataBean.getReturnObject().getFenshu());
            }
        }));
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
