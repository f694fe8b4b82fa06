/*
 * Shows one exam paper fetched by id as four horizontal question lists (single choice, multiple
 * choice, true/false and short answer), and the radio group's listener shows one list while hiding
 * the other three. SELECT_TYPE records the visible list, and last() and next() use it to pick
 * which of four separate cursors to move, scroll that list to it and rewrite the "n/total"
 * counter. Submitting reads back the four adapters' current data lists, wraps them with the start
 * time, user id and paper id into one JSON string, and posts it. A response code of "200" closes
 * the screen; any other code or a network error shows a failure toast.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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

import java.util.HashMap;
import java.util.Map;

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
import pelnetro.vocationaleducation.util.GsonUtil;
import pelnetro.vocationaleducation.util.LoginUtils;
import pelnetro.vocationaleducation.util.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * init() uses the bound view fields straight away, so it must run only after the views are bound.
 */
public class StartAnswersActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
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

    /**
     * One adapter per question type. Each adapter's list is the source for the counter totals and
     * also for the answers that are submitted.
     */
    private DanXuanAdapter mDanXuanAdapter;
    private DuoXuanAdapter mDuoXuanAdapter;
    private PanDuanAdapter mPanDuanAdapter;
    private JianDaAdapter mJianDaAdapter;

    /**
     * Zero-based position of the shown question in each list. They are kept apart so switching
     * tabs returns to where that list was left, and the counter displays index+1.
     */
    private int danxuan_index = 0;
    private int duoxuan_index = 0;
    private int panduan_index = 0;
    private int jianda_index = 0;


    /**
     * Which list is active: 1 single choice, 2 multiple choice, 3 true/false, 4 short answer,
     * matching btn1 to btn4. It starts at 1, so the first response refreshes the counter for the
     * single-choice list.
     */
    private int SELECT_TYPE = 1;

    /**
     * Paper id read from the launching intent, or 0 if the extra is absent. It is used both to
     * fetch the paper and in the submitted payload.
     */
    private int pageId;

    /**
     * Size of the active list. It is re-read at the start of each last() or next() call before it
     * is used as the bound.
     */
    private int maxLength;

    /**
     * Wall-clock milliseconds when init() ran; sent as a string under startTime on submit.
     */
    private long start_time;//开始时间

    /**
     * Puts the paper id under the extra key "id", which init() reads back with a default of 0.
     */
    public static void toActivity(Context context, int id) {
        Intent intent = new Intent(context, StartAnswersActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Taken first, so the recorded start comes before the network request and any user
        // interaction.
        start_time = System.currentTimeMillis();
        mTitle.setText("鉴定试题");
        pageId = getIntent().getIntExtra("id", 0);
        // The listener reads the adapters, which are only assigned further down in this method.
        // This works because user clicks are dispatched on the main thread after init() returns.
        setGroup();
        // The response handler writes into the four adapters, so it relies on the result being
        // delivered after the adapters below are assigned.
        getPages(pageId + "");
        //单选
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewDanxuan.setLayoutManager(mLinearLayoutManager);
        ((SimpleItemAnimator) mRecyclerviewDanxuan.getItemAnimator()).setSupportsChangeAnimations(false);//取消动画
        mDanXuanAdapter = new DanXuanAdapter(R.layout.item_danxun);
        mRecyclerviewDanxuan.setAdapter(mDanXuanAdapter);

        //多选
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mLinearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewDuoxuan.setLayoutManager(mLinearLayoutManager1);
        ((SimpleItemAnimator) mRecyclerviewDuoxuan.getItemAnimator()).setSupportsChangeAnimations(false);//取消动画
        mDuoXuanAdapter = new DuoXuanAdapter(R.layout.item_duoxuan);
        mRecyclerviewDuoxuan.setAdapter(mDuoXuanAdapter);

        //判断
        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mLinearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewPanduan.setLayoutManager(mLinearLayoutManager2);
        ((SimpleItemAnimator) mRecyclerviewPanduan.getItemAnimator()).setSupportsChangeAnimations(false);//取消动画
        mPanDuanAdapter = new PanDuanAdapter(R.layout.item_panduan);
        mRecyclerviewPanduan.setAdapter(mPanDuanAdapter);

        //简答
        LinearLayoutManager mLinearLayoutManager3 = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mLinearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerviewJianda.setLayoutManager(mLinearLayoutManager3);
        mJianDaAdapter = new JianDaAdapter(R.layout.item_jianda);
        mRecyclerviewJianda.setAdapter(mJianDaAdapter);
    }

    /**
     * Switching tabs sets SELECT_TYPE, shows only the matching list, and colours that button's
     * text white and the other three blue_3da. It then rewrites the counter from that list's own
     * cursor and size. For example, returning to multiple choice at cursor 2 with 10 questions
     * shows "3/10".
     */
    private void setGroup() {
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.btn1:
                        SELECT_TYPE = 1;
                        // Java evaluates this left to right, so danxuan_index+1 is added as
                        // integers before any string joins. Index 0 of 5 questions therefore gives
                        // "1/5", not "01/5".
                        mTvNum.setText(danxuan_index+1+"/"+mDanXuanAdapter.getData().size());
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
                        mTvNum.setText(duoxuan_index+1+"/"+mDuoXuanAdapter.getData().size());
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
                        mTvNum.setText(panduan_index+1+"/"+mPanDuanAdapter.getData().size());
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
                        mTvNum.setText(jianda_index+1+"/"+mJianDaAdapter.getData().size());
                        mRecyclerviewDanxuan.setVisibility(View.GONE);
                        mRecyclerviewDuoxuan.setVisibility(View.GONE);
                        mRecyclerviewPanduan.setVisibility(View.GONE);
                        mRecyclerviewJianda.setVisibility(View.VISIBLE);
                        btn1.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn2.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn3.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn4.setTextColor(getResources().getColor(R.color.white));
                        break;
                }
            }
        });
    }

    /**
     * Fetches the paper and fills all four adapters in one pass. Only the single-choice counter is
     * refreshed here; the other tabs recompute their counter when they are switched to or stepped.
     * onError does nothing beyond CommonSubscriber's own handling.
     */
    private void getPages(String id) {
        addSubscrebe(RetrofitHelper.getInstance().getPages(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<PageBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseDataBean<PageBean> baseData) {
                        super.onNext(baseData);
                        // Each list comes from its own field of the response's data object and
                        // replaces that adapter's list.
                        mDanXuanAdapter.setNewData(baseData.getData().getDanxuan());
                        mDuoXuanAdapter.setNewData(baseData.getData().getDuoxuan());
                        mPanDuanAdapter.setNewData(baseData.getData().getPanduan());
                        mJianDaAdapter.setNewData(baseData.getData().getJianda());
                        if (SELECT_TYPE == 1) {
                            mTvNum.setText(danxuan_index+1+"/"+mDanXuanAdapter.getData().size());
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_answers;
    }

    /**
     * Back closes the screen without submitting, sure submits the paper, and last and next step
     * through the visible list.
     */
    @OnClick({R.id.iv_back, R.id.btn_sure, R.id.tv_last, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // The adapters' lists become the answer object, so whatever their items hold at
                // this moment is what gets submitted.
                PageBean bean = new PageBean();
                bean.setDanxuan(mDanXuanAdapter.getData());
                bean.setDuoxuan(mDuoXuanAdapter.getData());
                bean.setJianda(mJianDaAdapter.getData());
                bean.setPanduan(mPanDuanAdapter.getData());
                Map<String,Object> map = new HashMap<>();
                // startTime goes in as a decimal string of milliseconds and pageid as an int. Gson
                // then turns the map, with its nested PageBean, into one JSON object string.
                map.put("startTime",""+start_time);
                map.put("userid", LoginUtils.getUserId());
                map.put("pageid",pageId);
                map.put("answer",bean);
                String json = new Gson().toJson(map);
                Log.e("json",json);
                sendPaper(json);
                break;
            case R.id.tv_last:
                last();
                break;
            case R.id.tv_next:
                next();
                break;
        }
    }

    /**
     * The JSON is sent as a single form parameter named json, not as a raw request body. The
     * request is tagged with this activity.
     */
    private void sendPaper(String json) {
        OkGo.<String>post(RetrofitHelper.host("http:203.0.113.40:10010") + "/api/wisdom/appQuestions/stanswer1")
                .tag(this)
                .params("json", json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        // Success is judged by the body's code field being the string "200", not
                        // by HTTP status. Only then is the button hidden and the screen closed.
                        BaseDataBean baseDataBean = GsonUtil.GsonToBean(json, BaseDataBean.class);
                        if (baseDataBean.getCode().equals("200")){
                            mBtnSure.setVisibility(View.GONE);
                            ToastUtils.showShort("提交成功");
                            finish();
                        }else {
                            ToastUtils.showShort("提交失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtils.showShort("提交失败");
                    }

                    // Upload progress is ignored.
                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                    }
                });
    }

    /**
     * Moves the active list back one question. It re-reads the list size, stops at index 0, and
     * otherwise decrements the cursor, scrolls to it and updates the counter. For example, cursor
     * 3 of 10 questions moves to 2 and shows "3/10".
     */
    private void last() {
        switch (SELECT_TYPE) {
            case 1://单选
                maxLength = mDanXuanAdapter.getData().size();
                if (danxuan_index == 0) {
                    return;
                }
                // The cursor is decremented before the scroll, so the scroll target and the
                // counter use the same new value.
                mRecyclerviewDanxuan.scrollToPosition(--danxuan_index);
                mTvNum.setText(danxuan_index+1+"/"+maxLength);
                break;
            case 2://多选
                maxLength = mDuoXuanAdapter.getData().size();
                if (duoxuan_index == 0) {
                    return;
                }
                mRecyclerviewDuoxuan.scrollToPosition(--duoxuan_index);
                mTvNum.setText(duoxuan_index+1+"/"+maxLength);
                break;
            case 3://判断
                maxLength = mPanDuanAdapter.getData().size();
                if (panduan_index == 0) {
                    return;
                }
                mRecyclerviewPanduan.scrollToPosition(--panduan_index);
                mTvNum.setText(panduan_index+1+"/"+maxLength);
                break;
            case 4://简答
                maxLength = mJianDaAdapter.getData().size();
                if (jianda_index == 0) {
                    return;
                }
                mRecyclerviewJianda.scrollToPosition(--jianda_index);
                mTvNum.setText(jianda_index+1+"/"+maxLength);
                break;
        }
    }

    /**
     * Mirrors last(), but stops once the cursor reaches size-1. With 10 questions, index 9 is the
     * final one. An empty list gives a bound of -1, and since 0 >= -1 the call returns at once.
     */
    private void next() {
        switch (SELECT_TYPE) {
            case 1://单选
                maxLength = mDanXuanAdapter.getData().size();
                if (danxuan_index >= maxLength-1) {
                    return;
                }
                // The cursor is incremented before the scroll. For example, cursor 0 of 10 scrolls
                // to 1 and shows "2/10".
                mRecyclerviewDanxuan.scrollToPosition(++danxuan_index);
                mTvNum.setText(danxuan_index+1+"/"+maxLength);
                break;
            case 2://多选
                maxLength = mDuoXuanAdapter.getData().size();
                if (duoxuan_index >= maxLength-1) {
                    return;
                }
                mRecyclerviewDuoxuan.scrollToPosition(++duoxuan_index);
                mTvNum.setText(duoxuan_index+1+"/"+maxLength);
                break;
            case 3://判断
                maxLength = mPanDuanAdapter.getData().size();
                if (panduan_index >= maxLength-1) {
                    return;
                }
                mRecyclerviewPanduan.scrollToPosition(++panduan_index);
                mTvNum.setText(panduan_index+1+"/"+maxLength);
                break;
            case 4://简答
                maxLength = mJianDaAdapter.getData().size();
                if (jianda_index >= maxLength-1) {
                    return;
                }
                mRecyclerviewJianda.scrollToPosition(++jianda_index);
                mTvNum.setText(jianda_index+1+"/"+maxLength);
                break;
        }
    }

}
