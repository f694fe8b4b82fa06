/*
 * Shows the catalogue of one course menu and lets the user pick a lesson for SchoolActivity. init
 * reads the menu id, attaches a ListTwoAdapter to the list and loads the menu with getRegister,
 * which fills the adapter and the header title. A pick arrives through onClickName and calls
 * getselectByVideo2. Its first result is written into SchoolActivity's static lesson fields, a
 * ParentIdEvent is posted so the open SchoolActivity updates, and this screen closes. A failed
 * lookup also closes it.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.ListOneInfo;
import pelnetro.vocationaleducation.entity.ListThreeInfo;
import pelnetro.vocationaleducation.entity.ListTwoInfo;
import pelnetro.vocationaleducation.entity.VedioInfo;
import pelnetro.vocationaleducation.entity.VideoInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.adapter.ListThreeAdapter;
import pelnetro.vocationaleducation.ui.home.classes.adapter.ListTwoAdapter;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.classes.event.ParentIdEvent;

import org.greenrobot.eventbus.EventBus;

public class SchoolListActivity extends BaseActivity implements ListThreeAdapter.onClickView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Created with no data; init sets only its click callback, pointing at this activity.
     */
    private ListThreeAdapter mAdapter=new ListThreeAdapter(R.layout.item_schoollist,null);
    /**
     * Menu id from the "id" extra, 0 when the extra is absent.
     */
    private Integer sid;

    private ListTwoAdapter mListTwoAdapter;

    public static void toActivity(Context context ,Integer id){
        Intent it=new Intent(context,SchoolListActivity.class);
        it.putExtra("id",id);
        context.startActivity(it);
    }

    @Override
    public void init() {
        sid = getIntent().getIntExtra("id",0);
        // The null check keeps an adapter made by an earlier init call. The adapter receives this
        // activity in its constructor.
        if (mListTwoAdapter==null){
            mListTwoAdapter=new ListTwoAdapter(R.layout.item_list,this);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(mListTwoAdapter);
        // The load starts after the adapter is attached, so the data set in onNext lands on the
        // list being shown.
        getRegister(sid);
        mAdapter.setOnClickView(this);

    }



    @OnClick({R.id.iv_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 一级目录
     */
    public void getRegister(Integer menuId) {
        addSubscrebe(RetrofitHelperTwo.getInstance()
                .sCatalogMenu(menuId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<ListOneInfo<ListTwoInfo<ListThreeInfo>>>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                // Server-side failures show the server's message. Other errors
                                // show the throwable's message or, when it has none, its toString.
                                showToast(mDataResultException.message);
                            } else {
                                showToast(e.getMessage() != null ? e.getMessage() : e.toString());
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<ListOneInfo<ListTwoInfo<ListThreeInfo>>> detailBeaninfo) {
                       // A response that is not a success leaves the list and the title unchanged.
                       if (detailBeaninfo.success()) {
                           mListTwoAdapter.replaceData(detailBeaninfo.getReturnObject().getMenu());
                           mTitle.setText(detailBeaninfo.getReturnObject().getOneMenuName());
                       }
                    }
                }));
    }


    /**
     * 目录三
     */
    public void getselectByVideo2(int finalIndex, Integer id) {
        addSubscrebe(RetrofitHelperTwo.getInstance()
                .selectByVideo2(String.valueOf(id))
                .compose(RxUtil.rxSchedulerHelper()) //线程调度
                .subscribe(new CommonSubscriber<BeanInfo<VideoInfo<VedioInfo>>>() {
                    private DataResultException mDataResultException;
                    @Override
                    public void onError(Throwable e) {
                        // Any error closes the catalogue and tells the user this lesson has no
                        // resources, whatever the cause.
                        finish();
                        showToast("该课程下暂无资源");
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                            }else {
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BeanInfo<VideoInfo<VedioInfo>> detailBeaninfo) {
                        if (detailBeaninfo.success()){
                            // Only the first returned entry is used. mId takes its catalog menu
                            // id, classId its parent id, name its catalog name and vedioId its id.
                            SchoolActivity.mId=detailBeaninfo.getReturnObject().get(0).getCatalogMenuId();
                            SchoolActivity.classId=detailBeaninfo.getReturnObject().get(0).getParentId();
                            SchoolActivity.name=detailBeaninfo.getReturnObject().get(0).getCatalogName();
                            SchoolActivity.vedioId=detailBeaninfo.getReturnObject().get(0).getId();
                            // The statics must be set before this post, because
                            // SchoolActivity.onEvent reads vedioId and name from them rather than
                            // from the event.
                            EventBus.getDefault().post(new ParentIdEvent(SchoolActivity.classId));
                            finish();

                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_list;
    }

    @Override
    public void onClickName(int position, int id) {
        // Callback of ListThreeAdapter.onClickView with the picked row position and lesson id.
        getselectByVideo2(position,id);
    }
}
