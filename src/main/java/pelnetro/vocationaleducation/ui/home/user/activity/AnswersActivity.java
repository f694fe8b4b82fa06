/*
 * Runs a timed exam screen over one paper whose id and end time arrive as Intent extras. It loads
 * four question lists (the adapters named DanXuan, DuoXuan, PanDuan and JianDa) from the paper
 * service, and a RadioGroup shows one of four RecyclerViews at a time. Each list keeps its own
 * current-question index, and the previous/next buttons move it. The shared SELECT_TYPE decides
 * which list those buttons act on. Submission walks all four adapters' data into one JSON array
 * and posts it, either from the confirm button or from the TimeThreadUtil end callback when a
 * positive end time is supplied.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.DanXuanAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.DuoXuanAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.JianDaAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.PanDuanAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.PageBean;
import pelnetro.vocationaleducation.ui.home.user.bean.CommitPaper;
import pelnetro.vocationaleducation.util.GsonUtil;
import pelnetro.vocationaleducation.util.LoginUtils;
import pelnetro.vocationaleducation.util.TimeThreadUtil;
import pelnetro.vocationaleducation.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 开始答题
 */
public class AnswersActivity extends BaseActivity {

    @BindView(R.id.group)
    RadioGroup mGroup;
    @BindView(R.id.btn1)
    RadioButton btn1;
    @BindView(R.id.btn2)
    RadioButton btn2;
    @BindView(R.id.btn3)
    RadioButton btn3;
    @BindView(R.id.btn4)
    RadioButton btn4;
    @BindView(R.id.recyclerview_danxuan)
    RecyclerView mRecyclerviewDanxuan;
    @BindView(R.id.recyclerview_duoxuan)
    RecyclerView mRecyclerviewDuoxuan;
    @BindView(R.id.recyclerview_panduan)
    RecyclerView mRecyclerviewPanduan;
    @BindView(R.id.recyclerview_jianda)
    RecyclerView mRecyclerviewJianda;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;

    /**
     * One adapter per question list; getPages fills them, and last, next, setGroup and commitPaper
     * all read their getData() lists, so these are the single source of the answers that get
     * submitted.
     */
    private DanXuanAdapter mDanXuanAdapter;
    private DuoXuanAdapter mDuoXuanAdapter;
    private PanDuanAdapter mPanDuanAdapter;
    private JianDaAdapter mJianDaAdapter;

    private String pageId;
    /**
     * Zero-based position of the shown question in each list; each list's position is kept
     * separately, so switching tabs returns to where that list was left.
     */
    private int danxuan_index = 0;
    private int duoxuan_index = 0;
    private int panduan_index = 0;
    private int jianda_index = 0;
    /**
     * Which list is active, 1 to 4 in the order of btn1 to btn4; set only by the RadioGroup
     * listener and read by last and next.
     */
    private int SELECT_TYPE = 1;
    /**
     * Size of the active list, recomputed at the start of every last/next call rather than cached
     * from load time.
     */
    private int maxLength;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * start_time is taken when init runs; end_time comes from the "time" extra and is compared
     * with it to get the remaining span.
     */
    private long start_time;
    private long end_time;


    /**
     * The time is passed as a String extra and init later parses it with Long.parseLong, so
     * callers must supply a numeric string; a null or non-numeric value throws
     * NumberFormatException there.
     */
    public static void toActivity(Context context, String id,String time) {
        Intent intent = new Intent(context, AnswersActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_answers;
    }

    /**
     * Order matters: the RadioGroup listener and the request are set up before the adapters are
     * created, so the request's onNext relies on init finishing before the response is delivered
     * back on the scheduler chosen by RxUtil.
     */
    @Override
    public void init() {
        start_time = System.currentTimeMillis();
        mTitle.setText("鉴定试题");
        pageId = getIntent().getStringExtra("id");
        // Long.parseLong throws if the extra is missing or not a number, which stops init before
        // any views are set up.
        end_time = Long.parseLong(getIntent().getStringExtra("time"));

        // A value of zero or below skips the timer entirely, so only the confirm button can
        // submit.
        if (end_time > 0) {
            // The difference is in the same unit as System.currentTimeMillis; for example an
            // end_time 60000 above start_time gives 60000. An end_time already behind start_time
            // yields a negative value, and the int cast keeps only the low 32 bits of the long
            // difference.
            int time = (int) (end_time - start_time);
            // The listener submits through the same commitPaper path as the confirm button, so the
            // adapters' current answers are what get sent.
            TimeThreadUtil timeThreadUtil = new TimeThreadUtil(time, new TimeThreadUtil.OnEndPaperListener() {
                @Override
                public void OnEnd() {
                    commitPaper();
                }
            });
            timeThreadUtil.run();
        }
        // Registers the tab listener; the counter text is only set when a tab change fires or
        // last/next runs.
        setGroup();
        getPages("" + pageId);
        // canScrollHorizontally returning false stops the user from swiping between questions;
        // scrollToPosition in last and next still moves the list, so paging happens only through
        // the buttons and the stored index stays in step with what is shown.
        LinearLayoutManager danXuanManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        danXuanManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewDanxuan.setLayoutManager(danXuanManager);
        ((SimpleItemAnimator) mRecyclerviewDanxuan.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off just above, so updating an item redraws it in place
        // instead of cross-fading; the JianDa list below does not get this setting.
        mDanXuanAdapter = new DanXuanAdapter(R.layout.item_danxun);
        mRecyclerviewDanxuan.setAdapter(mDanXuanAdapter);


        LinearLayoutManager duoXuanManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        duoXuanManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewDuoxuan.setLayoutManager(duoXuanManager);
        ((SimpleItemAnimator) mRecyclerviewDuoxuan.getItemAnimator()).setSupportsChangeAnimations(false);
        mDuoXuanAdapter = new DuoXuanAdapter(R.layout.item_duoxuan);
        mRecyclerviewDuoxuan.setAdapter(mDuoXuanAdapter);


        LinearLayoutManager panduanManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        panduanManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewPanduan.setLayoutManager(panduanManager);
        ((SimpleItemAnimator) mRecyclerviewPanduan.getItemAnimator()).setSupportsChangeAnimations(false);
        mPanDuanAdapter = new PanDuanAdapter(R.layout.item_panduan);
        mRecyclerviewPanduan.setAdapter(mPanDuanAdapter);


        LinearLayoutManager jiandaManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        jiandaManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewJianda.setLayoutManager(jiandaManager);
        // Unlike the other three lists, the default item animator is left as it is here.
        mJianDaAdapter = new JianDaAdapter(R.layout.item_jianda);
        mRecyclerviewJianda.setAdapter(mJianDaAdapter);

    }

    /**
     * Each case sets SELECT_TYPE, shows the matching RecyclerView and hides the rest, and colours
     * the checked button white and the others blue_3da. The counter reads the list's saved index
     * plus one over its size, so a list with no data shows "1/0".
     */
    private void setGroup() {
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.btn1:
                        SELECT_TYPE = 1;
                        mTvNum.setText((danxuan_index + 1) + "/" + mDanXuanAdapter.getData().size());
                        mRecyclerviewDanxuan.setVisibility(View.VISIBLE);
                        mRecyclerviewDuoxuan.setVisibility(View.GONE);
                        mRecyclerviewPanduan.setVisibility(View.GONE);
                        mRecyclerviewJianda.setVisibility(View.GONE);
                        btn1.setTextColor(getResources().getColor(R.color.white));
                        btn2.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn3.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn4.setTextColor(getResources().getColor(R.color.blue_3da));
                        break;
                    case R.id.btn2:
                        SELECT_TYPE = 2;
                        mTvNum.setText((duoxuan_index + 1) + "/" + mDuoXuanAdapter.getData().size());
                        mRecyclerviewDanxuan.setVisibility(View.GONE);
                        mRecyclerviewDuoxuan.setVisibility(View.VISIBLE);
                        mRecyclerviewPanduan.setVisibility(View.GONE);
                        mRecyclerviewJianda.setVisibility(View.GONE);
                        btn1.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn2.setTextColor(getResources().getColor(R.color.white));
                        btn3.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn4.setTextColor(getResources().getColor(R.color.blue_3da));
                        break;
                    case R.id.btn3:
                        SELECT_TYPE = 3;
                        mTvNum.setText((panduan_index + 1) + "/" + mPanDuanAdapter.getData().size());
                        mRecyclerviewDanxuan.setVisibility(View.GONE);
                        mRecyclerviewDuoxuan.setVisibility(View.GONE);
                        mRecyclerviewPanduan.setVisibility(View.VISIBLE);
                        mRecyclerviewJianda.setVisibility(View.GONE);
                        btn1.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn2.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn3.setTextColor(getResources().getColor(R.color.white));
                        btn4.setTextColor(getResources().getColor(R.color.blue_3da));
                        break;
                    case R.id.btn4:
                        SELECT_TYPE = 4;
                        mTvNum.setText((jianda_index + 1) + "/" + mJianDaAdapter.getData().size());
                        mRecyclerviewDanxuan.setVisibility(View.GONE);
                        mRecyclerviewDuoxuan.setVisibility(View.GONE);
                        mRecyclerviewPanduan.setVisibility(View.GONE);
                        mRecyclerviewJianda.setVisibility(View.VISIBLE);
                        btn1.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn2.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn3.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn4.setTextColor(getResources().getColor(R.color.white));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Fetches the paper through Retrofit with RxUtil's schedulers and registers the subscription
     * with addSubscrebe; errors only reach the CommonSubscriber handling.
     */
    private void getPages(String id) {
        addSubscrebe(RetrofitHelper.getInstance()
                .getOnLinePages(id)
                .compose(RxUtil.<BaseDataBean<PageBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PageBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseDataBean<PageBean> pageBeanBaseDataBean) {
                        super.onNext(pageBeanBaseDataBean);

                        // setNewData replaces each list outright; the saved indices and the
                        // counter text are not reset here.
                        mDanXuanAdapter.setNewData(pageBeanBaseDataBean.getData().getDanxuan());
                        mDuoXuanAdapter.setNewData(pageBeanBaseDataBean.getData().getDuoxuan());
                        mPanDuanAdapter.setNewData(pageBeanBaseDataBean.getData().getPanduan());
                        mJianDaAdapter.setNewData(pageBeanBaseDataBean.getData().getJianda());

                    }
                }));


    }

    /**
     * Back closes the screen without submitting; only btn_sure or the timer callback sends
     * answers.
     */
    @OnClick({R.id.tv_last, R.id.tv_next, R.id.iv_back, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                last();
                break;
            case R.id.tv_next:
                next();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                commitPaper();
                break;
        }

    }

    /**
     * Builds one CommitPaper per question, in list order single, multiple, judgement and short
     * answer, each tagged with the user id, the paper id, the question id as a string and its
     * question type. With every list empty the array is empty and "[]" is still posted.
     */
    private void commitPaper() {
        List<CommitPaper> list = new ArrayList<>();
        if (mDanXuanAdapter.getData().size() > 0) {
            for (int i = 0; i < mDanXuanAdapter.getData().size(); i++) {
                CommitPaper commitPaper = new CommitPaper();
                commitPaper.setUserId(LoginUtils.getUserId());
                commitPaper.setPaperId(pageId);
                commitPaper.setQuestionId("" + mDanXuanAdapter.getData().get(i).getId());
                commitPaper.setType(mDanXuanAdapter.getData().get(i).getQuestionType());
                commitPaper.setAnswer(mDanXuanAdapter.getData().get(i).getAnswer());
                list.add(commitPaper);
            }
        }

        if (mDuoXuanAdapter.getData().size() > 0) {
            for (int i = 0; i < mDuoXuanAdapter.getData().size(); i++) {
                CommitPaper commitPaper = new CommitPaper();
                commitPaper.setUserId(LoginUtils.getUserId());
                commitPaper.setPaperId(pageId);
                commitPaper.setQuestionId("" + mDuoXuanAdapter.getData().get(i).getId());
                commitPaper.setType(mDuoXuanAdapter.getData().get(i).getQuestionType());
                // The multi-select answer is a collection joined with commas, for example a, c
                // into "a,c"; String.join needs API 26, so older devices use TextUtils.join, which
                // gives the same text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    commitPaper.setAnswer(String.join(",", mDuoXuanAdapter.getData().get(i).getAnswer()));
                } else {
                    commitPaper.setAnswer(TextUtils.join(",", mDuoXuanAdapter.getData().get(i).getAnswer()));
                }
                list.add(commitPaper);
            }
        }
        if (mPanDuanAdapter.getData().size() > 0) {
            for (int i = 0; i < mPanDuanAdapter.getData().size(); i++) {
                CommitPaper commitPaper = new CommitPaper();
                commitPaper.setUserId(LoginUtils.getUserId());
                commitPaper.setPaperId(pageId);
                commitPaper.setQuestionId("" + mPanDuanAdapter.getData().get(i).getId());
                commitPaper.setType(mPanDuanAdapter.getData().get(i).getQuestionType());
                commitPaper.setAnswer(mPanDuanAdapter.getData().get(i).getAnswer());
                list.add(commitPaper);
            }
        }
        if (mJianDaAdapter.getData().size() > 0) {
            for (int i = 0; i < mJianDaAdapter.getData().size(); i++) {
                CommitPaper commitPaper = new CommitPaper();
                commitPaper.setUserId(LoginUtils.getUserId());
                commitPaper.setPaperId(pageId);
                commitPaper.setQuestionId("" + mJianDaAdapter.getData().get(i).getId());
                commitPaper.setType(mJianDaAdapter.getData().get(i).getQuestionType());
                commitPaper.setAnswer(mJianDaAdapter.getData().get(i).getAnswer());
                list.add(commitPaper);
            }
        }

        // The whole array is serialised by Gson and logged before it is sent as one form field.
        String json = new Gson().toJson(list);
        Log.e("json", json);
        sendPaper(json);
    }

    /**
     * Posts the JSON as the form parameter "json" with OkGo, tagged with this activity so requests
     * can be cancelled by that tag.
     */
    private void sendPaper(String json) {
        // The base URL comes from RetrofitHelper.host, with the answers endpoint path appended to
        // it.
        OkGo.post(RetrofitHelper.host("http:203.0.113.40:10010") + "/api/wisdom/wisdom/apporderpaper/answers")
                .tag(this)
                .params("json", json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        BaseDataBean bean = GsonUtil.GsonToBean(s, BaseDataBean.class);
                        // Only a response code string equal to "200" counts as success: the
                        // confirm button is hidden, a toast is shown and the screen closes. Any
                        // other code, or a transport error in onError, shows the failure toast and
                        // leaves the screen open, so the user can submit again.
                        if (bean.getCode().equals("200")) {
                            mBtnSure.setVisibility(View.GONE);
                            ToastUtils.showShort("提交成功");
                            finish();
                        } else {
                            ToastUtils.showShort("提交失败");
                        }
                    }

                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.showShort("提交失败");
                    }
                });
    }

    /**
     * Moves the active list back one question and updates the "current/total" counter. At the
     * first question it returns without changing the index, scrolling or updating the text.
     */
    private void last() {
        switch (SELECT_TYPE) {
            case 1:
                maxLength = mDanXuanAdapter.getData().size();
                // For example with index 2 in a list of 5, the index becomes 1 and the counter
                // reads "2/5"; at index 0 nothing changes.
                if (danxuan_index == 0) {
                    return;
                }
                danxuan_index--;
                mRecyclerviewDanxuan.scrollToPosition(danxuan_index);
                mTvNum.setText((danxuan_index + 1) + "/" + maxLength);
                break;
            case 2:
                maxLength = mDuoXuanAdapter.getData().size();
                if (duoxuan_index == 0) {
                    return;
                }
                duoxuan_index--;
                mRecyclerviewDuoxuan.scrollToPosition(duoxuan_index);
                mTvNum.setText((duoxuan_index + 1) + "/" + maxLength);
                break;
            case 3:
                maxLength = mPanDuanAdapter.getData().size();
                if (panduan_index == 0) {
                    return;
                }
                panduan_index--;
                mRecyclerviewPanduan.scrollToPosition(panduan_index);
                mTvNum.setText((panduan_index + 1) + "/" + maxLength);
                break;
            case 4:
                maxLength = mJianDaAdapter.getData().size();
                if (jianda_index == 0) {
                    return;
                }
                jianda_index--;
                mRecyclerviewJianda.scrollToPosition(jianda_index);
                mTvNum.setText((jianda_index + 1) + "/" + maxLength);
                break;
        }
    }

    /**
     * Moves the active list forward one question, bounded by the size read fresh from its adapter.
     */
    private void next() {
        switch (SELECT_TYPE) {
            case 1:
                maxLength = mDanXuanAdapter.getData().size();
                // Stops at the last item: with 5 questions and index 4, 4 >= 4 returns, while
                // index 3 advances to 4 and shows "5/5". An empty list gives maxLength - 1 = -1,
                // and index 0 >= -1 also returns, so nothing scrolls.
                if (danxuan_index >= maxLength - 1) {
                    return;
                }
                danxuan_index++;
                mRecyclerviewDanxuan.scrollToPosition(danxuan_index);
                mTvNum.setText((danxuan_index + 1) + "/" + maxLength);
                break;
            case 2:
                maxLength = mDuoXuanAdapter.getData().size();
                if (duoxuan_index >= maxLength - 1) {
                    return;
                }
                duoxuan_index++;
                mRecyclerviewDuoxuan.scrollToPosition(duoxuan_index);
                mTvNum.setText((duoxuan_index + 1) + "/" + maxLength);
                break;
            case 3:
                maxLength = mPanDuanAdapter.getData().size();
                if (panduan_index >= maxLength - 1) {
                    return;
                }
                panduan_index++;
                mRecyclerviewPanduan.scrollToPosition(panduan_index);
                mTvNum.setText((panduan_index + 1) + "/" + maxLength);
                break;
            case 4:
                maxLength = mJianDaAdapter.getData().size();
                if (jianda_index >= maxLength - 1) {
                    return;
                }
                jianda_index++;
                mRecyclerviewJianda.scrollToPosition(jianda_index);
                mTvNum.setText((jianda_index + 1) + "/" + maxLength);
                break;
        }
    }


}
