/*
 * Tab that shows a shared resource's introduction text. It registers with the default EventBus in
 * init and receives ShareFileDetail as a sticky event on the main thread. So a detail posted
 * before this tab existed is still delivered as soon as it registers.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.fragment;

import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ShareFileDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 共享资源详情 - 课件介绍
 */
public class ShareResContentFragment extends BaseFragment2 {

    TextView mTvContent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_res_content;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
    }

    /**
     * The introduction of the resource, from the detail that ShareResDetailActivity posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMsg(ShareFileDetail shareFileDetail) {
        mTvContent.setText(shareFileDetail.getResIntro());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy stops the bus from holding and calling a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
