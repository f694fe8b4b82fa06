/*
 * A dialog that cannot be cancelled and shows a score passed in at construction. Tapping tv_know
 * dismisses it and posts an AnswersEvent on RxBus.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.UIUtils;
import pelnetro.vocationaleducation.ui.home.user.enent.AnswersEvent;

public class AnswersDialog extends BaseDialog{

    private View mView;
    private TextView mInfo;
    /**
     * The score text is kept exactly as given and joined into the message, so a null value would
     * show as "null".
     */
    String numb;
    public AnswersDialog(Context context,String numb) {
        super(context);
        this.numb = numb;
    }

    @Override
    protected View getView() {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_answers,null,false);
        TextView tv_know = (TextView) mView.findViewById(R.id.tv_know);
        mInfo = (TextView) mView.findViewById(R.id.tv_info);
        setCancelable(false);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The event carries no data; it only signals that the user acknowledged the score.
                RxBus.getDefault().post(new AnswersEvent());
            }
        });
        return mView;
    }

    @Override
    public void show() {
        super.show();
         // mInfo is assigned only in getView, so getView must have run by this point. For example,
         // a numb of "85" displays 得分为:85分.
         mInfo.setText("得分为:"+numb+"分");
    }

    @Override
    public int getWidth(){
        return (int)(UIUtils.getScreenWidth() * 0.8);
    }

    @Override
    protected int getDialogStyleId(){
        return R.style.common_dialog_style;
    }
}
