/*
 * Lists a bought resource's files in a list, or shows a not-bought panel instead. init hides the
 * list and registers with EventBus. A sticky ShareFileDetail event then decides the visibility and
 * builds the adapter and layout for the resource type, and a BuyInfo event later reveals the list.
 * Registration in init is paired with unregistration in onDestroy.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.activity.ResourceActivity;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.page.activity.GalleryActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.VideoActivity;
import pelnetro.vocationaleducation.ui.home.shareFile.adapter.FileImageAdapter;
import pelnetro.vocationaleducation.ui.home.shareFile.adapter.FileVideoAdapter;
import pelnetro.vocationaleducation.ui.home.shareFile.adapter.FileWordAdapter;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.BuyInfo;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ShareFileDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareResFileFragment extends BaseFragment2 {


    @BindView(R.id.ll_nobuy)
    LinearLayout mLlNobuy;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    @Override
    public void init() {
        // Visibility is set before register because a sticky ShareFileDetail already posted is
        // delivered during register. Setting it afterwards would overwrite that event's choice.
        mRecyclerview.setVisibility(View.GONE);
        mLlNobuy.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_res_files;
    }

    /**
     * Shows the file list once the resource has been bought.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(BuyInfo buyInfo) {
        mRecyclerview.setVisibility(View.VISIBLE);
        mLlNobuy.setVisibility(View.GONE);
    }


    /**
     * Because the event is sticky, it reaches this fragment even if it was posted before the
     * fragment registered. Each delivery builds a fresh adapter that replaces the previous one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMsg(ShareFileDetail shareFileDetail) {
        // Only an isRed value of 1 shows the list, so 0 or any other number keeps the not-bought
        // panel.
        if (shareFileDetail.getIsRed() == 1) {
            mRecyclerview.setVisibility(View.VISIBLE);
            mLlNobuy.setVisibility(View.GONE);
        } else {
            mRecyclerview.setVisibility(View.GONE);
            mLlNobuy.setVisibility(View.VISIBLE);
        }
        // The type labels are the same three ShareResAdapter uses. Any other label leaves the
        // RecyclerView without a new adapter or layout manager.
        if (shareFileDetail.getType().equals("视频")) {
            final FileVideoAdapter videoAdapter = new FileVideoAdapter(R.layout.item_share_res_video);
            mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerview.setAdapter(videoAdapter);
            videoAdapter.replaceData(shareFileDetail.getResList());
            videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Video rows open the player with the full URL, that is, the host plus the
                    // stored path.
                    VideoActivity.toActivity(getContext(), "http://files.example/" + videoAdapter.getData().get(position));
                }
            });
        }
        if (shareFileDetail.getType().equals("图片")) {
            final FileImageAdapter imageAdapter = new FileImageAdapter(R.layout.item_share_res_img);
            // Images use a two-column grid, while videos and documents use a single-column list.
            mRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mRecyclerview.setAdapter(imageAdapter);
            imageAdapter.replaceData(shareFileDetail.getResList());
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The gallery gets the raw paths, without the host prefix, plus the tapped
                    // index. The cast requires the adapter's data list to be an ArrayList.
                    GalleryActivity.toActivity(getContext(), (ArrayList<String>) imageAdapter.getData(), position);
                }
            });
        }
        if (shareFileDetail.getType().equals("文档")) {
            final FileWordAdapter wordAdapter = new FileWordAdapter(R.layout.item_share_res_word);
            mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerview.setAdapter(wordAdapter);
            wordAdapter.replaceData(shareFileDetail.getResList());
            wordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Document rows open the resource viewer with the host plus the stored path.
                    ResourceActivity.toActivity(getContext(), "http://files.example/" + wordAdapter.getData().get(position));
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This ends the subscription started in init, so events posted after destruction no longer
        // reach this fragment's views.
        EventBus.getDefault().unregister(this);
    }
}
