/*
 * Shows a fixed three-column grid from UplaodDataProvider under the title and an upload button. A
 * tap on any cell opens HelpResActivity. The right-hand button opens UploadResActivity, and back
 * finishes. init also creates TeacherPrensent and requests teacher resources, but every
 * TeacherView callback here has an empty body, so nothing the presenter reports changes this
 * screen.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.home.page.adpter.MajorTypeAdpter;
import pelnetro.vocationaleducation.home.page.bean.UplaodDataProvider;
import pelnetro.vocationaleducation.home.page.presenter.TeacherPrensent;
import pelnetro.vocationaleducation.home.page.view.TeacherView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

import rx.Subscription;

public class TeacherActivity extends BaseActivity implements TeacherView {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private TeacherPrensent mPrensent;
    private MajorTypeAdpter mAdpter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher;
    }

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, TeacherActivity.class));
    }

    @Override
    public void init() {
        // The presenter gets this activity as its view before the request starts.
        mPrensent = new TeacherPrensent(this);
        mPrensent.getTeacherRes();
        mTitle.setText("教你赚");
        mTvRight.setText("上传资源");
        // The grid content comes from the provider, not from the presenter request above.
        mAdpter = new MajorTypeAdpter(R.layout.item_teacher, UplaodDataProvider.GetTenNumberList());
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerview.setAdapter(mAdpter);

        mAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HelpResActivity.toActivity(mActivity);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                UploadResActivity.toActivity(this);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoad() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void LoadingSuccess() {

    }

    /**
     * The passed Subscription is not kept, whereas TestActivity hands its subscription to
     * addSubscrebe.
     */
    @Override
    public void Subscrebe(Subscription Subscription) {

    }

    @Override
    public void showDiss() {

    }

    /**
     * The category list and TYPE are both ignored here.
     */
    @Override
    public void getInterestData(List<CategoryBean> listBaseDataBean, String TYPE) {

    }
}
