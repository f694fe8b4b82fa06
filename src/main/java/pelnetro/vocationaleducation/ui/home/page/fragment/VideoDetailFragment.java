/*
 * Shows a text description for one catalog entry, fetched from the server when the fragment's view
 * is created. init reads the "key", "id" and "mCatalogId" arguments and passes the catalog id
 * string to getInfoData. getInfoData sends the request through RetrofitHelper, registers the
 * subscription with addSubscrebe, and writes the result's describes text into the bound TextView.
 */
package pelnetro.vocationaleducation.ui.home.page.fragment;

import android.os.Bundle;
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
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.ChapterAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.CharVideoAdater;
import pelnetro.vocationaleducation.ui.home.page.adpter.PaperAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.VirtualTeachAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.ChapterBean;
import pelnetro.vocationaleducation.ui.home.page.bean.TestBean;
import pelnetro.vocationaleducation.ui.home.page.presenter.ChapterPrensent;
import pelnetro.vocationaleducation.ui.home.user.bean.CouponBean;

public class VideoDetailFragment extends BaseFragment {
    Unbinder unbinder;
    private LinearLayoutManager mLinearLayoutManager;
    private ChapterAdapter mChapterAdapter;
    private PaperAdapter mPaperAdapter;
    private VirtualTeachAdapter mVirtualTeachAdapter;
    private int mId;
    List<ChapterBean> mList = new ArrayList<>();
    private ChapterPrensent mChapterPrensent;
    private CharVideoAdater mChapter;
    int page = 1;
    public static int REFRESH = 10086;
    public static int MORE = 10010;
    private int mKey;
    @BindView(R.id.tv_text)
    TextView mTextView;
    List<TestBean> mTestBeans = new ArrayList<>();
    @BindView(R.id.relat)
    RelativeLayout relat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videodetail, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        // An arguments bundle is required. key and id are read as ints, while the "mCatalogId"
        // string is what the request uses.
        mKey = getArguments().getInt("key");
        mId = getArguments().getInt("id");
        getInfoData(getArguments().getString("mCatalogId"));

    }

    public void getInfoData(String id) {
        // The request is wrapped by RxUtil.rxSchedulerHelper before subscribing, and the resulting
        // Subscription is handed to addSubscrebe rather than kept in this class.
        addSubscrebe(RetrofitHelper.getInstance().getVideodetails(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CouponBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Server-side failures that arrive as DataResultException show their
                        // message in a short toast; any other error is only printed.
                        if (e instanceof DataResultException) {
                            DataResultException resultException = (DataResultException) e;
                            // getActivity() supplies the toast's context, and the text is the
                            // exception's own message.
                            Toast.makeText(getActivity(), resultException.getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNext(BaseDataBean<CouponBean> response) {
                        // When the description is null, setText is skipped and the text view keeps
                        // its current content.
                        if (response.getData().getDescribes() != null)
                            mTextView.setText(response.getData().getDescribes());
                    }

                }));
    }

}
