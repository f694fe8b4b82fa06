/*
 * Lists PaperList entries with their introduction, time and a duration in minutes, and wires each
 * row's check button to open TestListDetailActivity for that entry's name and id.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.activity.TestListDetailActivity;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperList;

public class MyTestListAdapter extends BaseQuickAdapter<PaperList,BaseViewHolder> {
    public MyTestListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperList item) {
        helper.setText(R.id.tv_testname,item.getSjIntroduction());
        helper.setText(R.id.tv_testtime,item.getTime());
        // getYonshi is shown with a minutes suffix, so 45 becomes "45分钟".
        helper.setText(R.id.tv_use_time,item.getYonshi()+"分钟");
        // The listener is attached again on every bind and captures the item being bound, so a
        // recycled view opens the entry it currently shows.
        helper.setOnClickListener(R.id.tv_check, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestListDetailActivity.toActivity(mContext,item.getName(),item.getDjId());
            }
        });
    }
}
