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

        if (getData().get(helper.getPosition()).getAnswer().equals("")) {
            helper.setImageResource(R.ViewId.im_a, R.mipmap.ic_cb_no);
            helper.setImageResource(R.ViewId.im_b, R.mipmap.ic_cb_no);

        }
        if (getData().get(helper.getPosition()).getAnswer().equals("A")) {
            helper.setImageResource(R.ViewId.im_a, R.mipmap.ic_cb_yes);
            helper.setImageResource(R.ViewId.im_b, R.mipmap.ic_cb_no);
        }

        if (getData().get(helper.getPosition()).getAnswer().equals("B")) {
            helper.setImageResource(R.ViewId.im_a, R.mipmap.ic_cb_no);
            helper.setImageResource(R.ViewId.im_b, R.mipmap.ic_cb_yes);
        }

        helper.setText(R.ViewId.test_tit, bean.getStContent());
        helper.setText(R.ViewId.a, bean.getStSelecta());
        helper.setText(R.ViewId.b, bean.getStSelectb());
        helper.getView(R.ViewId.a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData().get(helper.getPosition()).setAnswer("A");
                notifyItemChanged(helper.getPosition());
            }
        });
        helper.getView(R.ViewId.b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData().get(helper.getPosition()).setAnswer("B");
                notifyItemChanged(helper.getPosition());
            }
        });
    }
}
