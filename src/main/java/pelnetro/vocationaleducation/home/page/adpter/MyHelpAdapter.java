/*
 * Binds help-request items into rows showing a summary, a formatted creation time, a name, a round
 * avatar and an adoption badge. The mode string set through type or setType decides in convert
 * whether the badge gets a click listener. Only mode "2" attaches one. A click sends an adoption
 * request for the item's id. On success, every loaded item with that id is marked "1" and the
 * whole list is redrawn, so the badge is restyled through the same convert path.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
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
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.bean.MyHelpItemBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class MyHelpAdapter extends BaseQuickAdapter<MyHelpItemBean, BaseViewHolder> {

    /**
     * Row mode that convert compares with "2", so it has to be set before any row is bound.
     */
    String type = null;

    /**
     * Base address that is joined with the logged-in user's icon name to form the avatar image
     * address.
     */
    String URL = "http://203.0.113.10:8081/upload/";

    public MyHelpAdapter(int layoutResId, @Nullable List<MyHelpItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * Makes the same assignment as setType, so either setter fills the mode.
     */
    public void type(String type) {
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyHelpItemBean item) {
        helper.setText(R.id.tv_title, item.getSummary());
        // createTime is a date object, and its millisecond value is what DateUtil formats.
        helper.setText(R.id.tv_time, DateUtil.getDateToString(item.getCreateTime().getTime()));
        helper.setText(R.id.tv_name, item.getName());

        ImageView view = helper.getView(R.id.image);

        // The address comes from the logged-in user's icon rather than from the item, so every row
        // loads the same picture. CenterCrop runs before the circle transform, so the circle is
        // cut from a filled square. A failed load shows the error drawable.
        Glide.with(mContext).load(URL + LoginUserBean.getInstance().getUserInfoBean().getUserIco()).transform(new BitmapTransformation[]{new CenterCrop(mContext), new GlideCircleTransform(mContext)}).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_error).into(view);

        // An isAdopt value of "1" selects the adopted text, background and red colour. Any other
        // value selects the plain style.
        if (item.getIsAdopt().equals("1")) {
            helper.setText(R.id.tv_caina, "已采纳");
            helper.setBackgroundRes(R.id.tv_caina, R.drawable.shape_tab_care);
            helper.setTextColor(R.id.tv_caina, mContext.getResources().getColor(R.color.red));
        } else {
            helper.setBackgroundRes(R.id.tv_caina, R.drawable.shape_tab_btn);
            helper.setText(R.id.tv_caina, "采纳");
            helper.setTextColor(R.id.tv_caina, mContext.getResources().getColor(R.color.sitview));
        }
        // In any mode other than "2", this method attaches no listener to the badge.
        if (type.equals("2")) {
            helper.setOnClickListener(R.id.tv_caina, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addAttention(item.getId());
                }
            });
        }
    }

    /**
     * Sends the adoption request for id through RetrofitHelper, with the schedulers from
     * RxUtil.rxSchedulerHelper applied before subscribing.
     */
    private void addAttention(final int id) {
        RetrofitHelper.getInstance()
                .adoption(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<DataInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Every error ends in the same failure toast. Only errors that are not
                        // DataResultException have their stack trace printed.
                        if (e instanceof DataResultException) {
                            DataResultException error = (DataResultException) e;
                        } else {
                            e.printStackTrace();
                        }
                        Toast.makeText(mContext, "采纳失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(BaseDataBean<DataInfo> bean) {
                        // Every item with a matching id is marked, not just the first one. For
                        // example, ids [3, 7, 3] adopting 3 mark items 0 and 2.
                        // notifyDataSetChanged then rebinds all rows with the adopted style.
                        for (MyHelpItemBean data : getData()) {
                            if (data.getId() == id) {
                                data.setIsAdopt("1");
                            }
                        }
                        MyHelpAdapter.this.notifyDataSetChanged();
                    }
                });
    }
}
