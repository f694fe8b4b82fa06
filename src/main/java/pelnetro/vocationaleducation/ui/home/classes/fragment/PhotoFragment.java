/*
 * Loads a list of items for the id in PlatformActivity.mId and shows them in a two-column grid,
 * showing the im_null text when the list is empty. init sets up the grid and adapter and starts
 * the request, and getleft's onNext replaces the adapter data and toggles the empty text. Tapping
 * an item opens PhotoActitivty with the same id and the tapped position.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.VedioInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.activity.PhotoActitivty;
import pelnetro.vocationaleducation.ui.home.classes.activity.PlatformActivity;
import pelnetro.vocationaleducation.ui.home.classes.adapter.PhotoAdapter;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;

public class PhotoFragment extends BaseFragment2 {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    @BindView(R.id.im_null)
    TextView im_null;


    /**
     * Created only when absent, so a repeated init reuses the same adapter and its data.
     */
    private PhotoAdapter mPhotoAdapter;

    public static PhotoFragment newInstance() {

        Bundle args = new Bundle();

        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // Starts the request before the adapter exists; the same request is sent again once the
        // grid is set up.
        getleft(PlatformActivity.mId);
        if (mPhotoAdapter == null) {
            // BaseQuickAdapter turns the null data into an empty list, so the grid stays empty
            // until the first successful response.
            mPhotoAdapter = new PhotoAdapter(R.layout.item_photo, null);
        }
        recyclerview.setLayoutManager(new GridLayoutManager(mActivity,2));
        recyclerview.setAdapter(mPhotoAdapter);
        getleft(PlatformActivity.mId);
        mPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the index in the adapter data, which follows the order of the
                // response list.
                PhotoActitivty.toActivity(mActivity,PlatformActivity.mId,position);
            }
        });

    }

    @OnClick({})
    public void onClick(View view) {

    }



    /**
     * Requests the items for id; onNext uses mPhotoAdapter, which init creates right after its
     * first call here.
     */
    public void getleft(String id) {
        addSubscrebe(RetrofitHelperTwo.getInstance().selectByViedo(id,4)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BeanInfo<VedioInfo>>() {

                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        // DataResultException carries a message shown as it is; other errors show
                        // their own message and are logged, and the try keeps an exception from
                        // the toast inside this callback.
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                showToast(mDataResultException.message);
                            } else {
                                showToast(e.getMessage());
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BeanInfo<VedioInfo> info) {

                        // Only a successful response changes the grid; otherwise the current items
                        // and empty-text state stay as they are.
                        if (info.success()) {
                            mPhotoAdapter.replaceData(info.getReturnObject());
                            // Emptiness is read back from the adapter after the replace, so the
                            // text reflects what the grid actually holds.
                            if (mPhotoAdapter.getData().isEmpty()) {
                                im_null.setVisibility(View.VISIBLE);

                            }else{
                                im_null.setVisibility(View.GONE);

                            }
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_photo;
    }
}
