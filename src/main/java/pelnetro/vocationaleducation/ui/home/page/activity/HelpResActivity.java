/*
 * Shows a form for publishing a help request and submits it to the server. The form has three text
 * inputs: et_need, et_viod (capped at 150 characters) and a numeric amount in et_numb. init sets
 * the header and adds a text watcher to et_viod that shows a live character count and trims
 * overflow. onClick dispatches clicks by view id. The submit branch reads and validates the inputs
 * into fields, and uploadHelp then sends those fields through RetrofitHelper, closing the screen
 * when the response carries data.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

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
    private boolean flag = true;
    @BindView(R.id.et_need)
    EditText mEtNeed;
    private String mTrim;
    private String mContent;
    @BindView(R.id.et_numb)
    EditText mnumb;
    private String mNumb;


    @Override
    public int getLayoutId() {
        return R.layout.activity_help_res;
    }

    @Override
    public void init() {
        mTitle.setText("发布求助");
        mTvRight.setText("求助列表");
        mEtViod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // The length is recorded before each edit so afterTextChanged can work out how
                // many characters the edit inserted.
                before_length = s.length();
                mTvInputNumb.setText(before_length + "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start is where the edit begins. It is kept as the insertion point that
                // afterTextChanged trims from.
                cursor = start;
                int length = s.length();
                mTvInputNumb.setText(length + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Cut the overflowing part of the just inserted text so the total stays within the limit
                if (length > limit) {
                    // Example: limit 150, before_length 148 and 5 characters pasted at cursor 10.
                    // Then length is 153, over_plus_length 3 and text_length 5, so characters 12
                    // to 15 are deleted. That keeps the first 2 pasted characters and 150 in
                    // total.
                    int over_plus_length = length - limit;
                    int text_length = length - before_length;
                    int start = cursor + (text_length - over_plus_length);
                    int end = cursor + text_length;
                    Editable new_s = s.delete(start, end);
                    // Setting the text runs this watcher again, but the length now equals the
                    // limit, so this branch is not re-entered.
                    mEtViod.setText(new_s.toString());
                    showToast(R.string.feed_back_act_layout_words_max);
                    // Puts the cursor right after the kept part of the insertion.
                    mEtViod.setSelection(start);
                }
            }
        });
    }

    /**
     * before_length and cursor carry state between the watcher's callbacks within one edit. limit
     * is the maximum length of et_viod.
     */
    int before_length;
    int limit = 150;
    int cursor = 0;


    @OnClick({R.id.iv_back, R.id.im_choose, R.id.btn_sure, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.im_choose:
                // Each click toggles flag and swaps the icon between the choose and unsel images.
                // flag starts true, which pairs with the choose image.
                if (flag == true) {
                    flag = false;
                    mImChoose.setBackground(getResources().getDrawable(R.mipmap.unsel));
                    ;
                } else {
                    flag = true;
                    mImChoose.setBackground(getResources().getDrawable(R.mipmap.choose));
                    ;
                }
                break;
            case R.id.btn_sure:
                // uploadHelp sends these three fields, so they must be set here before it is
                // called.
                mTrim = mEtNeed.getText().toString().trim();
                mContent = mEtViod.getText().toString().trim();
                mNumb = mnumb.getText().toString().trim();
                Log.e("numb", LoginUserBean.getInstance().getCurrency() + "");
                if (TextUtils.isEmpty(mTrim) || TextUtils.isEmpty(mContent) || TextUtils.isEmpty(mNumb)) {
                    showToast("请填写完整资料");
                } else {

                    int numb;
                    try {
                        // Text that does not parse as an int, including a number too large for
                        // one, shows the same toast as an insufficient balance and stops the
                        // submission.
                        numb = Integer.valueOf(mNumb);
                    } catch (NumberFormatException e) {
                        showToast("达人币不足");
                        break;
                    }
                    // The amount is compared with the balance from LoginUserBean. An amount equal
                    // to the balance is allowed.
                    if (numb > LoginUserBean.getInstance().getCurrency()) {
                        showToast("达人币不足");
                    } else {
                        uploadHelp();
                    }
                }

                break;
        }
    }

    private void uploadHelp() {
        // The request goes through RxUtil's scheduler transformer, and its subscription is
        // registered with the base activity via addSubscrebe.
        addSubscrebe(RetrofitHelper.getInstance().uploadHelp(mTrim, mContent, mNumb)
                .compose(RxUtil.<BaseDataBean>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException dataResultException = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                        // Every error, whether a DataResultException or another exception, ends
                        // with the failure toast and leaves the form open.
                        showToast("发布失败");
                    }

                    @Override
                    public void onNext(BaseDataBean baseDataBean) {
                        // The screen closes only when the response carries data. A null payload
                        // leaves the form open with no message.
                        if (baseDataBean.getData() != null) {
                            Toast.makeText(mActivity, "发布成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }));
    }

    /**
     * Starts the form screen; it passes no extras.
     */
    public static void toActivity(Context mActivity) {
        Intent intent = new Intent(mActivity, HelpResActivity.class);
        mActivity.startActivity(intent);
    }
}
