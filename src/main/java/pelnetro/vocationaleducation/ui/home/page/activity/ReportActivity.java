/*
 * Collects a report against a post. It shows selectable reason labels in a four-column grid and a
 * text box capped at 100 characters with a live counter, then submits the post id, text and chosen
 * label id. init reads the post id, installs the counter watcher and loads the labels. getData
 * selects the first label by default, and tapping another label replaces it. Submitting calls
 * getreport, which on success shows the server message, opens SuccessActivity and closes this
 * screen.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseBean;
import pelnetro.vocationaleducation.base.bean.ListBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.ReportAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.ReportInfo;

public class ReportActivity extends BaseActivity{

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ed_title)
    EditText ed_title;
    @BindView(R.id.tv_num)
    TextView tv_num;
    private ReportAdapter mAdapter;

    /**
     * id identifies the post being reported and is stored under the key "id".
     */
    public static void toActivity(Context context,int id){
        Intent intent  = new Intent(context,ReportActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * id is the reported post, 0 if the extra is missing. labelId is the chosen reason: it stays 0
     * until labels load, then takes the first label and later the last tapped one.
     */
    private int id,labelId;
    @Override
    public void init() {
        id = getIntent().getIntExtra("id",0);
        mTitle.setText("举报原因");
        initNumber();
        if (null == mAdapter){
            mAdapter = new ReportAdapter(R.layout.item_report,null);
        }
        recyclerview.setLayoutManager(new GridLayoutManager(mActivity,4));
        recyclerview.setAdapter(mAdapter);
        getData();
        // A tap only records that label's id; whichever label was tapped last is sent on submit.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                labelId = mAdapter.getItem(position).getId();
            }
        });
    }

    /**
     * Keeps the counter in step with the text box and enforces the 100-character cap after every
     * edit.
     */
    private void initNumber(){
        ed_title.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;//记录输入的字数
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            ;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Saves the new text so afterTextChanged can check its length.
                wordNum = s;//实时记录输入的字数

            }

            ;

            @Override
            public void afterTextChanged(Editable s) {
                // The counter reads as length over 100, for example "37/100".
                int number = 0 + s.length();
                tv_num.setText(number + "/" + "100");
                selectionStart = ed_title.getSelectionStart();
                selectionEnd = ed_title.getSelectionEnd();
                // When the text exceeds 100 characters, the span from selectionStart - 1 to
                // selectionEnd is deleted, the text is written back and the cursor is restored
                // before the limit toast. Calling setText fires this watcher again with the
                // shortened text.
                if (wordNum.length() > 100) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    ed_title.setText(s);
                    ed_title.setSelection(tempSelection);
                    showToast("最多输入100字");
                }
            }

        });
    }

    @OnClick({R.id.iv_back, R.id.tv_sumbit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Sends the post id, the current text and the current labelId, even if the text is
            // empty.
            case R.id.tv_sumbit:
                getreport(id,ed_title.getText().toString(),labelId);
                break;

        }
    }

    /**
     * Loads the reason labels once from init. On failure the error is only logged and the grid
     * stays empty.
     */
    public void getData() {
        addSubscrebe(RetrofitHelperTwo.getInstance().labelList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<ListBean<ReportInfo>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG, mDataResultException.errorInfo);
                            } else {
                                Log.e(TAG, String.valueOf(e.getMessage()));
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ListBean<ReportInfo> baseBean) {
                        if(baseBean.success()){
                            // Selects the first label so a submit without any tap still carries a
                            // label; this reads index 0, so the list must not be empty.
                            labelId = baseBean.getReturnObject().get(0).getId();
                            mAdapter.replaceData(baseBean.getReturnObject());
                        }
                    }
                })
        );
    }

    /**
     * Posts the report. On failure the error is only logged, and the screen stays open with its
     * input intact.
     */
    public void getreport(Integer livesId,String content,Integer labelId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().add(livesId,content,labelId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseBean>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG, mDataResultException.errorInfo);
                            } else {
                                Log.e(TAG, String.valueOf(e.getMessage()));
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Only a success response shows the toast, opens SuccessActivity and
                        // finishes, which removes this form from the back stack.
                        if(baseBean.success()){
                            showToast(baseBean.getMessage());
                            SuccessActivity.toActivity(mActivity);
                            finish();
                        }

                    }
                })

        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }
}
