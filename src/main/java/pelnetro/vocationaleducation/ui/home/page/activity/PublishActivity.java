/*
 * Lets the user pick a category from a server list and hands the choice back to the caller through
 * EventBus. The caller passes a TYPE through toActivity, and init reads it, sets up the adapter
 * and fetches the list. Tapping a row stamps the StyleInfo with TYPE, posts it and closes the
 * screen. Subscribers such as NewExamFragment filter on that type to tell whose request it
 * answers.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.StyleAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.StyleBean;
import pelnetro.vocationaleducation.ui.home.page.bean.StyleInfo;

import org.greenrobot.eventbus.EventBus;

public class PublishActivity extends BaseActivity{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView mTitle;
    private StyleAdapter mAdapter;
    /**
     * Caller-supplied type, 0 when the extra is absent. It is copied into each posted StyleInfo
     * and decides whether the first catalog entry is dropped.
     */
    private int TYPE = 0;

    /**
     * The "TYPE" key must match the one read in init.
     */
    public static void toActivity(Context context,int type) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("TYPE",type);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle.setText("分类");
        TYPE = getIntent().getIntExtra("TYPE",0);
        if (null == mAdapter) {
            mAdapter = new StyleAdapter(R.layout.item_style,null);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // The type is set before posting so receivers can match the event to their own request.
        // finish then closes the picker right after one choice.
        mAdapter.setOnClickView(new StyleAdapter.onClickView() {
            @Override
            public void onClickdata(StyleInfo styleInfo) {
                styleInfo.setType(TYPE);
                EventBus.getDefault().post(styleInfo);
                finish();
            }
        });
        getData();
    }

    /**
     * Always requests classifyList with argument 0. On failure the error is only logged and the
     * list stays as it was.
     */
    public void getData() {
        addSubscrebe(RetrofitHelperTwo.getInstance().classifyList(0)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseBean<StyleBean<StyleInfo>>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG, mDataResultException.errorInfo);
                            } else {
                                Log.e(TAG, "classifyList failed", e);
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<StyleBean<StyleInfo>> baseBean) {
                        if (baseBean.success()){
                            // For type 1 the first returned entry is removed before display; for
                            // example, 5 entries from the server show as 4. This needs at least
                            // one entry.
                            if (TYPE == 1){
                                baseBean.getReturnObject().getCatalogLives().remove(0);
                            }
                            mAdapter.replaceData(baseBean.getReturnObject().getCatalogLives());
                        }
                    }
                })
        );
    }

    /**
     * The back icon simply closes the picker without posting anything.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public;
    }
}
