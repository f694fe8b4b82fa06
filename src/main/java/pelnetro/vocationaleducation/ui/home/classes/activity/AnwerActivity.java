/*
 * Shows one question-and-answer entry. toActivity packs a class id and an entry id into the
 * intent, and init reads them back and calls the answering query. The first returned item then
 * fills the title, content, catalog name, like count and header image views. Errors only pass
 * through CommonSubscriber's logging and toast.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.AnwerInfo;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

/**
 * 答疑详情
 */
public class AnwerActivity extends BaseActivity {

    /**
     * classId is unboxed into an int extra, so it must not be null.
     */
    public static void toActivity(Context context, Integer classId, String id) {
        Intent it = new Intent(context, AnwerActivity.class);
        it.putExtra("classId", classId);
        it.putExtra("id", id);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anwer;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.title)).setText("答疑详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing classId extra reads back as 0, and a missing id extra reads back as null.
        getAnwer(getIntent().getIntExtra("classId", 0), getIntent().getStringExtra("id"));
    }

    private void getAnwer(Integer classId, String id) {
        addSubscrebe(RetrofitHelperTwo.getInstance().selectByAnswering(classId, id)
                .compose(RxUtil.<BeanInfo<AnwerInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BeanInfo<AnwerInfo>>() {
                    @Override
                    public void onNext(BeanInfo<AnwerInfo> info) {
                        // The query returns a list even for one id, and only element 0 is shown.
                        // An unsuccessful or empty result leaves the views as the layout defines
                        // them.
                        if (info.success() && info.getReturnObject() != null && !info.getReturnObject().isEmpty()) {
                            AnwerInfo item = info.getReturnObject().get(0);
                            ((TextView) findViewById(R.id.tv_tit)).setText(item.getProblemTitle());
                            ((TextView) findViewById(R.id.tv_content)).setText(item.getProblemContent());
                            ((TextView) findViewById(R.id.tv_text)).setText(item.getCatalogName());
                            ((TextView) findViewById(R.id.tv_good)).setText("" + item.getFabulous());
                            // The image field is a relative path appended to a fixed media host,
                            // and Glide loads it into the header image in the background.
                            Glide.with(mActivity).load("http://media.example/" + item.getImage())
                                    .into((ImageView) findViewById(R.id.ic_head_title));
                        }
                    }
                }));
    }
}
