/*
 * Lists ChapterBean items as a name and an upload time; the value set through type() decides which
 * getter supplies the name.
 */
package pelnetro.vocationaleducation.home.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;

/**
 * 我的视频、文件 adapter
 */

public class MyResAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {

 /**
  * Starts at 0. Only 1 selects getrName; every other value uses getTitle. Set it before binding,
  * since rows already drawn keep their text until they are bound again.
  */
 int type;
    String URL = "http://203.0.113.10:8081/upload/";
    public MyResAdapter(int layoutResId, @Nullable List<ChapterBean> data) {
        super(layoutResId, data);

    }

    public void type(int i){
        type=i;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean item) {
        if (type==1){
            helper.setText(R.id.tv_name,item.getrName());
            helper.setText(R.id.tv_time,"上传时间:"+ DateUtil.getDateToString(item.getCreateTime().getTime()));
        }else{
            helper.setText(R.id.tv_name,item.getTitle());
            helper.setText(R.id.tv_time,"上传时间:"+ DateUtil.getDateToString(item.getCreateTime().getTime()));
        }

    }
}
