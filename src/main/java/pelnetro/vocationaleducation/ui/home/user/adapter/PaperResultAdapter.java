/*
 * Shows PaperResultBean exam results. Type 2 rows show an unreviewed label and hide both actions.
 * Other rows show the score and always enable the check button, which opens PingYuActivity. For
 * those rows getPass and getRtype decide the see button, which opens AnswersActivity when shown.
 * Click handlers look the item up again by holder position at click time rather than using the
 * bound item.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.activity.AnswersActivity;
import pelnetro.vocationaleducation.ui.home.user.activity.PingYuActivity;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperResultBean;

public class PaperResultAdapter extends BaseQuickAdapter<PaperResultBean,BaseViewHolder> {
    public PaperResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PaperResultBean item) {
        helper.setText(R.id.tv_testname,item.getPaperName());
        helper.setText(R.id.tv_testtime,item.getCreateTime());
        // Both buttons are hidden explicitly because views are recycled, and a row bound earlier
        // through the other branch may have shown them.
        if (item.getType() == 2){
            helper.setText(R.id.tv_use_time,"未批阅");
            helper.setVisible(R.id.tv_check,false);
            helper.setVisible(R.id.tv_see,false);
        }else {
            //0是不需要，1是需要
            if (item.getPass().equals("1")){
                //考试通过无需查看错题
                helper.setVisible(R.id.tv_see,false);
            }
            // Pass value "2" with rtype "0" hides the see button, and any other rtype shows it. A
            // pass value other than "1" or "2" leaves the button's visibility as the recycled view
            // had it.
            if (item.getPass().equals("2")){
                //考试不通过需要根据判断查看
                if (item.getRtype().equals("0")){
                    helper.setVisible(R.id.tv_see,false);
                }else {
                    helper.setVisible(R.id.tv_see,true);
                    helper.getView(R.id.tv_see).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the paper id as a string and a literal "0" as the second
                            // argument.
                            AnswersActivity.toActivity(mContext,getData().get(helper.getPosition()).getPaperId()+"","0");
                        }
                    });
                }
            }
            helper.setText(R.id.tv_use_time,item.getScore()+"分");
            helper.setVisible(R.id.tv_check,true);
            helper.getView(R.id.tv_check).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PingYuActivity.toActivity(mContext,getData().get(helper.getPosition()).getPaperId()+"");
                }
            });
        }
    }
}
