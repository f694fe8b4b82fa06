/*
 * Shows one image at a time from a resource's picture list, fetched by an integer id. It shares
 * the activity_photo layout and the stepping logic with PhotoActitivty. init reads the id and
 * start index from the intent and calls getleft. The response's getTp() list sets the step limit,
 * supplies the first image drawn and fills the URL list that the arrow buttons walk. Tapping the
 * back button or the layout closes the screen.
 */
package pelnetro.vocationaleducation.ui.home.classes.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.entity.ResourceInfo;
import pelnetro.vocationaleducation.entity.VedioInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;

public class PhotosActitivty extends BaseActivity {

    @BindView(R.id.all_photo)
    ImageView all_photo;
    /**
     * Number of entries in the response's getTp() list; the right arrow treats position - 1 as the
     * last index.
     */
    private int position;
    /**
     * Prefixed URLs of the getTp() entries; empty until onNext runs, and while it is empty the
     * arrow buttons do nothing.
     */
    private List<String> image = new ArrayList<>();
    /**
     * Index of the image on screen, starting from the "ii" extra.
     */
    private int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }
    /**
     * course is stored as an int extra under "id", which init reads back with getIntExtra.
     */
    public static void toActivity(Context context, Integer course, int i) {
        Intent intent = new Intent(context, PhotosActitivty.class);
        intent.putExtra("id", course);
        intent.putExtra("ii", i);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // A missing "id" extra yields 0, which is still sent to the request.
        Integer id = getIntent().getIntExtra("id",0);
        index = getIntent().getIntExtra("ii",0);
        getleft(id);
    }

    @OnClick({R.id.iv_back, R.id.im_left, R.id.im_right, R.id.layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout:
                finish();
                break;
            case R.id.im_left:
                if (image.isEmpty()) {
                    break;
                }
                // At index 0 the first image is reloaded with a toast; from index 3 a tap moves to
                // 2.
                if (index == 0) {
                    Glide.with(mActivity).load(image.get(0)).into(all_photo);
                    showToast("已是第一张图片");
                } else {
                    index = index - 1;
                    Glide.with(mActivity).load(image.get(index)).into(all_photo);
                }

                break;
            case R.id.im_right:
                if (image.isEmpty()) {
                    break;
                }
                // With four pictures, position is 4: at index 3 a tap keeps index 3 and shows the
                // last-image toast; from 2 it moves to 3.
                if (index == position - 1) {
                    index = position - 1;
                    Glide.with(mActivity).load(image.get(index)).into(all_photo);
                    showToast("已是最后一张图片");
                } else {
                    index = index + 1;
                    Glide.with(mActivity).load(image.get(index)).into(all_photo);
                }
                break;
        }
    }

    /**
     * Requests the resource with selectByResources and registers the subscription. Errors show a
     * DataResultException's message field or the error's getMessage() as a toast.
     */
    public void getleft(Integer id) {
        addSubscrebe(RetrofitHelperTwo.getInstance()
                .selectByResources(id)
                .compose(RxUtil.<BaseDataBean<ResourceInfo<VedioInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<ResourceInfo<VedioInfo>>>() {


                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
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
                    public void onNext(BaseDataBean<ResourceInfo<VedioInfo>> response) {
                        if (response.success()) {
                            // Unlike PhotoActitivty, the count here is taken straight from the
                            // length of the getTp() list.
                            position = Integer.valueOf(response.getReturnObject().getTp().size());
                            // The start image comes from getTp() at the intent's index and is
                            // drawn before the URL list is filled.
                            Glide.with(mActivity)
                                    .load("http://cdn.example/"+response.getReturnObject().getTp().get(index).getRurl())
                                    .into(all_photo);

                            // Builds one URL per getTp() entry in order, so image.get(k) is the
                            // picture for entry k.
                            for (int i = 0; i < response.getReturnObject().getTp().size(); i++) {
                                image.add("http://cdn.example/"+response.getReturnObject().getTp().get(i).getRurl());
                            }
                        }

                    }

                }));

    }
}
