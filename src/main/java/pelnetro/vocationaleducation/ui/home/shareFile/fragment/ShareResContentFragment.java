package pelnetro.vocationaleducation.ui.home.shareFile.fragment;

import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;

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
    }
}
