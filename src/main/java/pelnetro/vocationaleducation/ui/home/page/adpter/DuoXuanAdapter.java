/*
 * Renders multiple-choice questions with five options, A to E. Each row shows its question, the
 * option texts and one checkbox image per option. The row's answer list of letters is the only
 * selection state. convert draws the checkboxes from that list, and each option click toggles a
 * letter in it, then calls notifyItemChanged so convert redraws the row. The bean is looked up by
 * the holder's position at click time, so the selection goes to whichever question the recycled
 * row currently shows.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.PageBean;

public class DuoXuanAdapter extends BaseQuickAdapter<PageBean.DuoxuanBean, BaseViewHolder> {
    public DuoXuanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageBean.DuoxuanBean item) {
        // With an empty answer list, every option is drawn unchecked.
        if (getData().get(helper.getPosition()).getAnswer().size() ==0){
            helper.setImageResource(R.id.im_a,R.mipmap.ic_cb_no);
            helper.setImageResource(R.id.im_b,R.mipmap.ic_cb_no);
            helper.setImageResource(R.id.im_c,R.mipmap.ic_cb_no);
            helper.setImageResource(R.id.im_d,R.mipmap.ic_cb_no);
            helper.setImageResource(R.id.im_e,R.mipmap.ic_cb_no);

        }else {

            // All five boxes are reset first because a recycled row may still show ticks from
            // another question. The loop then ticks only the letters present: for answers
            // ["A","C"], im_a and im_c get ic_cb_yes and the other three stay ic_cb_no. Letters
            // other than A to E tick nothing.
            helper.setImageResource(R.id.im_a,R.mipmap.ic_cb_no);
            helper.setImageResource(R.id.im_b,R.mipmap.ic_cb_no);
            helper.setImageResource(R.id.im_c,R.mipmap.ic_cb_no);
            helper.setImageResource(R.id.im_d,R.mipmap.ic_cb_no);
            helper.setImageResource(R.id.im_e,R.mipmap.ic_cb_no);
            for (int i = 0; i < getData().get(helper.getPosition()).getAnswer().size(); i++) {
                if (getData().get(helper.getPosition()).getAnswer().get(i).equals("A")) {
                    helper.setImageResource(R.id.im_a, R.mipmap.ic_cb_yes);
                }
                if (getData().get(helper.getPosition()).getAnswer().get(i).equals("B")) {
                    helper.setImageResource(R.id.im_b, R.mipmap.ic_cb_yes);
                }
                if (getData().get(helper.getPosition()).getAnswer().get(i).equals("C")) {
                    helper.setImageResource(R.id.im_c, R.mipmap.ic_cb_yes);
                }
                if (getData().get(helper.getPosition()).getAnswer().get(i).equals("D")) {
                    helper.setImageResource(R.id.im_d, R.mipmap.ic_cb_yes);
                }
                if (getData().get(helper.getPosition()).getAnswer().get(i).equals("E")) {
                    helper.setImageResource(R.id.im_e, R.mipmap.ic_cb_yes);
                }
            }
        }
        // The option labels get their letter prefix here, so the bean fields hold only the option
        // text, e.g. a selecta of "Yes" shows as "A. Yes".
        helper.setText(R.id.test_tit, item.getStContent());
        helper.setText(R.id.a, "A. " + item.getStSelecta());
        helper.setText(R.id.b, "B. " + item.getStSelectb());
        helper.setText(R.id.c, "C. " + item.getStSelectc());
        helper.setText(R.id.d, "D. " + item.getStSelectd());
        helper.setText(R.id.e, "E. " + item.getStSelecte());
        // Setting a click listener replaces the one from the previous bind, so a recycled row
        // carries exactly one listener per option.
        helper.getView(R.id.a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A letter already present is removed and an absent one is appended. These clicks
                // therefore never add a letter twice, and the list keeps click order: clicking C,
                // then A, on an empty list gives ["C","A"].
                if (getData().get(helper.getPosition()).getAnswer().contains("A")) {
                    getData().get(helper.getPosition()).getAnswer().remove("A");
                } else {
                    getData().get(helper.getPosition()).getAnswer().add("A");
                }
                // Redrawing the row re-runs convert, which rebuilds all five checkboxes from the
                // updated list.
                notifyItemChanged(helper.getPosition());
            }
        });

        // Options B to E repeat the A toggle, each with its own letter.
        helper.getView(R.id.b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData().get(helper.getPosition()).getAnswer().contains("B")) {
                    getData().get(helper.getPosition()).getAnswer().remove("B");
                } else {
                    getData().get(helper.getPosition()).getAnswer().add("B");
                }
                notifyItemChanged(helper.getPosition());
            }
        });

        helper.getView(R.id.c).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData().get(helper.getPosition()).getAnswer().contains("C")) {
                    getData().get(helper.getPosition()).getAnswer().remove("C");
                } else {
                    getData().get(helper.getPosition()).getAnswer().add("C");
                }
                notifyItemChanged(helper.getPosition());
            }
        });


        helper.getView(R.id.d).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData().get(helper.getPosition()).getAnswer().contains("D")) {
                    getData().get(helper.getPosition()).getAnswer().remove("D");
                } else {
                    getData().get(helper.getPosition()).getAnswer().add("D");
                }
                notifyItemChanged(helper.getPosition());
            }
        });

        helper.getView(R.id.e).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData().get(helper.getPosition()).getAnswer().contains("E")) {
                    getData().get(helper.getPosition()).getAnswer().remove("E");
                } else {
                    getData().get(helper.getPosition()).getAnswer().add("E");
                }
                notifyItemChanged(helper.getPosition());
            }
        });

    }


}
