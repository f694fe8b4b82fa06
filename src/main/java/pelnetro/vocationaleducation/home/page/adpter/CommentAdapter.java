/*
 * Renders multiple-choice questions and stores the chosen option letter on each TestDetailBean.
 * Each row shows a numbered question and four option texts. Each bind paints indicator Rb1 to Rb4
 * as selected when its letter matches the item's select value, and unselected otherwise. Tapping
 * an option row writes its letter to the item, repaints the indicators through setCkeck and
 * refreshes the whole list. Because of that order, the stored letter, not the painted views, is
 * what survives later binds and recycling.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.user.bean.TestDetailBean;

public class CommentAdapter extends BaseQuickAdapter<TestDetailBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId, @Nullable List<TestDetailBean> data) {
        super(layoutResId, data);
    }

    String data = "";

    @Override
    protected void convert(final BaseViewHolder helper, final TestDetailBean item) {
        // Numbering starts at 1: the row at position 0 is labelled "1." followed by its question
        // text.
        int pos = helper.getPosition() + 1;
        helper.setText(R.id.tv_name, pos + "." + item.getStContent());

        helper.setText(R.id.tv_content_a, item.getStSelecta());
        helper.setText(R.id.tv_content_b, item.getStSelectb());
        helper.setText(R.id.tv_content_c, item.getStSelectc());
        helper.setText(R.id.tv_content_d, item.getStSelectd());

        // Backgrounds are set on every bind, not only on click, because a recycled row view still
        // carries another question's marks. A null or unknown select value leaves all four
        // unselected, since each comparison is called on the literal letter.
        helper.getView(R.id.Rb1).setBackground(mContext.getResources().getDrawable(
                "A".equals(item.getSelect()) ? R.mipmap.danxuankuan : R.mipmap.radio));
        helper.getView(R.id.Rb2).setBackground(mContext.getResources().getDrawable(
                "B".equals(item.getSelect()) ? R.mipmap.danxuankuan : R.mipmap.radio));
        helper.getView(R.id.Rb3).setBackground(mContext.getResources().getDrawable(
                "C".equals(item.getSelect()) ? R.mipmap.danxuankuan : R.mipmap.radio));
        helper.getView(R.id.Rb4).setBackground(mContext.getResources().getDrawable(
                "D".equals(item.getSelect()) ? R.mipmap.danxuankuan : R.mipmap.radio));


        // The letter is stored before repainting so that the rebind triggered inside setCkeck
        // draws the same choice from the item.
        helper.setOnClickListener(R.id.ll_a, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect("A");
                setCkeck(helper.getView(R.id.Rb1), helper);
            }
        });
        helper.setOnClickListener(R.id.ll_b, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect("B");
                setCkeck(helper.getView(R.id.Rb2), helper);

            }
        });
        helper.setOnClickListener(R.id.ll_c, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect("C");
                setCkeck(helper.getView(R.id.Rb3), helper);

            }
        });
        helper.setOnClickListener(R.id.ll_d, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect("D");
                setCkeck(helper.getView(R.id.Rb4), helper);

            }
        });

    }


    /**
     * Paints the indicator whose id matches as selected and the other three as unselected. An id
     * other than Rb1 to Rb4 matches no case, so only the refresh runs. Example: a view with id Rb3
     * clears Rb1, Rb2 and Rb4 and marks Rb3.
     */
    public void setCkeck(View view, BaseViewHolder helper) {
        switch (view.getId()) {
            case R.id.Rb1:
                helper.getView(R.id.Rb2)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb3)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb4)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb1)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.danxuankuan));
                break;
            case R.id.Rb2:
                helper.getView(R.id.Rb1)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb3)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb4)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb2)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.danxuankuan));
                break;
            case R.id.Rb3:
                helper.getView(R.id.Rb1)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb2)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb4)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb3)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.danxuankuan));
                break;
            case R.id.Rb4:
                helper.getView(R.id.Rb1)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb2)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb3)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb4)
                        .setBackground(mContext.getResources().getDrawable(R.mipmap.danxuankuan));
                break;
        }
        // Rebinds every row, and convert repaints each from its item's select value, which matches
        // what the switch has just painted for this row.
        notifyDataSetChanged();
    }


}
