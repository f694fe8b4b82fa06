/*
 * Lists exam papers with their introduction, formatted creation time and difficulty label. Tapping
 * the start button opens StartAnswersActivity with the paper id.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.ui.home.page.activity.StartAnswersActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;

public class PaperAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    public PaperAdapter(int layoutResId, @Nullable List<TestBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, final TestBean item) {
        holder.setText(R.id.tv_name, item.getSjIntroduction());
        holder.setText(R.id.tv_time, DateUtil.getDateToString(item.getCreateTime()));
        // Level "1" is labelled hard, "2" medium and "3" easy; any other value sets no text, so
        // the label keeps its previous content.
        if (item.getSjLevel().equals("1")) {
            holder.setText(R.id.tv_test_type, "困难");
        } else if (item.getSjLevel().equals("2")) {
            holder.setText(R.id.tv_test_type, "中等");
        } else if (item.getSjLevel().equals("3")) {
            holder.setText(R.id.tv_test_type, "简单");
        }

        //开始案例按钮
        holder.setOnClickListener(R.id.tv_into, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the paper id is passed, so the answer screen loads everything else from
                // that id.
                StartAnswersActivity.toActivity(mContext,item.getId());
            }
        });
    }
}
