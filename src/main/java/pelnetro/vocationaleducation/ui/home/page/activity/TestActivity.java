/*
 * Shows categories as selectable tags in a TagFlowLayout. init creates a TestPresenter and
 * requests the data. The presenter answers through getTestData, which installs an adapter built on
 * the list it receives, and passes its subscriptions to Subscrebe, which hands them to
 * addSubscrebe. The back view closes the screen.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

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
import pelnetro.vocationaleducation.ui.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.ui.home.page.presenter.TestPresenter;
import pelnetro.vocationaleducation.ui.home.page.view.TestView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public class TestActivity extends BaseActivity implements TestView{

    @BindView(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    /**
     * getTestData replaces this list as a whole; it starts empty so it is never null before data
     * arrives.
     */
    List<CategoryBean> list=new ArrayList<>();
    private TestPresenter mTestPresenter;

    public static void toActivity(Context context){
        context.startActivity(new Intent(context,TestActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }


    @Override
    public void init() {
        mTestPresenter=new TestPresenter(this);
        mTestPresenter.getTestData();
        mIdFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Each change of selection writes the chosen tag positions into the activity
                // title, as "choose:" followed by the set's string form.
                setTitle("choose:" + selectPosSet.toString());
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void LoadingSuccess() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getTestData(List<CategoryBean> list) {
        this.list=list;
        // A new adapter is made on each call, so data that arrives again replaces the tags instead
        // of adding to them.
        mIdFlowlayout.setAdapter(new TagAdapter<CategoryBean>(list)
        {
            @Override
            public View getView(FlowLayout parent, int position, CategoryBean s)
            {
                // The view is inflated against the flow layout without being attached, so it gets
                // the parent's layout params while TagFlowLayout adds the view itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv,
                        mIdFlowlayout, false);
                tv.setText(s.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, CategoryBean s)
            {
                // Only a tag whose name is exactly "Android" starts out selected; every other tag
                // starts unselected.
                return "Android".equals(s.getName());
            }
        });
    }

    @Override
    public void getTestExam(List<sjIntroductionBean> list, int s) {

    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }


}
