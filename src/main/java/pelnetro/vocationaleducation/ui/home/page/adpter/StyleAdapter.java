/*
 * Lists StyleInfo names and passes the tapped item to the onClickView listener. Every row gets the
 * same text color and btn_style_no background whatever the selection; selectposition only sets the
 * item view's selected state.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.StyleInfo;

public class StyleAdapter extends BaseQuickAdapter<StyleInfo, BaseViewHolder> {
    private int selectposition = 0;
    private onClickView onClickView;

    public StyleAdapter(int layoutResId, @Nullable List<StyleInfo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final StyleInfo item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.itemView.setSelected(selectposition == helper.getPosition());
        // A packed color int used for every row, selected or not.
        helper.setTextColor(R.id.tv_title, -11316393);
        helper.setBackgroundRes(R.id.tv_title, R.drawable.btn_style_no);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old row is notified before selectposition moves, so both rows rebind with
                // their new selected state, e.g. a tap from 0 to 2 rebinds rows 0 and 2.
                notifyItemChanged(selectposition);
                selectposition = helper.getPosition();
                notifyItemChanged(selectposition);
                // The listener is called without a null check, so setOnClickView must run before
                // any tap.
                onClickView.onClickdata(item);

            }
        });

    }

    public interface onClickView {
        void onClickdata(StyleInfo info);
    }

    public void setOnClickView(onClickView onClickView) {
        this.onClickView = onClickView;
    }


}
