/*
 * Shows one graded test paper: its name, a list with one row per question section that has
 * questions, and the total and earned scores. toActivity packs the name and paper id into Intent
 * extras that init reads back; init then sets up the list and calls getPagerInfo. That request
 * fetches the paper for the paper id and the logged-in user id, and its result feeds both the
 * adapter and the two score labels.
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
import pelnetro.vocationaleducation.util.LoginUtils;

public class PaperResultDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_sjScore)
    TextView mTvSjScore;
    @BindView(R.id.tv_defen)
    TextView mTvDefen;
    private PaperInfoAdapter mPaperInfoAdapter;

    /**
     * The extra keys "name" and "paperid" must match the ones init reads; a mismatch gives null
     * extras.
     */
    public static void toActivity(Context context, String name, String paperId) {
        Intent intent = new Intent(context, PaperResultDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("paperid", paperId);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("试卷详情");
        String paperId = getIntent().getStringExtra("paperid");
        String name = getIntent().getStringExtra("name");
        mTvName.setText(name);
        mPaperInfoAdapter = new PaperInfoAdapter(R.layout.item_test_detail);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mPaperInfoAdapter);
        // The paper is fetched only here, with no refresh path, so the screen shows the first
        // result.
        getPagerInfo(paperId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_list_detail;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private void getPagerInfo(String paperId) {
        addSubscrebe(RetrofitHelper.getInstance().getOnLinePaperInfo(paperId, LoginUtils.getUserId())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PaperInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs on failure; the list stays empty and the
                        // score labels stay unset.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseDataBean<PaperInfo> paperInfoBaseDataBean) {
                        super.onNext(paperInfoBaseDataBean);
                        // Raw list of section labels, one per non-empty section, in a fixed order:
                        // single choice, multiple choice, true/false, short answer. For example,
                        // three single-choice questions, no multiple-choice list, zero true/false
                        // questions and two short answers give two rows: 单选题 and 简答题.
                        List paperInfos = new ArrayList<>();
                        // Null and empty sections are both skipped, so no row appears for a
                        // section without questions.
                        if (paperInfoBaseDataBean.getReturnObject().getDanxuan() != null && paperInfoBaseDataBean.getReturnObject().getDanxuan().size() > 0) {
                            paperInfos.add("单选题");
                        }
                        if (paperInfoBaseDataBean.getReturnObject().getDuoxuan() != null && paperInfoBaseDataBean.getReturnObject().getDuoxuan().size() > 0) {
                            paperInfos.add("多选题");
                        }
                        if (paperInfoBaseDataBean.getReturnObject().getPanduan() != null && paperInfoBaseDataBean.getReturnObject().getPanduan().size() > 0) {
                            paperInfos.add("判断题");
                        }
                        if (paperInfoBaseDataBean.getReturnObject().getJianda() != null && paperInfoBaseDataBean.getReturnObject().getJianda().size() > 0) {
                            paperInfos.add("简答题");
                        }
                        // The whole paper goes to the adapter before the labels, so it is already
                        // in place when the new label list is bound.
                        mPaperInfoAdapter.setPaperInfo(paperInfoBaseDataBean.getReturnObject());
                        mPaperInfoAdapter.setNewData(paperInfos);
                        // Totals are shown as label prefix plus the values exactly as returned,
                        // with no formatting.
                        mTvSjScore.setText("总分：" + paperInfoBaseDataBean.getReturnObject().getZongfen());
                        mTvDefen.setText("得分：" + paperInfoBaseDataBean.getReturnObject().getFenshu());
                    }
                }));
    }
}
