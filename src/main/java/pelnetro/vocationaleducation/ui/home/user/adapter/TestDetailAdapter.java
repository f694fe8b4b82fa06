package pelnetro.vocationaleducation.ui.home.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R.ViewId;
import pelnetro.vocationaleducation.ui.home.user.bean.TestDetailBean;

public class TestDetailAdapter extends BaseQuickAdapter<TestDetailBean,BaseViewHolder> {
    public TestDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    int index = 1;

    @Override
    protected void convert(BaseViewHolder helper, TestDetailBean item) {
        helper.setText(ViewId.test_tit,index++ +"."+item.getStContent());
        helper.setText(ViewId.a,"A. "+item.getStSelecta());
        helper.setText(ViewId.b,"B. "+item.getStSelectb());
        helper.setText(ViewId.c,"C. "+item.getStSelectc());
        helper.setText(ViewId.d,"D. "+item.getStSelectd());
        helper.setText(ViewId.me_anwer,item.getOwn());
        helper.setText(ViewId.true_anwer,item.getStAnswer());
    }
}
