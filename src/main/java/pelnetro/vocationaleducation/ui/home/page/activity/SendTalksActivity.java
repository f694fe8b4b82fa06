/*
 * Topic posting screen. init parses the catalog id that arrives as a string extra. The confirm
 * button requires non-empty body text and then posts the title, the body, an empty third value and
 * the catalog id in one request. A loading dialog covers the request: success toasts and closes
 * the screen, while a failed response or an error toasts a failure message and keeps the input for
 * another try.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;

/**
 * 讨论圈发表话题; catalogId 为话题所属栏目, 空串表示未指定(0)
 */
public class SendTalksActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEdTitle;
    private EditText mEdContent;
    private int mCatalogId;

    public static void toActivity(Context context, String catalogId) {
        Intent intent = new Intent(context, SendTalksActivity.class);
        intent.putExtra("catalogId", catalogId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_talks;
    }

    @Override
    public void init() {
        String catalogId = getIntent().getStringExtra("catalogId");
        // The id travels as a string. Null or empty becomes 0, 12 becomes 12, and non-numeric text
        // makes parseInt throw NumberFormatException during init.
        mCatalogId = TextUtils.isEmpty(catalogId) ? 0 : Integer.parseInt(catalogId);
        mEdTitle = findViewById(R.id.ed_title);
        mEdContent = findViewById(R.id.ed_content);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Only the content is required, so an empty title is posted as an empty string.
                String content = mEdContent.getText().toString().trim();
                if (content.isEmpty()) {
                    showToast("请填写话题内容");
                } else {
                    send(mEdTitle.getText().toString().trim(), content);
                }
                break;
        }
    }

    private void send(String title, String content) {
        showLoadingDialog();
        // postTopic 把第一个参数发为 ltTitle, 第二个发为 ltText
        addSubscrebe(RetrofitHelper.getInstance().postTopic(title, content, "", mCatalogId)
                .compose(RxUtil.<AddCommentInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // The shared error handling runs first, then the dialog is dismissed and
                        // the generic failure toast is shown.
                        super.onError(e);
                        dismiss();
                        showToast("发布失败");
                    }

                    @Override
                    public void onNext(AddCommentInfo info) {
                        dismiss();
                        // A response marked unsuccessful still arrives in onNext, so server-side
                        // failures and transport errors both end at the same failure toast.
                        if (info.success()) {
                            showToast("发布成功");
                            finish();
                        } else {
                            showToast("发布失败");
                        }
                    }
                }));
    }
}
