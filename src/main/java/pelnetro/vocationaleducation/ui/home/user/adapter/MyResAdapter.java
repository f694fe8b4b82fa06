/*
 * Renders ChapterBean rows whose name comes from a source chosen by a mode flag set through
 * type(int). Both modes show the same upload-time line, built from getCreateTime through DateUtil.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;

public class MyResAdapter extends BaseQuickAdapter<ChapterBean,BaseViewHolder> {
    public MyResAdapter(int layoutResId, @Nullable List<ChapterBean> data) {
        super(layoutResId, data);
    }

    /**
     * Mode flag read on every bind; it starts at 0, so rows use getTitle until type(1) is called.
     */
    int type;

    /**
     * Only rows bound after this call see the new mode, because nothing here triggers a rebind.
     */
    public void type(int type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean item) {
        // Mode 1 shows getrName; any other value, including the default 0, falls through to
        // getTitle.
        if (type == 1){
            helper.setText(R.id.tv_name,item.getrName());
            helper.setText(R.id.tv_time,"上传时间:"+ DateUtil.getDateToString(item.getCreateTime()));
        }else {
            helper.setText(R.id.tv_name,item.getTitle());
            helper.setText(R.id.tv_time,"上传时间:"+ DateUtil.getDateToString(item.getCreateTime()));
        }
    }
}
