/*
 * Builds a tabbed screen of skill tests. init sets the title and requests the full evaluation list
 * through GetallEvaluation. Each returned HotBean becomes one tab named after it, plus one
 * MajorTestFragment that receives its catalog id under "channelCode". The fragments and the same
 * list feed HotViewPagerAdapter, and the TabLayout is then tied to the ViewPager. On a request
 * error a toast is shown and no tabs are built.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.base.widget.HotViewPagerAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.HotBean;
import pelnetro.vocationaleducation.ui.home.page.fragment.MajorTestFragment;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

/**
 * 专业类型
 */
public class MajorTypeActivity extends BaseActivity {

    @BindView(R.id.tablelayout)
    TabLayout mTablelayout;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.title)
    TextView mTitle;

    Unbinder unbinder;
    /**
     * Filled in initTab in the same order as the server list, so index i of fragments pairs with
     * index i of the list passed to the adapter.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static void toActivity(Context context){
        Intent intent = new Intent(context, MajorTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_major_type;
    }

    @Override
    public void init() {
        mTitle.setText("职业技能测试");
        initTabList();
    }

    private void initTabList() {
        addSubscrebe(RetrofitHelper.getInstance().GetallEvaluation().compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<HotBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A DataResultException's own message is shown as is; any other error gets
                        // a generic network message plus a printed stack trace.
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;
                            Toast.makeText(MajorTypeActivity.this, e1.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            e.printStackTrace();
                            Toast.makeText(MajorTypeActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(BaseListInfo<HotBean> info) {
                        initTab(info.getData());
                    }
                }));
    }

    private void initTab(final List<HotBean> list) {
       // Tabs are added here one per item, but setupWithViewPager below rebuilds the TabLayout's
       // tabs from the adapter.
       for(int i=0;i<list.size();i++){
           mTablelayout.addTab(mTablelayout.newTab().setText(list.get(i).getName()));
           MajorTestFragment majorTestFragment = new MajorTestFragment();
           Bundle bundle = new Bundle();
           bundle.putInt("channelCode",list.get(i).getCatalogId());
           majorTestFragment.setArguments(bundle);
           fragments.add(majorTestFragment);
       }
        HotViewPagerAdapter adapter = new HotViewPagerAdapter(getSupportFragmentManager(),fragments, list);
        // The offscreen limit equals the fragment count, so every test page stays alive once
        // created; with 5 categories, all 5 fragments are kept.
        mVp.setOffscreenPageLimit(fragments.size());
        mVp.setAdapter(adapter);
        mTablelayout.setupWithViewPager(mVp);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Only iv_back is bound to this handler, so the switch has a single case.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
