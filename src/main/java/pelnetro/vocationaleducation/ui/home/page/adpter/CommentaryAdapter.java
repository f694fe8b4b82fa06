/*
 * Binds each MyHelpItemBean into a list row with its summary, formatted creation time, name and a
 * circular avatar. The adopt button tv_caina is shown only when the logged-in user's id equals the
 * item's user id, and its text and colours follow whether isAdopt is "1". When type is "2",
 * tapping the button runs addAttention, which sends the adoption request for the item's id. On
 * success it marks the item adopted in memory, rebinds the whole list so the button restyles, and
 * posts a ZanEvent on the RxBus for other listeners.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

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
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.MyHelpItemBean;
import pelnetro.vocationaleducation.ui.home.page.enent.ZanEvent;

public class CommentaryAdapter extends BaseQuickAdapter<MyHelpItemBean, BaseViewHolder> {

    /**
     * Starts as null and is set by either type() or setType(); convert compares it with
     * "2".equals(type), so a null value just leaves the button without a click handler.
     */
    String type = null;
    public void type(String s) {
        type = s;
    }
    public void setType(String s){
        type = s;
    }
    /**
     * Base for avatar paths: convert appends item.getUrl() to it, so the bean's url must be a path
     * relative to this upload folder.
     */
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";

    public CommentaryAdapter(int layoutResId, @Nullable List<MyHelpItemBean> data) {
        super(layoutResId, data);


    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MyHelpItemBean item) {
        //设置标题
        baseViewHolder.setText(R.id.tv_title, item.getSummary());
        //设置时间
        baseViewHolder.setText(R.id.tv_time, DateUtil.getDateToString(item.getCreateTime().getTime()));
        //配置名字
        baseViewHolder.setText(R.id.tv_name, item.getName());



        ImageView image = baseViewHolder.getView(R.id.image);
        // CenterCrop runs before GlideCircleTransform, so the picture is first cropped to fill the
        // view and then masked to a circle; ALL keeps both source and transformed images in the
        // disk cache, and ic_error is shown when loading fails.
        Glide.with(mContext).load(URL+ item.getUrl())
                .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_error)
                .into(image);

       // Both the logged-in user info and its user id must be non-null, since equals is called on
       // them; the button is hidden from everyone except the item's owner.
       if(!LoginUserBean.getInstance().getUserInfoBean().getUserId().equals(item.getUserId())){
             baseViewHolder.setVisible(R.id.tv_caina , false);
       }else{
           baseViewHolder.setVisible(R.id.tv_caina , true);
           // Only the exact value "1" gets the adopted styling; any other non-null value, such as
           // "0", gets the plain button.
           if (item.getIsAdopt().equals("1")) {
               baseViewHolder.setText(R.id.tv_caina, "已采纳");
               baseViewHolder.setBackgroundRes(R.id.tv_caina, R.drawable.shape_tab_care);
               baseViewHolder.setTextColor(R.id.tv_caina, mContext.getResources().getColor(R.color.red));

           } else {
               baseViewHolder.setBackgroundRes(R.id.tv_caina, R.drawable.shape_tab_btn);
               baseViewHolder.setText(R.id.tv_caina, "采纳");
               baseViewHolder.setTextColor(R.id.tv_caina, mContext.getResources().getColor(R.color.sitview));

           }
           // The button is visible to the owner whatever the type, but it only becomes clickable
           // when type is "2".
           if("2".equals(type)) {

               baseViewHolder.setOnClickListener(R.id.tv_caina, new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       addAttention(item.getId(), item);
                   }
               });
           }
       }

    }

    /**
     * Sends the adoption request for the given id and updates the row only after the server
     * replies; while waiting, the row keeps its unadopted look.
     */
    private void addAttention(int id, final MyHelpItemBean item) {
        RetrofitHelper.getInstance().adoption(id)
                .compose(RxUtil.<BaseDataBean<DataInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    // On failure the item is not changed, so the button stays in its unadopted
                    // state and can be tapped again.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException ex = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseDataBean<DataInfo> baseBean) {
                        // Setting the flag locally avoids reloading the list; notifyDataSetChanged
                        // makes convert run again and show the adopted styling, and the ZanEvent
                        // is posted only after that update.
                        item.setIsAdopt("1");

                        notifyDataSetChanged();
                        RxBus.getDefault().post(new ZanEvent());
                    }
                });
    }


}
