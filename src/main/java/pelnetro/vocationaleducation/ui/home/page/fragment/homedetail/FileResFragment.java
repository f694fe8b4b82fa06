/*
 * Shows two lists of course files and opens a ResourceActivity for the tapped item. Both lists are
 * filled from EventBus messages posted elsewhere. init registers the fragment on the default
 * EventBus and sets up both adapters, and onDestroy unregisters it, so the two calls must stay
 * paired. A CoursePageBean message fills the first list, a WordPageBean message fills the second,
 * and a ClassBuy message switches between the not-purchased panel and the scrollable content.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment.homedetail;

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
import pelnetro.vocationaleducation.ui.home.classes.activity.ResourceActivity;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.page.adpter.ClassDetailKejianAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.ClassDetailWordAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;
import pelnetro.vocationaleducation.ui.home.page.enent.ClassBuy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileResFragment extends BaseFragment2 {
    @BindView(R.id.recyclerview1)
    RecyclerView mRecyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView mRecyclerview2;
    @BindView(R.id.tv_wendang)
    TextView mTvWendang;
    @BindView(R.id.tv_kejian)
    TextView mTvKejian;
    @BindView(R.id.ic_null)
    ImageView mIcNull;
    @BindView(R.id.ll_nobuy)
    LinearLayout mLlNobuy;
    @BindView(R.id.content)
    ScrollView mContent;
    ClassDetailWordAdapter mAdapter1;
    ClassDetailKejianAdapter mAdapter2;

    @Override
    public void init() {
        // Registering needs at least one @Subscribe method, and the three onReceiveMsg overloads
        // supply them. EventBus picks the overload by the type of the posted object.
        EventBus.getDefault().register(this);
        mAdapter1 = new ClassDetailWordAdapter(R.layout.item_share_res_word);
        mRecyclerview1.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview1.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The link is a fixed base prefix plus the item's relative path from getRUrl.
                // position indexes the adapter's current data, so it matches the row that was
                // tapped.
                ResourceActivity.toActivity(getContext(),
                        "http://res.example/" + mAdapter1.getData().get(position).getRUrl());

            }
        });
        mAdapter2 = new ClassDetailKejianAdapter(R.layout.item_share_res_word);
        mRecyclerview2.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same pattern as the first list, but it reads from mAdapter2's data.
                ResourceActivity.toActivity(getContext(),
                        "http://res.example/" + mAdapter2.getData().get(position).getRUrl());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word_list;

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg (ClassDetailsBean.ReturnObjectBean.CoursePageBean mWord){
        // An empty list changes nothing: the heading and the placeholder keep their current
        // visibility, and earlier rows stay in mAdapter1.
        if (mWord.getList().size()>0){
            mTvKejian.setVisibility(View.VISIBLE);
            mIcNull.setVisibility(View.GONE);
            // replaceData swaps in the whole list rather than appending, so a repeated message
            // does not duplicate rows.
            mAdapter1.replaceData(mWord.getList());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg (ClassDetailsBean.ReturnObjectBean.WordPageBean mDoc){
        if (mDoc.getList().size()>0){
            mTvWendang.setVisibility(View.VISIBLE);
            mIcNull.setVisibility(View.GONE);
            mAdapter2.replaceData(mDoc.getList());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ClassBuy mBuy) {
        // Only the values 0 and 1 are handled. Any other value leaves both views as they were.
        if (mBuy.getBuy() == 0) {
            mLlNobuy.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.GONE);
        }
        if (mBuy.getBuy() == 1) {
            mLlNobuy.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a fragment whose views are being torn down.
        EventBus.getDefault().unregister(this);
    }
}
