/*
 * Shows answer entries under a help question: summary, formatted creation time, author name and a
 * circular avatar. The adopt button tv_caina appears only when the logged-in user's id equals the
 * item's userId, and its label follows isAdopt. Only in mode "2" does tapping it send the adoption
 * request. On success the item is marked adopted locally, the list is refreshed and a ZanEvent is
 * posted on RxBus.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.DataInfo;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.base.util.GlideCircleTransform;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.MyHelpItemBean;
import pelnetro.vocationaleducation.home.page.enent.ZanEvent;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class CommentaryAdapter extends BaseQuickAdapter<MyHelpItemBean, BaseViewHolder> {

    public CommentaryAdapter(int layoutResId, @Nullable List<MyHelpItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * Mode string compared with "2" in convert; type() and setType() both set it. It must be set
     * before any row with a visible adopt button is bound, because equals is called on it.
     */
    String type = null;

    public void type(String type) {
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    String URL = "http://203.0.113.10:8081/upload/";

    @Override
    protected void convert(BaseViewHolder helper, final MyHelpItemBean item) {
        helper.setText(R.id.tv_title, item.getSummary());
        // The creation date is turned into epoch milliseconds and formatted by DateUtil.
        helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getCreateTime().getTime()));
        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.image);
        // Transforms run in the order given, so the avatar is center-cropped first and then made
        // circular.
        Glide.with(mContext)
                .load(URL + item.getUrl())
                .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_error)
                .into(imageView);

        // The user id comes from the LoginUserBean singleton. Rows whose userId differs hide the
        // adopt button and skip the rest of this branch.
        if (!LoginUserBean.getInstance().getUserInfoBean().getUserId().equals(item.getUserId())) {
            helper.setVisible(R.id.tv_caina, false);

        } else {
            helper.setVisible(R.id.tv_caina, true);

            // "1" means adopted and shows red text on shape_tab_care; any other value shows the
            // plain adopt label on shape_tab_btn.
            if (item.getIsAdopt().equals("1")) {
                helper.setText(R.id.tv_caina, "已采纳");
                helper.setBackgroundRes(R.id.tv_caina,R.drawable.shape_tab_care);
                helper.setTextColor(R.id.tv_caina,mContext.getResources().getColor(R.color.red));

            } else {
                helper.setBackgroundRes(R.id.tv_caina,R.drawable.shape_tab_btn);
                helper.setText(R.id.tv_caina, "采纳");
                helper.setTextColor(R.id.tv_caina,mContext.getResources().getColor(R.color.sitview));
            }


            // Outside mode "2" the button stays visible with its label, but this bind attaches no
            // listener to it.
            if (!type.equals("2")) {
                return;
            }
            helper.setOnClickListener(R.id.tv_caina, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAttention(item.getId(), item);
                }
            });

        }
    }


    /**
     * Sends the adoption request for the given id on the schedulers set up by RxUtil. The item
     * changes only in onNext, after the server answers, so a failed request leaves the row showing
     * it as not adopted.
     */
    private void addAttention(int id, final MyHelpItemBean item) {
        RetrofitHelper.getInstance()
                .adoption(id)
                .compose(RxUtil.<BaseDataBean<DataInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException exception = (DataResultException) e;

                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<DataInfo> data) {
                        // Updating the item locally lets the refresh show the adopted label
                        // without reloading the list. The ZanEvent tells RxBus subscribers that an
                        // adoption happened.
                        item.setIsAdopt("1");
                        notifyDataSetChanged();
                        RxBus.getDefault().post(new ZanEvent());
                    }
                });
    }

}
