/*
 * Shows categories as selectable chips in a TagFlowLayout. init creates TestPresenter and requests
 * the data. The presenter calls back into getTestData, which keeps the list and installs a
 * TagAdapter. Each change in selection writes "choose:" plus the selected positions into the
 * activity title. Subscrebe passes the presenter's subscriptions to addSubscrebe.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.home.page.presenter.TestPresenter;
import pelnetro.vocationaleducation.home.page.view.TestView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

import rx.Subscription;

public class TestActivity extends BaseActivity implements TestView {


    @BindView(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    private TestPresenter mTestPresenter;
    /**
     * Replaced by reference with the presenter's list in getTestData.
     */
    List<CategoryBean> list = new ArrayList<>();


    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, TestActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void init() {
        mTestPresenter = new TestPresenter(this);
        mTestPresenter.getTestData();
        // The listener is set before the adapter exists. It receives the set of selected chip
        // positions, and the title shows it in Set.toString form.
        mIdFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                setTitle("choose:" + selectPosSet.toString());
            }
        });

    }

    @Override
    public void getTestData(List<CategoryBean> listBaseDataBean) {
        this.list = listBaseDataBean;
        mIdFlowlayout.setAdapter(new TagAdapter<CategoryBean>(listBaseDataBean) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryBean s) {
                // attachToRoot is false, so the TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv,
                        mIdFlowlayout, false);
                tv.setText(s.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, CategoryBean t) {
                // Only a name exactly equal to "Android", case included, starts out selected.
                if ("Android".equals(t.getName())) {
                    return true;
                }
                return false;
            }

        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void LoadingSuccess() {

    }

    /**
     * The exam callback does nothing on this screen.
     */
    @Override
    public void getTestExam(List<sjIntroductionBean> listBaseDataBean, int id) {

    }

    /**
     * The subscription is handed to BaseActivity's addSubscrebe.
     */
    @Override
    public void Subscrebe(Subscription Subscription) {
        addSubscrebe(Subscription);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
