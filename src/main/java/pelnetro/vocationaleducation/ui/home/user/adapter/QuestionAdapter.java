/*
 * Fills each row with a QuestionInfo's question text, teacher content and catalog name; the
 * initial list comes through the constructor, which accepts null.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.QuestionInfo;

public class QuestionAdapter extends BaseQuickAdapter<QuestionInfo,BaseViewHolder>{
    public QuestionAdapter(int layoutResId, @Nullable List<QuestionInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionInfo item) {
        // No formatting or click handling is applied, so each field appears exactly as its getter
        // returns it.
        helper.setText(R.id.tv_tit,item.getQuestionContent());
        helper.setText(R.id.tv_content,item.getTeacherContent());
        helper.setText(R.id.tv_text,item.getCatalogName());
    }
}
