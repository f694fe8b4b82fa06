/*
 * Lists tests as numbered introductions and hands the tapped test's id and introduction to a
 * listener supplied by the owner, which decides what happens next.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.TestInfo;

public class TestAdapter extends BaseQuickAdapter<TestInfo, BaseViewHolder> {
    /**
     * Every row tap calls this listener, so it must be set through setOnClickView before the list
     * is shown.
     */
    private onClickView onClickView;
    public TestAdapter(int layoutResId, @Nullable List<TestInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TestInfo item) {
        // Row position 2 shows "3. " before the introduction, because the two integers are added
        // before the string is joined.
        helper.setText(R.id.tv_name, helper.getPosition() + 1 + ". " + item.getSjIntroduction());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView.onClickId2(item.getId(), item.getSjIntroduction());
            }
        });
    }

    public interface onClickView {
        void onClickId2(Integer id, String name);
    }

    public void setOnClickView(TestAdapter.onClickView onClickView) {
        this.onClickView = onClickView;
    }
}
