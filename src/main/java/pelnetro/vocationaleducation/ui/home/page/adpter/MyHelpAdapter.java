/*
 * Lists help answers with summary, time, author and adopted state, and when its type is "2" lets
 * the user adopt an answer. Adoption is optimistic: the tap saves the answer's previous isAdopt
 * value in previousAdopt, marks it "1", redraws and sends the adoption request. On error the saved
 * value is restored on every bean with that id, the list is redrawn and a failure toast shown; on
 * success the saved value is just dropped.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.bean.DataInfo;
import pelnetro.vocationaleducation.base.bean.LoginUserBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.base.util.GlideCircleTransform;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.bean.MyHelpItemBean;

public class MyHelpAdapter extends BaseQuickAdapter<MyHelpItemBean, BaseViewHolder> {
    /**
     * Must be set through type or setType before rows bind, since convert calls equals on it.
     */
    String type = null;//为"2"时可以点击采纳
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";
    /**
     * Maps an answer id to the isAdopt value it had before an adoption tap, kept while that
     * request is pending.
     */
    private final Map<Integer, String> previousAdopt = new HashMap<>();

    public MyHelpAdapter(int layoutResId, @Nullable List<MyHelpItemBean> data) {
        super(layoutResId, data);
    }

    public void type(String t) {
        type = t;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyHelpItemBean item) {
        helper.setText(R.id.tv_title, item.getSummary());
        helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getCreateTime().getTime()));
        helper.setText(R.id.tv_name, item.getName());
        ImageView image = helper.getView(R.id.image);
        // Every row's avatar is the logged-in user's icon from LoginUserBean, not a value from the
        // item, drawn as a circle.
        Glide.with(mContext)
                .load(URL+ LoginUserBean.getInstance().getUserInfoBean().getUserIco())
                .transform(new CenterCrop(mContext),new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL)  //缓存源资源和转换后的资源
                .error(R.drawable.ic_error)
                .into(image);
        // "1" shows the adopted label in red on the care shape; any other value shows the adopt
        // button style.
        if (item.getIsAdopt().equals("1")){
            helper.setText(R.id.tv_caina,"已采纳");
            helper.setBackgroundRes(R.id.tv_caina,R.drawable.shape_tab_care);
            helper.setTextColor(R.id.tv_caina,mContext.getResources().getColor(R.color.red));
        }else {
            helper.setBackgroundRes(R.id.tv_caina,R.drawable.shape_tab_btn);
            helper.setText(R.id.tv_caina,"采纳");
            helper.setTextColor(R.id.tv_caina,mContext.getResources().getColor(R.color.sitview));
        }

        // Only type "2" attaches the adopt listener.
        if (type.equals("2")) {
            helper.setOnClickListener(R.id.tv_caina, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The old value is saved before being overwritten so onError can put it back.
                    previousAdopt.put(item.getId(), item.getIsAdopt());
                    item.setIsAdopt("1");
                    notifyDataSetChanged();
                    addAttention(item.getId());
                }
            });

        } else {
            return;
        }

    }

    private void addAttention(final int id) {
        RetrofitHelper.getInstance().adoption(id)
                .compose(RxUtil.<BaseDataBean<DataInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException resultException = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                        // remove returns null if the id was already cleared, and then nothing is
                        // restored or redrawn; the loop restores every bean with that id, not only
                        // the first.
                        String previous = previousAdopt.remove(id);
                        if (previous != null) {
                            for (MyHelpItemBean bean : getData()) {
                                if (bean.getId() == id) {
                                    bean.setIsAdopt(previous);
                                }
                            }
                            notifyDataSetChanged();
                        }
                        Toast.makeText(mContext, "采纳失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(BaseDataBean<DataInfo> dataInfoBaseDataBean) {
                        // On success the optimistic "1" stays and only the saved value is
                        // discarded.
                        previousAdopt.remove(id);


                    }
                });
    }
}
