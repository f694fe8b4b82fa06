/*
 * Lists a course's test papers from EventBus messages and starts StartAnswersActivity for the
 * tapped paper. init registers the fragment on the default EventBus and sets up a single-column
 * list, and onDestroy unregisters it. A PaperListBean message shows either the empty placeholder
 * or the papers. A ClassBuy message switches between the not-purchased panel and the content.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment.homedetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.page.activity.StartAnswersActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.ClassDetailTestAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;
import pelnetro.vocationaleducation.ui.home.page.enent.ClassBuy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestFragment extends BaseFragment2 {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ic_null)
    ImageView mIcNull;
    @BindView(R.id.ll_nobuy)
    LinearLayout mLlNobuy;
    @BindView(R.id.content)
    RelativeLayout mContent;
    ClassDetailTestAdapter mAdapter;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        mAdapter = new ClassDetailTestAdapter(R.layout.item_class_test);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item's id is a string that is parsed to an int here. A non-numeric or empty
                // id throws NumberFormatException inside the click handler.
                StartAnswersActivity.toActivity(getContext(),Integer.parseInt(mAdapter.getData().get(position).getId()));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ClassDetailsBean.ReturnObjectBean.PaperListBean mPaperlist) {
        // Both branches set both views, so a list that goes from full to empty hides the stale
        // rows behind the placeholder.
        if (mPaperlist.getList().size() == 0) {
            mIcNull.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.GONE);
        } else {
            mIcNull.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.VISIBLE);
            // replaceData discards the previous papers rather than appending to them.
            mAdapter.replaceData(mPaperlist.getList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ClassBuy mBuy) {
        // Only 0 and 1 change the views. Any other value keeps the current state.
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
        // Paired with the register call in init. Without it, the bus would keep delivering events
        // to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
