/*
 * Binds short-answer questions, each with the question text and an EditText. As the user types,
 * the text is written back into that question's answer field.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.PageBean;

/**
 * 简答
 */

public class JianDaAdapter extends BaseQuickAdapter<PageBean.JiandaBean, BaseViewHolder> {
    public JianDaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PageBean.JiandaBean item) {
        helper.setText(R.id.test_tit, item.getStContent());
        EditText editText = helper.getView(R.id.ed_title);
        // The watcher from the previous bind is kept in the view's tag and removed here. Without
        // this, every bind would add another watcher, and the setText below would fire the stale
        // ones.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // An empty answer clears the box, so a recycled row does not show another question's text.
        // getAnswer must not return null here.
        if (!item.getAnswer().isEmpty()) {
            helper.setText(R.id.ed_title, item.getAnswer());
        } else {
            helper.setText(R.id.ed_title, "");
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes to the bean at the holder's current position rather than the item
                // captured at bind time.
                getData().get(helper.getPosition()).setAnswer(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        // Stored so the next bind of this view can find and remove it.
        editText.setTag(watcher);
    }


}
