/*
 * Lists a paper's questions. toActivity passes the paper id and a display name, and init shows the
 * name as the title, builds the list adapter and loads the questions by paper id. Each row shows
 * its non-empty options lettered A to E. Tapping a row flips that question's check flag and
 * redraws only that row, which shows or hides its answer and analysis.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.TestBean;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

/**
 * 试卷的题目列表, 点击题目显示答案和解析
 */
public class TestActivity extends BaseActivity {

    /**
     * Index i pairs with the i-th option getter, so the fifth option is always lettered E.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E"};
    private BaseQuickAdapter<TestBean, BaseViewHolder> mAdapter;

    public static void toActivity(Context context, Integer id, String name) {
        Intent it = new Intent(context, TestActivity.class);
        it.putExtra("id", id);
        it.putExtra("name", name);
        context.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_test;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new BaseQuickAdapter<TestBean, BaseViewHolder>(R.layout.item_test_question) {
            @Override
            protected void convert(BaseViewHolder helper, TestBean item) {
                // Options keep fixed positions, and an empty one is skipped without shifting the
                // letters. For example, options "x", "", "y" render as "A. x" and "C. y".
                String[] options = {item.getStSelecta(), item.getStSelectb(), item.getStSelectc(), item.getStSelectd(), item.getStSelectE()};
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < options.length; i++) {
                    if (!TextUtils.isEmpty(options[i])) {
                        // A newline goes before every option except the first one written.
                        text.append(text.length() > 0 ? "\n" : "").append(LETTERS[i]).append(". ").append(options[i]);
                    }
                }
                // The number is the item's position in the adapter data plus one, so the third
                // question shows "3. ".
                helper.setText(R.id.test_tit, (getData().indexOf(item) + 1) + ". " + item.getStContent());
                helper.setText(R.id.tv_options, text.toString());
                helper.setText(R.id.true_anwer, "答案：" + item.getStAnswer());
                helper.setText(R.id.tv_hint, "解析：" + item.getStAnalysis());
                // Visibility is read from the bean on every bind, so recycled rows show the right
                // state.
                helper.getView(R.id.analysis_layout).setVisibility(item.getCheck() ? View.VISIBLE : View.GONE);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TestBean item = mAdapter.getData().get(position);
                // The expanded state is kept on the bean rather than the view, and
                // notifyItemChanged reruns convert for this position only.
                item.setCheck(!item.getCheck());
                mAdapter.notifyItemChanged(position);
            }
        });
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        // A missing id extra is sent as paper id 0.
        getTest(getIntent().getIntExtra("id", 0));
    }

    private void getTest(Integer paperId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().findByQuestions(paperId)
                .compose(RxUtil.<BeanInfo<TestBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BeanInfo<TestBean>>() {
                    @Override
                    public void onNext(BeanInfo<TestBean> info) {
                        // Only code "200" with a non-null list replaces the rows. Any other
                        // response leaves the list as it was.
                        if (info.getCode().equals("200") && info.getReturnObject() != null) {
                            mAdapter.replaceData(info.getReturnObject());
                        }
                    }
                }));
    }
}
