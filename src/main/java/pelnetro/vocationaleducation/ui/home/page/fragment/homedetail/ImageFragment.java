/*
 * Shows a two-column grid of course images fed by EventBus messages, and opens a gallery when an
 * image is tapped. init registers with the default EventBus and builds the grid, and onDestroy
 * unregisters. An ImgPageBean message either shows the empty placeholder or replaces the grid's
 * data. A ClassBuy message switches between the not-purchased panel and the content.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment.homedetail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.page.activity.GalleryActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.ClassDetailImageAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;
import pelnetro.vocationaleducation.ui.home.page.enent.ClassBuy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageFragment extends BaseFragment2 {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ic_null)
    ImageView mIcNull;
    @BindView(R.id.ll_nobuy)
    LinearLayout mLlNobuy;
    @BindView(R.id.content)
    RelativeLayout mContent;

    ClassDetailImageAdapter mAdapter;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        mAdapter = new ClassDetailImageAdapter(R.layout.item_share_res_img);
        mRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects every image's URL in adapter order so the gallery can page through all
                // of them. For example, with three images and a tap on the second, the list holds
                // three URLs and position is 1.
                ArrayList<String> imgList = new ArrayList<>();
                for (int x = 0; x < mAdapter.getData().size(); x++) {
                    imgList.add(mAdapter.getData().get(x).getRUrl());
                }
                // position is passed on unchanged, which works because imgList has the same order
                // and length as the adapter data.
                GalleryActivity.toActivity(mActivity, imgList, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ClassDetailsBean.ReturnObjectBean.ImgPageBean mImg) {
        // Each branch sets both views, so the screen is correct no matter which message came
        // before.
        if (mImg.getList().size() == 0) {
            mIcNull.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.GONE);
        } else {
            mIcNull.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.VISIBLE);
            // replaceData discards the earlier images instead of appending to them.
            mAdapter.replaceData(mImg.getList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(ClassBuy mBuy) {
        // Values other than 0 and 1 leave the current visibility untouched.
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
        EventBus.getDefault().unregister(this);
    }
}
