/*
 * Shows the questions of one test and submits the user's chosen answers. toActivity passes the
 * test id as an Intent extra, and init reads it, records the opening time in mStr and loads the
 * questions into CommentAdapter through getVideoData. A tap on btn_sure checks that every question
 * has a selection and joins ids and selections into two comma-separated strings. sendAnswers posts
 * those strings with mId and mStr, then shows the returned integer in an AnswersDialog. Any
 * AnswersEvent on the bus closes the screen.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.BaseListInfoBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.base.widget.AnswersDialog;
import pelnetro.vocationaleducation.home.page.adpter.CommentAdapter;
import pelnetro.vocationaleducation.home.user.bean.TestDetailBean;
import pelnetro.vocationaleducation.home.user.enent.AnswersEvent;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.functions.Action1;

public class StartAnswersActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;

    private CommentAdapter mMyHelpAdapter;
    private List<TestDetailBean> mList = new ArrayList<>();
    /**
     * Test id read from the "id" extra, or 0 when the extra is absent; both requests send it.
     */
    private int mId;
    int page = 1;
    public static int REFRESH = 10086;//下拉刷新
    public static int MORE = 10010;//加载更多
    private SimpleDateFormat mFormatter;
    private Date mCurDate;
    /**
     * Time captured once in init, so every submission reports when the screen opened, not when the
     * answers were sent.
     */
    private String mStr;
    /**
     * Comma-joined question ids built by the submit click; mSubstring1 holds the matching
     * comma-joined selections in the same order.
     */
    private String mSubstring;
    private String mSubstring1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_answers;
    }

    /**
     * The "id" key must match the one init reads with getIntExtra.
     */
    public static void toActivity(Context context, int id) {
        Intent intent = new Intent(context, StartAnswersActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("鉴定试题");
        mId = getIntent().getIntExtra("id", 0);
        // Closes this screen whenever an AnswersEvent is posted; the subscription goes through
        // BaseActivity's addRxBusSubscribe.
        addRxBusSubscribe(AnswersEvent.class, new Action1<AnswersEvent>() {
            @Override
            public void call(AnswersEvent answersEvent) {
                finish();
            }
        });
        // The request starts before mMyHelpAdapter is assigned further down; onNext uses that
        // adapter, so the adapter setup has to stay in this same init call.
        getVideoData(mId);

        // Pattern gives a 19-character local-time string such as year-month-day then
        // hours:minutes:seconds.
        mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //获取当前时间
        mCurDate = new Date(System.currentTimeMillis());
        mStr = mFormatter.format(mCurDate);

        mRecyclerview.setFocusableInTouchMode(false);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and wraps mList, so a later replaceData changes what this
        // RecyclerView shows.
        if (mMyHelpAdapter == null) {
            mMyHelpAdapter = new CommentAdapter(R.layout.my_help_list_item, mList);
        }
        mRecyclerview.setAdapter(mMyHelpAdapter);
    }

    /**
     * Fetches the question list for the given id. On success the adapter's items are replaced only
     * when the list is non-null, so a null list keeps the current items. On failure a toast
     * appears, and only errors other than DataResultException print a stack trace.
     */
    public void getVideoData(int id) {
        addSubscrebe(RetrofitHelper.getInstance().questionsList(id).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BaseListInfoBean<TestDetailBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        showToast("加载失败");
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BaseListInfoBean<TestDetailBean>> listBaseDataBean) {
                        if (listBaseDataBean.getData().getList() != null) {
                            mMyHelpAdapter.replaceData(listBaseDataBean.getData().getList());
                        }

                    }
                }));

    }


    /**
     * Posts the joined ids, the joined answers, mId and the opening time. When success() is false
     * nothing is shown, and on error only a failure toast appears.
     */
    public void sendAnswers(String substring, String substring1) {
        addSubscrebe(RetrofitHelper.getInstance().answers(substring, substring1, mId, mStr).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<Integer>>() {
                    @Override
                    public void onError(Throwable e) {
                        showToast("提交失败");
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<Integer> integerBaseListInfoBean) {
                        if (integerBaseListInfoBean.success()) {
                            // String concatenation turns the returned Integer into the dialog
                            // text.
                            new AnswersDialog(mActivity, integerBaseListInfoBean.getData()+"").show();
                        }

                    }
                }));
    }


    @OnClick({R.id.btn_sure, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                String id = "";
                String TrueAnswer = "";
                int count = 0;
                for (TestDetailBean person : mMyHelpAdapter.getData()) {
                    // Both tests match only the empty string. One unanswered question stops the
                    // whole submit before any request is made.
                    if (person.getSelect().equals("") || person.getSelect().isEmpty()) {
                        showToast("请答完所有题");
                        return;
                    } else {
                        count++;
                        id += person.getId() + ",";
                        TrueAnswer += person.getSelect() + ",";
                        // The trailing comma is trimmed again on each pass. Example: ids 3 and 7
                        // with selections A and B build "3,7," and "A,B,", which become "3,7" and
                        // "A,B".
                        mSubstring = id.substring(0, id.length() - 1);
                        mSubstring1 = TrueAnswer.substring(0, TrueAnswer.length() - 1);
                    }

                }
                // count is 0 only when the list is empty, so an empty test sends nothing.
                // Otherwise the early return above means count already equals the list size.
                if (count == 0 || count != mMyHelpAdapter.getData().size()) {
                    showToast("请答完所有题");
                    return;
                }
                sendAnswers(mSubstring, mSubstring1);


                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
