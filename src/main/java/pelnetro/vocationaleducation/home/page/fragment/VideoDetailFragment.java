/*
 * Shows the description text of one video. init reads the arguments and starts a single request
 * for the catalog id, and the subscriber writes the returned description into the bound text view.
 * Data-layer errors appear as a short toast, other errors are only printed, and the subscription
 * is registered with the base fragment through addSubscrebe.
 */
package pelnetro.vocationaleducation.home.page.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.adpter.ChapterAdapter;
import pelnetro.vocationaleducation.home.page.adpter.CharVideoAdater;
import pelnetro.vocationaleducation.home.page.adpter.PaperAdapter;
import pelnetro.vocationaleducation.home.page.adpter.VirtualTeachAdapter;
import pelnetro.vocationaleducation.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.home.page.bean.TestBean;
import pelnetro.vocationaleducation.home.page.presenter.ChapterPrensent;
import pelnetro.vocationaleducation.home.user.bean.CouponBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

import rx.Subscription;

public class VideoDetailFragment extends BaseFragment {
    Unbinder unbinder;

    private int mKey;

    private int mId;

    //下拉刷新
    public static int REFRESH= 10086;
    //上拉加载
    public static int MORE= 10010;
    //记录页码
    int page = 1;
    List<TestBean> mTestBeans = new ArrayList<>();
    List<ChapterBean> mList = new ArrayList<>();
    private CharVideoAdater mChapter;
    @BindView(R.id.tv_text)
    TextView mTextView;
    @BindView(R.id.relat)
    RelativeLayout relat;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videodetail, container, false);
        unbinder = ButterKnife.bind(this,view);
        init();
        return view;
    }
    private ChapterPrensent mChapterPrensent;
    @Override
    public void init() {
        // getArguments() must be non-null. key and id are kept in fields, while the string under
        // "mCatalogId" is what the request receives.
        mKey = getArguments().getInt("key");
        mId = getArguments().getInt("id");
        getInfoData(getArguments().getString("mCatalogId"));
    }

    /**
     * flag is the catalog id from the arguments. The response wraps a CouponBean, and its
     * getDescribes value is what gets displayed.
     */
    public void getInfoData(String flag){
        Subscription sub = RetrofitHelper.getInstance().getVideodetails(flag).compose(RxUtil.<BaseDataBean<CouponBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseDataBean<CouponBean>>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof DataResultException) {
                    DataResultException dataException = (DataResultException) e;
                    // The toast takes its context from mTextView, so the view must still be bound
                    // when the error arrives.
                    Toast.makeText(mTextView.getContext(), dataException.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseDataBean<CouponBean> bean) {
                // A null description leaves whatever text the view already showed.
                if (bean.getData().getDescribes() != null) {
                    mTextView.setText(bean.getData().getDescribes());
                }
            }
        });
        addSubscrebe(sub);
    }
    private VirtualTeachAdapter mVirtualTeachAdapter;
    private PaperAdapter mPaperAdapter;
    private ChapterAdapter mChapterAdapter;
    private LinearLayoutManager mLinearLayoutManager;
}
