/*
 * Renders CourselnBean posts with user name, text, zan and pinlun counts, creation time, avatar
 * and a follow toggle on tv_look. The toggle is optimistic: a tap flips getShifouguanzhu between
 * "0" and any other value, rebinds the list at once, and then calls addAttention. If that request
 * fails, onError flips every item with the same id back and rebinds again, so the screen returns
 * to its earlier state. On success nothing more happens, because the new state is already shown.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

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
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.CourselnBean;

public class ConstellationAdapter extends BaseQuickAdapter<CourselnBean, BaseViewHolder> {

    /**
     * Base for avatar paths; convert appends getUserIcoUrl() to it.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";
    int type = 1;
    public void setType(int type){
        this.type = type ;
    }

    public ConstellationAdapter(int layoutResId, @Nullable List<CourselnBean> data) {
        super(layoutResId, data);


    }

    boolean flag = true;
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final  CourselnBean item) {

        baseViewHolder.setText(R.id.tv_name,item.getUserName());


            baseViewHolder.setText(R.id.tv_title,item.getLtText());




        // Counts are joined to fixed label text, so a count of 3 shows as the label followed by a
        // space and 3.
        baseViewHolder.setText(R.id.tv_zan,"赞 "+item.getDianzanCount());
        baseViewHolder.setText(R.id.tv_comment,"评论 "+item.getPinlunCount());
        // getLtCreatetime() must be non-null; DateUtil formats its millisecond value.
        baseViewHolder.setText(R.id.tv_time,DateUtil.getDateToString( item.getLtCreatetime().getTime()));

        CircleImageView view = baseViewHolder.getView(R.id.im_image);
        // No transform is applied here; the CircleImageView itself draws the avatar as a circle.
        Glide.with(mContext).load(URL+item.getUserIcoUrl())
                .into(view);

        // "0" means not followed and gets the red follow button; any other value gets the followed
        // styling.
        if (item.getShifouguanzhu().equals("0")) {
            baseViewHolder.setText(R.id.tv_look, "关注");
            baseViewHolder.setBackgroundRes(R.id.tv_look, R.drawable.shape_tab_care);
            baseViewHolder.setTextColor(R.id.tv_look, mContext.getResources().getColor(R.color.red));
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_look, R.drawable.shape_consterll);
            baseViewHolder.setText(R.id.tv_look, "已关注");
            baseViewHolder.setTextColor(R.id.tv_look, mContext.getResources().getColor(R.color.black_72777D));
        }
        baseViewHolder.setOnClickListener(R.id.tv_look, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the state: "0" becomes "1", and anything else becomes "0".
                if (item.getShifouguanzhu().equals("0")) {
                    item.setShifouguanzhu("1");
                } else {
                    item.setShifouguanzhu("0");
                }

                // The list is rebound before the request so the button changes at once, without
                // waiting for the network.
                notifyDataSetChanged();

                addAttention(item.getId());
            }
        });


    }


    /**
     * Sends the follow request for the post id; the bean has already been changed by the click
     * handler before this runs.
     */
    private void addAttention(final int id) {
        RetrofitHelper.getInstance().addAttention(id)
                .compose(RxUtil.<BaseDataBean<DataInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Looks items up by id rather than keeping a reference, so every row with
                        // this id is flipped back; for example, an item tapped from "0" to "1"
                        // returns to "0", because "0".equals("1") is false.
                        for (CourselnBean bean : ConstellationAdapter.this.getData()) {
                            if (bean.getId() == id) {
                                bean.setShifouguanzhu("0".equals(bean.getShifouguanzhu()) ? "1" : "0");
                            }
                        }
                        ConstellationAdapter.this.notifyDataSetChanged();
                        if (e instanceof DataResultException) {
                            DataResultException ex = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    // Nothing to do on success, since the state was applied before the request.
                    @Override
                    public void onNext(BaseDataBean<DataInfo> baseBean) {
                    }
                });
    }


}
