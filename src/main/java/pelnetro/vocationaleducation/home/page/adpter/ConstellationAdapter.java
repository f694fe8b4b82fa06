/*
 * Binds CourselnBean entries with author name, text, like and comment counts, time and avatar,
 * plus a follow button driven by the shifouguanzhu flag. A tap flips the flag at once, refreshes
 * the list and sends the follow request. If the server answers with a DataResultException, every
 * item with the same id has its flag flipped back and the list is refreshed again.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.DataInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.CourselnBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class ConstellationAdapter extends BaseQuickAdapter<CourselnBean, BaseViewHolder> {

    String URL = "http://203.0.113.10:8081/upload/";
    int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public ConstellationAdapter(int layoutResId, @Nullable List<CourselnBean> data) {
        super(layoutResId, data);
    }

    boolean flag = true;

    @Override
    protected void convert(BaseViewHolder helper, final CourselnBean item) {

        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_title, item.getLtText());
        helper.setText(R.id.tv_zan, "赞 " + item.getDianzanCount());
        helper.setText(R.id.tv_comment, "评论 " + item.getPinlunCount());
        helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getLtCreatetime().getTime()));
        CircleImageView imageView = helper.getView(R.id.im_image);
        Glide.with(mContext).load(URL + item.getUserIcoUrl()).into(imageView);

        // "0" means not followed and shows the red follow label; any other value shows the
        // followed label in the black_72777D colour.
        if (item.getShifouguanzhu().equals("0")) {

             helper.setText(R.id.tv_look,"关注");
             helper.setBackgroundRes(R.id.tv_look,R.drawable.shape_tab_care);
        helper.setTextColor(R.id.tv_look,mContext.getResources().getColor(R.color.red));

        }else {
            helper.setBackgroundRes(R.id.tv_look,R.drawable.shape_consterll);
            helper.setText(R.id.tv_look,"已关注");
            helper.setTextColor(R.id.tv_look,mContext.getResources().getColor(R.color.black_72777D));

        }
        helper.setOnClickListener(R.id.tv_look, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the request, so the label changes immediately. The same
                // addAttention call is sent whichever way the flag went.
                if(item.getShifouguanzhu().equals("0")){
                    item.setShifouguanzhu("1");
                    }else {
                    item.setShifouguanzhu("0");
                    }
                notifyDataSetChanged();

                addAttention(item.getId());

            }
        });

    }

    /**
     * Sends the follow request and undoes the local toggle only on a DataResultException. Any
     * other error prints a stack trace and leaves the toggled state. Success needs no action,
     * because the row already shows the new state.
     */
    private void addAttention(int id) {
        RetrofitHelper.getInstance()
                .addAttention(id)
                .compose(RxUtil.<BaseDataBean<DataInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;
                            // Example: a tap changed "0" to "1"; on a rejection this loop turns
                            // "1" back into "0" for each item whose id equals the requested id,
                            // and the list is then redrawn.
                            for (CourselnBean bean : getData()) {
                                if (bean.getId() == id) {
                                    bean.setShifouguanzhu("0".equals(bean.getShifouguanzhu()) ? "1" : "0");
                                }
                            }
                            notifyDataSetChanged();

                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<DataInfo> data) {

                    }
                });
    }
}
