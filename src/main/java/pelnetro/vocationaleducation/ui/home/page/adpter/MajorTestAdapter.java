/*
 * Lists tests by their introduction text and opens StartAnswersActivity for a test when its start
 * button is tapped.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import pelnetro.vocationaleducation.http.RetrofitHelper;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.activity.StartAnswersActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;

public class MajorTestAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
    /**
     * Upload base address: the host string returned by RetrofitHelper.host followed by /upload/.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";

    public MajorTestAdapter(int layoutResId, @Nullable List<TestBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestBean item) {
        helper.setText(R.id.tv_name, item.getSjIntroduction());
        ImageView imageView = helper.getView(R.id.im_image);
    
        // The listener captures this row's item, so a tap passes the id of the test bound to that
        // row; rebinding replaces the listener.
        helper.setOnClickListener(R.id.tv_start, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartAnswersActivity.toActivity(mContext, item.getId());
            }
        });
    }
}
