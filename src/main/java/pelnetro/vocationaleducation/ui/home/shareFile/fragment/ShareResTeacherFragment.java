/*
 * Tab that shows the teacher of a shared resource: avatar, name and resource count. Like the
 * introduction tab, it registers with the default EventBus in init and takes the sticky
 * ShareFileDetail on the main thread. Both tabs fill from one posted detail whichever is created
 * first.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ShareFileDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 共享资源详情 - 讲师详情
 */
public class ShareResTeacherFragment extends BaseFragment2 {

    ImageView mIcHead;
    TextView mTvName;
    TextView mTvNum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_res_teacher;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
    }

    /**
     * The teacher of the resource, from the detail that ShareResDetailActivity posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMsg(ShareFileDetail shareFileDetail) {
        // The avatar field is a relative path, so a fixed host is put in front of it. A null value
        // becomes the text "null" in the URL.
        Glide.with(mActivity).load("http://images.example/" + shareFileDetail.getTeacherIco()).into(mIcHead);
        mTvName.setText(shareFileDetail.getTeacherName());
        // For a resNum of 3 this shows 共享资源 3 份. A missing count shows 0.
        mTvNum.setText("共享资源 " + shareFileDetail.getResNum() + " 份");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
