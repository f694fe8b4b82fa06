/*
 * Runs the screen where a user enters two codes and binds the account to a school and class. init
 * sets the title and attaches text watchers that show each field's clear icon and recolor the
 * tv_code submit view as the user types. Tapping tv_code checks both fields, then bindSchool sends
 * them through RetrofitHelperTwo. The subscriber swaps the input area (top_layout) for a result
 * panel (buttom_layout, im_placeholder, tv_tit). On success it first stores the returned class and
 * school ids in LoginUtils.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.entity.BindInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.util.LoginUtils;
import pelnetro.vocationaleducation.util.StringUtils;

public class BindSchoolActivity extends BaseActivity {
    /**
     * Despite its id, its text is sent as the class code (second argument of bindSchool), not as a
     * phone number.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Its text is sent as the bind code, the first argument of bindSchool.
     */
    @BindView(R.id.et_pass)
    EditText et_pass;
    @BindView(R.id.im_clear)
    ImageView im_clear;
    @BindView(R.id.im_clear2)
    ImageView im_clear2;
    /**
     * Acts as the submit control: its click starts validation and the request, and both text
     * watchers switch its text color between two fixed values.
     */
    @BindView(R.id.tv_code)
    TextView tv_code;

    /**
     * im_placeholder, tv_tit and buttom_layout form the result panel that both onNext and onError
     * fill in and make visible.
     */
    @BindView(R.id.im_placeholder)
    ImageView im_placeholder;
    @BindView(R.id.tv_tit)
    TextView tv_tit;
    @BindView(R.id.buttom_layout)
    LinearLayout buttom_layout;
    /**
     * Input area that both outcomes hide, so the form cannot be resubmitted from the result panel.
     */
    @BindView(R.id.top_layout)
    ConstraintLayout top_layout;

    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Needs no extras: the screen gets all its input from the user.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, BindSchoolActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_school;
    }

    @Override
    public void init() {
        mTitle.setText("马上绑定");
        initEditText();
    }

    private void initEditText() {
        // An empty field hides its clear icon and gives tv_code the dimmer color; any text shows
        // the icon and the other color.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_phone.getText().toString().equals("") || et_phone.getText().toString().isEmpty()) {
                    im_clear.setVisibility(View.GONE);
                    tv_code.setTextColor(0xff9aaec8);
                } else {
                    im_clear.setVisibility(View.VISIBLE);
                    tv_code.setTextColor(0xffffffff);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        // Same rule as the watcher above, applied to et_pass and its own clear icon im_clear2.
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (et_pass.getText().toString().equals("") || et_pass.getText().toString().isEmpty()) {
                    im_clear2.setVisibility(View.GONE);
                    tv_code.setTextColor(0xff9aaec8);
                } else {
                    im_clear2.setVisibility(View.VISIBLE);
                    tv_code.setTextColor(0xffffffff);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * iv_back and tv_placeholder both just close the screen; the two clear icons empty their
     * field.
     */
    @OnClick({R.id.iv_back, R.id.im_clear, R.id.im_clear2, R.id.tv_code, R.id.tv_placeholder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.im_clear2:
                // Setting empty text fires that field's watcher, which hides im_clear2 again and
                // dims tv_code.
                et_pass.setText("");
                break;
            case R.id.im_clear:
                et_phone.setText("");
                break;
            case R.id.tv_code:

                // Order matters: et_pass becomes the bind code and et_phone the class code,
                // matching the parameter order of bindSchool.
                String bindcode = et_pass.getText().toString();
                String classcode = et_phone.getText().toString();
                // If the StringUtils checks flag the entries as empty or blank, a toast asks the
                // user to fill in everything and no request is sent.
                if (StringUtils.isTrimEmpty(bindcode)||StringUtils.isTrimEmpty(bindcode)||StringUtils.isSpace(classcode)||StringUtils.isTrimEmpty(classcode)){
                    showToast("请把信息填写完整");
                }else {
                    bindSchool(bindcode, classcode);
                }
                break;
            case R.id.tv_placeholder:
                finish();
                break;

        }
    }

    /**
     * Sends both codes to the binding endpoint and registers the subscription with addSubscrebe.
     * The result arrives in onNext or onError below, which update the result panel in place.
     */
    public void bindSchool(String bindCode, String classCode) {
        addSubscrebe(RetrofitHelperTwo.getInstance()
                .BindingBySchoolAndClass(bindCode,classCode)
                .compose(RxUtil.<BaseDataBean<BindInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<BindInfo>>() {
                    // Holds the failed request's exception only so its message field can be read
                    // for the toast.
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        // The failure panel is shown before any message handling, so it appears
                        // even if building the toast throws inside the try below.
                        top_layout.setVisibility(View.GONE);
                        buttom_layout.setVisibility(View.VISIBLE);
                        im_placeholder.setBackgroundResource(R.mipmap.ic_class_false);
                        tv_tit.setText("对不起，绑定失败");
                        try {
                            // A DataResultException supplies its own message field; any other
                            // error falls back to getMessage() and a printed stack trace.
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                showToast(mDataResultException.message);
                            } else {
                                e.printStackTrace();
                                showToast(e.getMessage());
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<BindInfo> response) {
                        // A response whose success() is false changes nothing on screen, and no
                        // ids are stored.
                        if (response.success()) {
                            {
                                // Concatenating with empty strings turns the id into its text form
                                // whatever its type, so an id of 12 is stored as "12".
                                LoginUtils.setClassId("" + response.getReturnObject().getClassId() + "");
                                LoginUtils.setSchoolId("" + response.getReturnObject().getSchoolId() + "");
                                // Swaps to the result panel with the success image and title, then
                                // shows the server's message as a toast.
                                top_layout.setVisibility(View.GONE);
                                buttom_layout.setVisibility(View.VISIBLE);
                                im_placeholder.setBackgroundResource(R.mipmap.ic_class_ok);
                                tv_tit.setText("恭喜您，绑定成功");
                                showToast(response.getMessage());
                            }
                        }
                    }

                }));

    }


}
