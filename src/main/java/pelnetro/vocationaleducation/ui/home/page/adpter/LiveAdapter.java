/*
 * Shows one of three panels per live item by its state: 1 shows rl_live, 2 shows rl_pre, 3 shows
 * rl_start, each hiding the other two.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.LiveInfoBean;

public class LiveAdapter extends BaseQuickAdapter<LiveInfoBean, BaseViewHolder> {
    public LiveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfoBean item) {
        // Any other state matches no branch, so a recycled row keeps the visibility it was last
        // given.
        if (item.getState()==1){
            helper.setVisible(R.id.rl_live,true);
            helper.setVisible(R.id.rl_pre,false);
            helper.setVisible(R.id.rl_start,false);
        }
        if (item.getState()==2){
            helper.setVisible(R.id.rl_live,false);
            helper.setVisible(R.id.rl_pre,true);
            helper.setVisible(R.id.rl_start,false);
        }
        if (item.getState()==3){
            helper.setVisible(R.id.rl_live,false);
            helper.setVisible(R.id.rl_pre,false);
            helper.setVisible(R.id.rl_start,true);
        }
    }
}
