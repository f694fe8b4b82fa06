/*
 * Collects a question text of at most 500 characters for a class and teacher, and sends it with
 * insertByQuestions. init reads classId and teacherId from the extras and attaches a watcher. The
 * watcher keeps a "length/500" counter up to date and trims input past the limit. Submit refuses
 * empty text; a success response shows the server's message and closes the screen, while an error
 * keeps the screen open with the text intact.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;

public class SubmitActivity extends BaseActivity {

    private Integer classId;
    private Integer teacherId;
    @BindView(R.id.ed_title)
    EditText ed_title;

    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * In init, both ids default to 0 if the extras are missing.
     */
    public static void toActivity(Context context ,Integer classId,Integer teacherId){
        Intent it=new Intent(context,SubmitActivity.class);
        it.putExtra("classId",classId);
        it.putExtra("teacherId",teacherId);
        context.startActivity(it);
    }

    @Override
    public void init() {
        classId = getIntent().getIntExtra("classId",0);
        teacherId = getIntent().getIntExtra("teacherId",0);
        initNumber();
    }

    /**
     * 字数监听
     */
    private void initNumber(){
        ed_title.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept so that afterTextChanged can test the length of the text just changed.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 0 + length is summed before the string join, so 12 characters show "12/500".
                tv_num.setText(0 + s.length()+"/500" );
                selectionStart = ed_title.getSelectionStart();
                selectionEnd = ed_title.getSelectionEnd();
                // Over the limit, the character before the cursor is removed. Typing a 501st
                // character at the end gives selectionStart = selectionEnd = 501 and deletes the
                // range 500 to 501.
                if (wordNum.length() > 500) {
                    s.delete(selectionStart - 1,
                            selectionEnd);
                    int tempSelection = selectionEnd;
                    ed_title.setText(s);
                    ed_title.setSelection(tempSelection);
                    showToast("最多输入500字");
                }
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.tv_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Only text of length zero is refused; text made only of spaces is sent.
            case R.id.tv_submit:
                //提交评价
                if (ed_title.getText().toString().equals("") || ed_title.getText().toString().isEmpty()){
                    showToast("评价不能为空");
                }else {
                    smllogin(ed_title.getText().toString(),classId,teacherId);
                }
                break;
        }
    }

    /**
     * 提交评价
     */
    public void smllogin(String question, Integer classId, Integer teacherId) {
        addSubscrebe(RetrofitHelperTwo.getInstance()
                .insertByQuestions(question, classId, teacherId)
                .compose(RxUtil.rxSchedulerHelper()) //线程调度
                .subscribe(new CommonSubscriber<BaseDataBean>() {
                    private DataResultException mDataResultException;
                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Server rejections show the server's message; any other error is
                            // reported as a network problem.
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                showToast(mDataResultException.message);
                            }else {
                                showToast("提交失败，请检查网络");
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean detailBeaninfo) {
                        // A response that is not a success shows nothing and keeps the screen
                        // open.
                        if (detailBeaninfo.success()){
                            showToast(detailBeaninfo.getMessage());
                            finish();
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit;
    }
}
