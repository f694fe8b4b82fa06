/*
 * Shows a list of share-file categories fetched from the server and hands the picked one back
 * through the default EventBus. init attaches an empty ClassMenuAdapter to the RecyclerView and
 * then calls getMenuData. When the response arrives, onNext fills the adapter and installs a click
 * handler. A click posts a Type holding the item's id and name, then finishes the activity, so the
 * choice travels as an event rather than as an activity result.
 */
package pelnetro.vocationaleducation.ui.home.shareFile;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseResponse;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.shareFile.adapter.ClassMenuAdapter;
import pelnetro.vocationaleducation.ui.home.shareFile.entity.ClassItemBean;
import pelnetro.vocationaleducation.ui.home.shareFile.event.Type;

import org.greenrobot.eventbus.EventBus;

public class ShareClassActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private ClassMenuAdapter mAdapter;

    /**
     * No extras are passed. The choice comes back only as a posted Type, so a caller must be
     * registered on EventBus before the user taps a row.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, ShareClassActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public;
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void init() {
        mTitle.setText("分类选择");
        // The null check keeps an existing adapter, and its rows, if init runs again on the same
        // instance. A new adapter lays rows out with item_style.
        if (mAdapter == null) {
            mAdapter = new ClassMenuAdapter(R.layout.item_style);

        }
        // The list is attached empty here and is filled later by getMenuData.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mAdapter);

        // The request starts after the adapter is attached, so onNext can fill mAdapter directly.
        getMenuData();
    }


    public void getMenuData() {
        // addSubscrebe hands the subscription to BaseActivity, and compose applies RxUtil's
        // scheduler transformer before subscribing.
        addSubscrebe(RetrofitHelperTwo.getInstance().getShareFileClass()
                .compose(RxUtil.<BaseResponse<List<ClassItemBean>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResponse<List<ClassItemBean>>>() {
                    private DataResultException mDataResultException;

                    // Failures are only logged: the list stays empty and the user sees no message.
                    // String.valueOf turns a null message into "null", because Log.e rejects a
                    // null message.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG, mDataResultException.errorInfo);
                            } else {
                                Log.e(TAG, String.valueOf(e.getMessage()));
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<ClassItemBean>> listBaseResponse) {
                        // Only code "200" fills the list. Any other code is dropped without
                        // feedback.
                        if (listBaseResponse.getCode().equals("200")) {
                            // replaceData swaps in the whole list, so a repeated call replaces the
                            // rows instead of appending to them.
                            mAdapter.replaceData(listBaseResponse.getReturnObject());
                            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Type type=new Type();
                                    // Id and name are read from the adapter's current data at the
                                    // clicked index; for example, position 2 gives the third
                                    // category.
                                    type.setId(mAdapter.getData().get(position).getId());
                                    type.setName(mAdapter.getData().get(position).getName());
                                    EventBus.getDefault().post(type);
                                    // Finishing right after the post returns the user to the
                                    // screen that receives the Type.
                                    finish();
                                }
                            });
                        }
                    }
                }));
    }
}
