package pelnetro.vocationaleducation.ui.home.shareFile.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;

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
    }
}
