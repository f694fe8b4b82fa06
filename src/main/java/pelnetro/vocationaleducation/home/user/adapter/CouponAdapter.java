/*
 * Lists exam papers from sjIntroductionBean items, showing the introduction, the end time through
 * DateUtil and the yonshi value. Each row's check button opens TestListDetailActivity.
 */
package pelnetro.vocationaleducation.home.user.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.home.user.activity.TestListDetailActivity;

/**
 * 考卷adapter
 */

public class CouponAdapter extends BaseQuickAdapter<sjIntroductionBean, BaseViewHolder> {

    public CouponAdapter(int layoutResId, @Nullable List<sjIntroductionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final sjIntroductionBean item) {
        helper.setText(R.id.tv_testname,item.getSjIntroduction());
        helper.setText(R.id.tv_testtime, DateUtil.getDateToString(item.getDjEndtime().getTime()));
        // Concatenating with an empty string makes setText take its text overload, not the
        // resource-id one, when the value is an int.
        helper.setText(R.id.tv_use_time,""+item.getYonshi());
        helper.setOnClickListener(R.id.tv_check, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this row's score, defen, introduction and id, all captured when the row
                // was bound.
                TestListDetailActivity.toActivity(mContext,item.getSjScore(),item.getDefen(),item.getSjIntroduction(),item.getId());
            }
        });

    }
}
