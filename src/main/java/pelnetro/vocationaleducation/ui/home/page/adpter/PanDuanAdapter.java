/*
 * Shows two-choice (A/B) questions and keeps the chosen answer on the PageBean.PanduanBean held in
 * the adapter data. Tapping option A or B writes "A" or "B" into that bean and rebinds the row,
 * and convert then maps the stored answer to checked and unchecked icons.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.PageBean;

public class PanDuanAdapter extends BaseQuickAdapter<PageBean.PanduanBean, BaseViewHolder> {
    public PanDuanAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(final BaseViewHolder helper, PageBean.PanduanBean bean) {

        // The answer is read from getData() at the holder's position rather than from bean. An
        // empty answer unchecks both, and a value other than "", "A" or "B" sets no icon, so the
        // row keeps whatever icons it last showed.
        if (getData().get(helper.getPosition()).getAnswer().equals("")) {
            helper.setImageResource(R.id.im_a, R.mipmap.ic_cb_no);
            helper.setImageResource(R.id.im_b, R.mipmap.ic_cb_no);

        }
        if (getData().get(helper.getPosition()).getAnswer().equals("A")) {
            helper.setImageResource(R.id.im_a, R.mipmap.ic_cb_yes);
            helper.setImageResource(R.id.im_b, R.mipmap.ic_cb_no);
        }

        if (getData().get(helper.getPosition()).getAnswer().equals("B")) {
            helper.setImageResource(R.id.im_a, R.mipmap.ic_cb_no);
            helper.setImageResource(R.id.im_b, R.mipmap.ic_cb_yes);
        }

        helper.setText(R.id.test_tit, bean.getStContent());
        helper.setText(R.id.a, bean.getStSelecta());
        helper.setText(R.id.b, bean.getStSelectb());
        helper.getView(R.id.a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound, so the
                // answer goes to the row the holder shows now.
                getData().get(helper.getPosition()).setAnswer("A");
                notifyItemChanged(helper.getPosition());
            }
        });
        helper.getView(R.id.b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData().get(helper.getPosition()).setAnswer("B");
                notifyItemChanged(helper.getPosition());
            }
        });
    }
}
