/*
 * Binds PaperBean exams, showing the introduction plus the start and end times, each turned into
 * text by appending "" and passing it to TimeUtils.stampToDate.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperBean;
import pelnetro.vocationaleducation.util.TimeUtils;

public class PaperListAdapter extends BaseQuickAdapter<PaperBean,BaseViewHolder> {
    public PaperListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperBean item) {
        helper.setText(R.id.tv_testname,item.getIntroduction());
        // The timestamp is converted to a String first because the stampToDate call here takes
        // text.
        helper.setText(R.id.tv_testtime,TimeUtils.stampToDate(item.getStartTime()+""));
        helper.setText(R.id.tv_use_time,TimeUtils.stampToDate(item.getEndTime()+""));
    }
}
