/*
 * Shows a course's video resources in two lists and switches between a purchase prompt and the
 * content. All updates arrive as EventBus events, not direct calls. init registers the fragment on
 * the default bus and sets up a two-column grid for mRecyclerview1 and a vertical list for
 * mRecyclerview2. EventBus then picks the matching onReceiveMsg overload by the posted event's
 * type and runs it on the main thread. Non-sticky events posted before init registers are never
 * delivered here, and onDestroy unregisters so the bus stops calling the fragment.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment.homedetail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.page.activity.VideoActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.ClassDetailVideoAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.ClassDetailVideoXuniAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;
import pelnetro.vocationaleducation.ui.home.page.enent.ClassBuy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment2 {
    @BindView(R.id.ic_null)
    ImageView mIcNull;
    @BindView(R.id.tv_shicao)
    TextView mTvShicao;
    @BindView(R.id.recyclerview1)
    RecyclerView mRecyclerview1;
    @BindView(R.id.tv_xuni)
    TextView mTvXuni;
    @BindView(R.id.recyclerview2)
    RecyclerView mRecyclerview2;
    @BindView(R.id.ll_nobuy)
    LinearLayout mLlNobuy;
    @BindView(R.id.content)
    ScrollView mContent;
    /**
     * mAdapter1 feeds mRecyclerview1 and mAdapter2 feeds mRecyclerview2; both are created only in
     * init.
     */
    ClassDetailVideoAdapter mAdapter1;
    ClassDetailVideoXuniAdapter mAdapter2;
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        mAdapter1 = new ClassDetailVideoAdapter(R.layout.item_class_detail_video);
        mRecyclerview1.setLayoutManager(new GridLayoutManager(getContext(),2));
        mRecyclerview1.setAdapter(mAdapter1);
        mAdapter1 .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The play address is a fixed base address followed by the clicked item's
                // getRUrl(), and i indexes mAdapter1's current data.
                VideoActivity.toActivity(mActivity, "http://video.example/"+mAdapter1.getData().get(i).getRUrl());
            }
        });

        mAdapter2 = new ClassDetailVideoXuniAdapter(R.layout.item_xuni);
        mRecyclerview2.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview2.setAdapter(mAdapter2);
    }

    /**
     * Only a non-empty list shows the label and grid, hides mIcNull and replaces the adapter's
     * data. An empty list changes nothing, so whatever was visible before stays visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ClassDetailsBean.ReturnObjectBean.VideoPageBean bean) {

        if (bean.getList().size()>0) {
            mTvShicao.setVisibility(View.VISIBLE);
            mIcNull.setVisibility(View.GONE);
            mRecyclerview1.setVisibility(View.VISIBLE);
            mAdapter1.replaceData(bean.getList());
        }
    }
    /**
     * Works like the video-page overload but for getCatalogs(). mIcNull is hidden as soon as
     * either list has data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ClassDetailsBean.ReturnObjectBean  bean) {

        if (bean.getCatalogs().size()>0) {
            mTvXuni.setVisibility(View.VISIBLE);
            mIcNull.setVisibility(View.GONE);
            mRecyclerview2.setVisibility(View.VISIBLE);
            mAdapter2.replaceData(bean.getCatalogs());
        }
    }
    /**
     * A getBuy() of 0 shows the not-bought layout and hides the content, and 1 does the reverse.
     * Any other value leaves both views as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ClassBuy bean) {
        if (bean.getBuy()==0)
        {
            mLlNobuy.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.GONE);
        }
        if (bean.getBuy()==1){
            mLlNobuy.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here releases the bus's reference to the fragment, so no event is
        // delivered after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        // fragment_video_list must contain every id bound above, or binding fails.
        return R.layout.fragment_video_list;
    }
}
