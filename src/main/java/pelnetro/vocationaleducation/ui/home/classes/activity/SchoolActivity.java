/*
 * Shows one lesson of a course catalogue: a header title, a six-tab pager of lesson content, and
 * previous/next arrows that step through a lesson list fetched from the server. init copies the
 * launch extras into static fields (mId, classId, name, vedioId), which SchoolListActivity also
 * writes. It then registers on the default EventBus, builds the pager and requests the list.
 * Moving to another lesson, by an arrow here or by a pick in SchoolListActivity, sets those
 * statics and posts a ParentIdEvent; onEvent then syncs currentIndex and the title from vedioId.
 * onDestroy unregisters and clears the static fields.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.ClassTableInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.classes.event.ParentIdEvent;
import pelnetro.vocationaleducation.ui.home.classes.fragment.AnwerFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.PlatformTestFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.PreviewFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.ResourceFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.VideoFragment;
import pelnetro.vocationaleducation.ui.home.classes.fragment.WordFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_tit)
    TextView tv_tit;
    @BindView(R.id.collect_tablayout)
    SlidingTabLayout collect_tablayout;
    @BindView(R.id.collect_viewpage)
    ViewPager mViewPager;
    private int currentIndex=0;
    List<Fragment> mFragment = new ArrayList<>();
    /**
     * Tab titles, in the same order as the fragments added in getViewPager; the tab layout pairs
     * them by index, so both must change together.
     */
    private final String[] mTitles =
            {"视频", "预习", "作业", "资料","答疑","试题"};
    /**
     * Static so that SchoolListActivity can set the current lesson before posting its event; these
     * outlive this instance until onDestroy clears mId, name and classId.
     */
    public static Integer mId;
    public static String name;
    public static Integer classId;
    public static int vedioId;
    /**
     * Lessons from getclass; currentIndex indexes into it. It stays empty until the response
     * arrives, and the arrow handlers do nothing while it is empty.
     */
    private List<ClassTableInfo> mList=new ArrayList<>();
    private String catalogState="";
    /**
     * Lesson count reported by the server in getclass. The next arrow treats position - 1 as the
     * last index: a size of 5 makes index 4 the last.
     */
    int position;
    /**
     * Note the key names: parentId travels as "id" and id as "classId", and init reads them back
     * under the same keys. A null Integer for any of the int extras comes back as 0 in init.
     */
    public static void toActivity(Context context , Integer parentId , Integer id, String name,Integer position,Integer videoId,String catalogState){
        Intent it=new Intent(context,SchoolActivity.class);
        it.putExtra("id",parentId);
        it.putExtra("classId",id);
        it.putExtra("name",name);
        it.putExtra("position",position);
        it.putExtra("vedioId",videoId);
        it.putExtra("catalogState",catalogState);
        context.startActivity(it);
    }

    @Override
    public void init() {
        // Used as the starting index into mList, although the list has not loaded yet at this
        // point.
        int index = getIntent().getIntExtra("position",0);
        mId  = getIntent().getIntExtra("id",0);
        classId  = getIntent().getIntExtra("classId",0);
        name  = getIntent().getStringExtra("name");
        vedioId  = getIntent().getIntExtra("vedioId",0);
        // getStringExtra gives null when the extra is missing, which replaces the "" default of
        // the field.
        catalogState  = getIntent().getStringExtra("catalogState");
        iv_logo.setVisibility(View.VISIBLE);
        iv_logo.setBackgroundResource(R.mipmap.ic_school_menu);
        tv_tit.setText(name);
        currentIndex=index;
        // Registered before either the arrows or SchoolListActivity can post a ParentIdEvent; it
        // is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        getViewPager();
        // Started after the pager is built. The response only fills mList and position; the pager
        // does not wait for it.
        getclass(catalogState);
    }

    private void getViewPager() {
        // The six fragments must stay in the order of mTitles.
        mFragment.add(new VideoFragment());
        mFragment.add(new PreviewFragment());
        mFragment.add(new WordFragment());
        mFragment.add(new ResourceFragment());
        mFragment.add(new AnwerFragment());
        mFragment.add(new PlatformTestFragment());
        collect_tablayout = (SlidingTabLayout) findViewById(R.id.collect_tablayout);
        mViewPager = (ViewPager) findViewById(R.id.collect_viewpage);
        // setViewPager takes an ArrayList of fragments, hence the raw cast of the List field.
        collect_tablayout.setViewPager(mViewPager,mTitles, this, (ArrayList) mFragment);
        // Bold marks tab 0 as the starting tab, matching setCurrentItem(0) below.
        collect_tablayout.getTitleView(0).setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        mViewPager.setCurrentItem(0);//设置选择的是第一个页面
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//对ViewPager页面的滑动监听
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.iv_back,R.id.iv_logo,R.id.ll_left,R.id.ll_right})
    public void onClick(View v){
        // Each arrow branch updates the title and the static lesson fields, then posts a
        // ParentIdEvent with the item's parentId. That event comes back to onEvent here, which
        // finds the item again by vedioId.
        switch (v.getId()){
            //目录
            case R.id.iv_logo:
                SchoolListActivity.toActivity(mActivity,mId);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_left:
                if (mList.isEmpty()){
                    break;
                }
                // At the first item the left arrow re-sends item 0 instead of moving, then reports
                // that the start is reached.
                if (currentIndex==0){
                    tv_tit.setText(mList.get(0).getCatalogName());
                    mId  = mList.get(0).getParentId();
                    vedioId  = mList.get(0).getId();
                    classId  = mList.get(0).getParentId();
                    EventBus.getDefault().post(new ParentIdEvent(mList.get(0).getParentId()));
                    showToast("已是第一条数据");
                }else {
                    currentIndex--;
                    tv_tit.setText(mList.get(currentIndex).getCatalogName());
                    mId  = mList.get(currentIndex).getParentId();
                    vedioId = mList.get(currentIndex).getId();
                    classId  = mList.get(currentIndex).getParentId();
                    EventBus.getDefault().post(new ParentIdEvent(mList.get(currentIndex).getParentId()));
                }
                break;
            case R.id.ll_right:
                if (mList.isEmpty()){
                    break;
                }
                // Mirrors the left arrow: at index position - 1 the current item is re-sent and
                // the end is reported. With position 3 and currentIndex 1, a tap moves to index 2,
                // and the next tap stays on 2.
                if (currentIndex==position-1){
                    tv_tit.setText(mList.get(currentIndex).getCatalogName());
                    mId  = mList.get(currentIndex).getParentId();
                    vedioId  = mList.get(currentIndex).getId();
                    classId  = mList.get(currentIndex).getParentId();
                    EventBus.getDefault().post(new ParentIdEvent(mList.get(currentIndex).getParentId()));
                    showToast("已是最后一条数据");
                }else {
                    currentIndex++;
                    tv_tit.setText(mList.get(currentIndex).getCatalogName());
                    mId  = mList.get(currentIndex).getParentId();
                    vedioId  = mList.get(currentIndex).getId();
                    classId  = mList.get(currentIndex).getParentId();
                    EventBus.getDefault().post(new ParentIdEvent(mList.get(currentIndex).getParentId()));
                }
                break;
        }
    }

    /**
     * 学生课程表
     */
    private void getclass(String catalogState) {
        // Requests the lessons for catalogState. Results are appended to mList, so each successful
        // call adds to what is already there.
        addSubscrebe(RetrofitHelperTwo.getInstance()
                .selectList(catalogState)
                .compose(RxUtil.rxSchedulerHelper()) //线程调度
                .subscribe(new CommonSubscriber<BeanInfo<ClassTableInfo>>() {
                    private DataResultException mDataResultException;
                    @Override
                    public void onError(Throwable e) {
                        showToast("加载失败");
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
                    public void onNext(BeanInfo<ClassTableInfo> courseBeanInfo) {
                        // A response that is not a success leaves mList and position untouched, so
                        // the arrows stay inactive.
                        if (courseBeanInfo.success()){
                            position = Integer.valueOf(courseBeanInfo.getSize());
                            mList.addAll(courseBeanInfo.getReturnObject());
                        }
                    }
                }));
    }

    /**
     * Another lesson, picked in the catalogue (SchoolListActivity) or by previous/next: the title
     * and previous/next follow it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParentIdEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN, and reads the statics rather than
        // the event. It falls back to the static name, and the title stays on it if no item's id
        // equals vedioId. Example: SchoolListActivity sets vedioId to 42; the loop finds the item
        // with id 42, sets currentIndex to its index and shows its catalog name.
        tv_tit.setText(name);
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == vedioId) {
                currentIndex = i;
                tv_tit.setText(mList.get(i).getCatalogName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // vedioId is a primitive and is not reset, so it keeps the last lesson's id until the next
        // init overwrites it.
        if (mId  != null || name  != null || classId  != null){
            mId  = null;
            name  = null;
            classId  = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school;
    }
}
