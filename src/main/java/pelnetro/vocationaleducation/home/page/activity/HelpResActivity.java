/*
 * Form for posting a help request with three inputs: a need text, a description capped at 150
 * characters with a live counter, and an amount of currency. Pressing submit stores the trimmed
 * inputs in fields, checks that none is empty and that the amount does not exceed the user's
 * balance, and then calls uploadHelp. uploadHelp sends them through RetrofitHelper and closes the
 * screen on a response carrying data. A separate image toggles between two icons on each tap.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class HelpResActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et_viod)
    EditText mEtViod;
    @BindView(R.id.max_numb)
    TextView mMaxNumb;
    @BindView(R.id.tv_input_numb)
    TextView mTvInputNumb;
    @BindView(R.id.im_choose)
    ImageView mImChoose;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    @BindView(R.id.et_need)
    EditText mEtNeed;
    @BindView(R.id.et_numb)
    EditText mnumb;
    /**
     * Toggle state of the im_choose icon, true at start; each tap flips it and swaps the drawable.
     */
    private boolean flag = true;
    /**
     * These three fields are filled by the submit click and must be set before uploadHelp reads
     * them.
     */
    private String mContent;
    private String mNumb;
    private String mTrim;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, HelpResActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_res;
    }

    @Override
    public void init() {
        mTitle.setText("发布求助");
        mTvRight.setText("求助列表");
        mEtViod.addTextChangedListener(new TextWatcher() {


            // State kept between the three callbacks of one edit: the length before the edit, the
            // cap, and the start offset of the change.
            int before_length = 0;
            int limit = 150;
            int cursor = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //获取编辑前的字符长度。
                before_length = s.length();
                // This shows the old length only briefly; onTextChanged overwrites it with the new
                // length.
                mTvInputNumb.setText(before_length + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //获取光标当前位置
                cursor = start;
                int length = s.length();
                // The counter shows the raw length, so it can briefly read above 150 before
                // afterTextChanged trims the text.
                mTvInputNumb.setText(length + "");

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                //进行编辑时的字符长度。大于限制，超限的内容剔除删除
                if (length > limit) {
                    // Example: with 148 characters, 5 pasted at offset 10 give length 153. So over
                    // = 3, start = 10 + (153 - 148) - 3 = 12 and e = 15, which deletes the last 3
                    // pasted characters.
                    int over = length - limit;
                    //获取编辑后的字符起始位置（通过当前检索位置和输入前的字数）
                    int start = cursor + (length - before_length);
                    //获取超过的部分,超过部分的起始位置
                    start -= over;
                    int e = start + over;
                    Editable stringBuffer = s.delete(start, e);
                    String newEtext = stringBuffer.toString();
                    mEtViod.setText(newEtext);
                    // The same over-limit toast appears however many characters were cut.
                    showToast(R.string.feed_back_act_layout_words_max);
                    //设置光标位置，不然光标会默认移动到开始位置
                    mEtViod.setSelection(start);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.im_choose, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.im_choose:
                if (flag) {
                    flag = false;
                    mImChoose.setBackground(getResources().getDrawable(R.mipmap.unsel));
                } else {
                    flag = true;
                    mImChoose.setBackground(getResources().getDrawable(R.mipmap.choose));
                }
                break;
            // The list link on the right has no action yet.
            case R.id.tv_right:
                break;
            case R.id.btn_sure:
                mTrim = mEtNeed.getText().toString().trim();
                mContent = mEtViod.getText().toString().trim();
                mNumb = mnumb.getText().toString().trim();
                // Logs the current balance under the tag "numb".
                Log.e("numb", LoginUserBean.getInstance().getCurrency() + "");
                // All three trimmed inputs must be non-empty; otherwise the "fill in everything"
                // toast is shown.
                if (!TextUtils.isEmpty(mTrim) && !TextUtils.isEmpty(mContent) && !TextUtils.isEmpty(mNumb)) {
                    try {
                        // With a balance of 20, an amount of "30" is rejected and "20" passes.
                        // Text such as "abc", or a number too big for an int, throws and shows the
                        // same low-balance toast.
                        if (Integer.valueOf(mNumb) > LoginUserBean.getInstance().getCurrency()) {
                            showToast("达人币不足");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        showToast("达人币不足");
                        return;
                    }
                    uploadHelp();
                } else {
                    showToast("请填写完整资料");
                }
                break;
        }
    }


    private void uploadHelp() {
        // The request is registered with addSubscrebe and run through RxUtil's scheduler helper
        // before subscribing.
        addSubscrebe(RetrofitHelper.getInstance()
                .uploadHelp(mTrim,
                        mContent, mNumb)
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean>() {

                    @Override
                    public void onError(Throwable throwable) {
                        // Both branches show the same failure toast; only errors that are not
                        // DataResultException also print a stack trace.
                        if(throwable instanceof DataResultException){

                            DataResultException dataException = (DataResultException) throwable;
                            showToast("发布失败");

                        }else {
                            throwable.printStackTrace();
                            showToast("发布失败");
                        }
                    }


                    @Override
                    public void onNext(BaseDataBean inforBean) {
                        // Success is judged only by non-null data; a response with null data shows
                        // nothing and leaves the screen open.
                        if (inforBean.getData() != null) {
                            Toast.makeText(mActivity, "发布成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                })
       );
    }
}
