/*
 * Single-choice list of report reasons. selectposition holds the selected index and starts at 0,
 * so the first reason is selected at first. convert styles the selected row white on the selected
 * background and the other rows black on the plain one. A tap moves the selection, rebinds the old
 * and new rows and forwards the tap to the item click listener.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.ReportInfo;

public class ReportAdapter extends BaseQuickAdapter<ReportInfo, BaseViewHolder> {
    /**
     * Index of the selected row; only a tap on a row changes it.
     */
    private int selectposition = 0;

    public ReportAdapter(int layoutResId, @Nullable List<ReportInfo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ReportInfo info) {
        helper.setText(R.id.tv_title, info.getLabelName());
        helper.itemView.setSelected(selectposition == helper.getPosition());
        if (selectposition == helper.getPosition()) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.btn_select_yes);
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black));
            helper.setBackgroundRes(R.id.tv_title, R.drawable.btn_select_no);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old row is notified before selectposition changes so it redraws as
                // unselected, e.g. moving from 0 to 3 rebinds rows 0 and 3.
                notifyItemChanged(selectposition);
                selectposition = helper.getPosition();
                notifyItemChanged(selectposition);
                // getOnItemClickListener() is called directly, so a listener must be set through
                // setOnItemClickListener before any tap.
                getOnItemClickListener().onItemClick(ReportAdapter.this, view, selectposition);
            }
        });

    }
}
