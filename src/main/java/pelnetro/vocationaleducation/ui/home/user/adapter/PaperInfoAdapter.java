/*
 * Outer list of section labels, each row hosting a nested RecyclerView that is filled from the
 * PaperInfo given through setPaperInfo. convert compares the label against four fixed strings. On
 * a match it builds a vertical LinearLayoutManager and the matching answer adapter (DanXuan,
 * DuoXuan, PanDuan or JianDa), then hands that adapter the section's list. setPaperInfo must be
 * called before any row is bound, because convert reads mPaperInfo without a null check. A label
 * that matches none of the four strings leaves the row as inflated.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.user.bean.PaperInfo;

public class PaperInfoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public PaperInfoAdapter(int layoutResId) {

        super(layoutResId);
    }

    /**
     * Single source for every section; replacing it does not rebind rows already shown.
     */
    private PaperInfo mPaperInfo;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null or empty section list returns early, before the nested list or the title is set,
        // so that row keeps whatever the recycled view last showed.
        if (item.equals("单选题")){
            if (mPaperInfo.getDanxuan()==null||mPaperInfo.getDanxuan().size() == 0) {
                return;
            }
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);
            // A new layout manager and child adapter are created on every bind, so a recycled row
            // never keeps the previous section's adapter or data.
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            DanXuanAnswerAdapter danXuanAnswerAdapter = new DanXuanAnswerAdapter(R.layout.item_danxun_answer);
            recyclerview.setAdapter(danXuanAnswerAdapter);
            danXuanAnswerAdapter.setNewData(mPaperInfo.getDanxuan());
            helper.setText(R.id.tv_title,"单选题");
        }
        if (item.equals("多选题")){
            if (mPaperInfo.getDuoxuan()==null||mPaperInfo.getDuoxuan().size() == 0) {
                return;
            }
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            DuoXuanAnswerAdapter duoXuanAnswerAdapter = new DuoXuanAnswerAdapter(R.layout.item_duoxuan_answer);
            recyclerview.setAdapter(duoXuanAnswerAdapter);
            duoXuanAnswerAdapter.setNewData(mPaperInfo.getDuoxuan());
            helper.setText(R.id.tv_title,"多选题");
        }
        if (item.equals("判断题")){
            if (mPaperInfo.getPanduan()==null||mPaperInfo.getPanduan().size() == 0) {
                return;
            }
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            PanDuanAnswerAdapter panDuanAnswerAdapter = new PanDuanAnswerAdapter(R.layout.item_panduan_answer);
            recyclerview.setAdapter(panDuanAnswerAdapter);
            panDuanAnswerAdapter.setNewData(mPaperInfo.getPanduan());
            helper.setText(R.id.tv_title,"判断题");
        }
        if (item.equals("简答题")){
            if (mPaperInfo.getJianda()==null||mPaperInfo.getJianda().size() == 0) {
                return;
            }
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            JianDaAnswerAdapter jianDaAnswerAdapter = new JianDaAnswerAdapter(R.layout.item_jianda_answer);
            recyclerview.setAdapter(jianDaAnswerAdapter);
            jianDaAnswerAdapter.setNewData(mPaperInfo.getJianda());
            helper.setText(R.id.tv_title,"简答题");
        }
    }

    public void setPaperInfo(PaperInfo paperInfo) {
        mPaperInfo = paperInfo;
    }
}
