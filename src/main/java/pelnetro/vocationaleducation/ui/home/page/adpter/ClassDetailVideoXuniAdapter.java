/*
 * Binds catalog entries to rows with a title and two buttons, tv_3d and tv_falsh. Each button
 * opens VideoActivity on the media prefix joined to the entry's threeD or flash path.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.activity.VideoActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;

public class ClassDetailVideoXuniAdapter extends BaseQuickAdapter<ClassDetailsBean.ReturnObjectBean.CatalogsBean,
        BaseViewHolder> {

    public ClassDetailVideoXuniAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassDetailsBean.ReturnObjectBean.CatalogsBean item) {
        helper.setText(R.id.tv_tits, item.getName());
        // Listeners are set again on every bind and capture the current item. A recycled row
        // therefore opens the entry it now shows, not an earlier one.
        helper.getView(R.id.tv_3d).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoActivity.toActivity(mContext, "http://media.training.example/" + item.getThreeD());

            }
        });
        helper.getView(R.id.tv_falsh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoActivity.toActivity(mContext, "http://media.training.example/" + item.getFlash());
            }
        });
    }
}
