/*
 * Lists paper records through BaseQuickAdapter. Each row shows the introduction text, the end time
 * formatted by DateUtil, and the getYonshi value. Its check button opens ZhangJIeDetailActivity
 * with that record's introduction as the name and its id as text.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.ui.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.ui.home.user.activity.ZhangJIeDetailActivity;

public class CouponAdapter extends BaseQuickAdapter<sjIntroductionBean, BaseViewHolder> {
    public CouponAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final sjIntroductionBean item) {
        helper.setText(R.id.tv_testname, item.getSjIntroduction());
        helper.setText(R.id.tv_testtime, DateUtil.getDateToString(item.getDjEndtime()));
        // Prepending an empty string turns the value into text, whatever type getYonshi returns.
        helper.setText(R.id.tv_use_time, "" + item.getYonshi());
        // A new listener is set on every bind, so a recycled row opens the record it currently
        // shows. item is final so the anonymous listener can capture it.
        helper.setOnClickListener(R.id.tv_check, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is appended to an empty string because toActivity takes it as a String.
                ZhangJIeDetailActivity.toActivity(mContext, item.getSjIntroduction(), item.getId() + "");
            }
        });
    }
}
