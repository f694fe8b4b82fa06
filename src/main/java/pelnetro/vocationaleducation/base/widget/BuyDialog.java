/*
 * Confirms a purchase with the same two-button, non-cancelable shape, on the pay layout. Pressing
 * tv_go first calls the optional onClickView listener, then dismisses, then posts BuyEvent "buy".
 * Pressing tv_out dismisses and posts "diss". A caller can react directly through setOnClickView
 * and also through the bus, and the direct call comes before the bus event.
 */
package pelnetro.vocationaleducation.base.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.UIUtils;
import pelnetro.vocationaleducation.ui.home.page.enent.BuyEvent;

public class BuyDialog extends BaseDialog {
    private TextView mTvInfo;
    String mTitle;
    public BuyDialog(Context context, String title) {
        super(context);
        this.mTitle=title;
    }

    @Override
    protected View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null, false);
        mTvInfo = (TextView) view.findViewById(R.id.tv_info);
        TextView out = (TextView) view.findViewById(R.id.tv_out);
        TextView got = (TextView) view.findViewById(R.id.tv_go);
        setCancelable(false);
        got.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, only the bus event is sent.
                if (mOnClickView != null) {
                    mOnClickView.onBuyClick();
                }
                dismiss();
                RxBus.getDefault().post(new BuyEvent("buy"));
            }
        });

        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                RxBus.getDefault().post(new BuyEvent("diss"));
            }
        });
        return view;
    }

    @Override
    public void show() {
        super.show();
        // mTvInfo is assigned in getView(), so this relies on the view having been built by the
        // time super.show() returns.
        mTvInfo.setText(mTitle);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.common_dialog_style;
    }

    @Override
    public int getWidth() {
        return (int) (UIUtils.getScreenWidth() * 0.8);
    }


    /**
     * Holds at most one listener; a later setOnClickView call replaces it, and passing null turns
     * the direct call off.
     */
    private onClickView mOnClickView;

    public void setOnClickView(onClickView onClickView) {
        mOnClickView = onClickView;
    }

    public interface onClickView {
         void onBuyClick();

    }
}
