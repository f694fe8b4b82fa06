/*
 * Renders a list of multiple-choice questions. Each row shows its number, the question text and
 * four options A to D, each with its own radio image. Tapping an option stores the letter on the
 * bean, repaints the radios through setCkeck and asks the list to rebind that row. Each bind then
 * reads getSelected from the adapter's data and repaints the radios to match, so the chosen letter
 * survives scrolling and view recycling.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.bean.TestDetailBean;

public class CommentAdapter extends BaseQuickAdapter<TestDetailBean, BaseViewHolder> {
    String data = "";

    public CommentAdapter(int layoutResId, @Nullable List<TestDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TestDetailBean item) {

        // getPosition() + 1 is computed as an integer before the string is joined, so the first
        // row reads "1." followed by the question content.
        helper.setText(R.id.tv_name, helper.getPosition() + 1 + "." + item.getStContent());
        helper.setText(R.id.tv_content_a, item.getStSelecta());
        helper.setText(R.id.tv_content_b, item.getStSelectb());
        helper.setText(R.id.tv_content_c, item.getStSelectc());
        helper.setText(R.id.tv_content_d, item.getStSelectd());


        // Each option handler records the letter twice: setSelect on the bound item and
        // setSelected on the entry at the row's current layout position. Only the second is read
        // back at bind time. notifyItemChanged makes the row rebind, so the checks below repaint
        // it from stored state.
        helper.setOnClickListener(R.id.ll_a, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                item.setSelect("A");
                getData().get(helper.getLayoutPosition()).setSelected("A");
                setCkeck(helper.getView(R.id.Rb1), helper);
                notifyItemChanged(helper.getLayoutPosition());

            }
        });
        helper.setOnClickListener(R.id.ll_b, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                item.setSelect("B");
                getData().get(helper.getLayoutPosition()).setSelected("B");
                setCkeck(helper.getView(R.id.Rb2), helper);
                notifyItemChanged(helper.getLayoutPosition());

            }
        });
        helper.setOnClickListener(R.id.ll_c, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                item.setSelect("C");
                getData().get(helper.getLayoutPosition()).setSelected("C");
                setCkeck(helper.getView(R.id.Rb3), helper);
                notifyItemChanged(helper.getLayoutPosition());
            }
        });

        helper.setOnClickListener(R.id.ll_d, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                item.setSelect("D");
                getData().get(helper.getLayoutPosition()).setSelected("D");
                setCkeck(helper.getView(R.id.Rb4), helper);
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
        // Radios are restored from stored state on every bind because a recycled holder may still
        // show another question's choice. getSelected must be non-null, as equals is called on it.
        if (getData().get(helper.getPosition()).getSelected().equals("A")) {
            setCkeck(helper.getView(R.id.Rb1), helper);
        }
        if (getData().get(helper.getPosition()).getSelected().equals("B")) {
            setCkeck(helper.getView(R.id.Rb2), helper);
        }
        if (getData().get(helper.getPosition()).getSelected().equals("C")) {
            setCkeck(helper.getView(R.id.Rb3), helper);
        }
        if (getData().get(helper.getPosition()).getSelected().equals("D")) {
            setCkeck(helper.getView(R.id.Rb4), helper);
        }
        // With no choice yet, tv_content_b is passed only because its id matches none of the four
        // radio cases. That sends setCkeck to its default branch, which shows all four as
        // unselected.
        if (getData().get(helper.getPosition()).getSelected().equals("")) {
            setCkeck(helper.getView(R.id.tv_content_b), helper);
        }
    }

    /**
     * Picks the highlighted radio from the id of the given view. The matching one of Rb1 to Rb4
     * gets the danxuankuan image and the other three get radio. Any other id resets all four to
     * radio. The holder must contain all four radio views.
     */
    public void setCkeck(View id, final BaseViewHolder helper) {
        switch (id.getId()) {

            case R.id.Rb1:
                //没选中 设置图片
                helper.getView(R.id.Rb2).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb3).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb4).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb1).setBackground(mContext.getResources().getDrawable(R.mipmap.danxuankuan));//选中
                break;
            case R.id.Rb2:
                helper.getView(R.id.Rb1).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb3).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb4).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb2).setBackground(mContext.getResources().getDrawable(R.mipmap.danxuankuan));
                break;
            case R.id.Rb3:
                helper.getView(R.id.Rb1).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb2).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb4).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb3).setBackground(mContext.getResources().getDrawable(R.mipmap.danxuankuan));
                break;
            case R.id.Rb4:
                helper.getView(R.id.Rb1).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb2).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb3).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb4).setBackground(mContext.getResources().getDrawable(R.mipmap.danxuankuan));
                break;
            default:
                helper.getView(R.id.Rb1).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb2).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb3).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                helper.getView(R.id.Rb4).setBackground(mContext.getResources().getDrawable(R.mipmap.radio));
                break;
        }

    }

}
