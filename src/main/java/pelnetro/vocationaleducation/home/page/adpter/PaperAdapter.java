/*
 * Lists test papers with their introduction, a formatted creation time and a difficulty label
 * taken from sjLevel. Tapping the enter view opens StartAnswersActivity for that paper's id.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.home.page.activity.StartAnswersActivity;
import pelnetro.vocationaleducation.home.page.bean.TestBean;

public class PaperAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    public PaperAdapter(int layoutResId, @Nullable List<TestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TestBean item) {
        helper.setText(R.id.tv_name, item.getSjIntroduction());
        helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getCreateTime().getTime()));
        // Codes "1", "2" and "3" map to three different label texts. Any other code sets no label
        // text here.
        if (item.getSjLevel().equals("1")) {
            helper.setText(R.id.tv_test_type, "困难");
        } else if (item.getSjLevel().equals("2")) {
            helper.setText(R.id.tv_test_type, "中等");
        } else if (item.getSjLevel().equals("3")) {
            helper.setText(R.id.tv_test_type, "简单");
        }
        // The click captures the bound item, so the paper opened is the one this row was bound
        // with.
        helper.setOnClickListener(R.id.tv_into, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartAnswersActivity.toActivity(mContext, item.getId());
            }
        });
    }

}
