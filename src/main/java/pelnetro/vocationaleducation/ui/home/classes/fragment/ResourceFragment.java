/*
 * Shows a class's resources in four sections, an image banner and three lists, all filled from one
 * selectByResources response. init wires the banner click, registers with EventBus, attaches the
 * three adapters and sends the first request for SchoolActivity.classId. Each later ParentIdEvent
 * repeats the request with the event's id. smllogin's subscriber turns the response into banner
 * URLs in the shared images list, replaces each adapter's data, and shows or hides each section
 * and its heading by whether its list is empty.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BaseDataBean;
import pelnetro.vocationaleducation.entity.ResourceInfo;
import pelnetro.vocationaleducation.entity.VedioInfo;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.activity.PhotosActitivty;
import pelnetro.vocationaleducation.ui.home.classes.activity.SchoolActivity;
import pelnetro.vocationaleducation.ui.home.classes.adapter.ClassNoteAdapter;
import pelnetro.vocationaleducation.ui.home.classes.adapter.ClassWordAdapter;
import pelnetro.vocationaleducation.ui.home.classes.adapter.ResourceAdapter;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.classes.event.ParentIdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResourceFragment extends BaseFragment2 {
    Unbinder unbinder;
    @BindView(R.id.rv_class)
    RecyclerView rv_class;
    @BindView(R.id.rv_word)
    RecyclerView rv_word;
    @BindView(R.id.rv_note)
    RecyclerView rv_note;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    /**
     * Empty-state view, made visible with layout hidden on any request error or when all four
     * lists come back empty.
     */
    @BindView(R.id.im_null)
    TextView im_null;
    @BindView(R.id.banner)
    XBanner banner;
    /**
     * Container for every section; it is hidden as a whole while im_null shows, and the
     * per-section toggles in onNext only run when it is made visible.
     */
    @BindView(R.id.layout)
    ConstraintLayout layout;
    /**
     * Adapters are created once per fragment instance and kept across init calls, so onNext can
     * always refill them with replaceData.
     */
    private ResourceAdapter mResourAdapter;
    private ClassWordAdapter mWordAdapter;
    private ClassNoteAdapter mNoteAdapter;
    /**
     * Full image URLs behind the banner, indexed by page position; loadBanner reads this field, so
     * it must hold the same entries, in order, that were last passed to banner.setData.
     */
    private List<String> images = new ArrayList<>();

    public static ResourceFragment newInstance() {
        Bundle bundle = new Bundle();
        ResourceFragment fragment = new ResourceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // Starts loading for the class id held statically on SchoolActivity; onNext dereferences
        // all three adapters, so they must exist by the time a response is delivered.
        smllogin(SchoolActivity.classId);
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
               // Always passes SchoolActivity.classId, not the id from a later ParentIdEvent, with
               // the tapped page index; tapping the third image opens PhotosActitivty at position
               // 2.
               PhotosActitivty.toActivity(mActivity,SchoolActivity.classId,position);
            }
        });
        // Must stay paired with the unregister in onDestroyView: EventBus rejects registering an
        // object that is already registered, and onEvent only fires while registered.
        EventBus.getDefault().register(this);
        // Empties URLs left from an earlier init; onNext clears and refills the list again on each
        // successful response.
        images.clear();
        //教学课件
        if (mResourAdapter == null) {
            // Starts with no data; on a later init the existing adapter, with its current items,
            // is attached to the new RecyclerView.
            mResourAdapter = new ResourceAdapter(R.layout.item_data, null);
        }
        // A RecyclerView lays out nothing without a layout manager, so each list gets its own
        // vertical one.
        rv_class.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_class.setAdapter(mResourAdapter);

        //教师文档
        if (mWordAdapter == null) {
            mWordAdapter = new ClassWordAdapter(R.layout.item_data, null);
        }
        rv_word.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_word.setAdapter(mWordAdapter);

        //班前笔记
        if (mNoteAdapter == null) {
            mNoteAdapter = new ClassNoteAdapter(R.layout.item_data, null);
        }
        rv_note.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_note.setAdapter(mNoteAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resource;
    }

    @OnClick({})
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Delivered on the main thread, so smllogin starts from the UI thread here as it does from
     * init; the event's parent id is used for this request only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParentIdEvent event) {
        smllogin(event.getParentId());
    }

    /**
     * Each call sends one request and hands the subscription to addSubscrebe; every successful
     * response replaces all four sections, so with overlapping calls the last response delivered
     * is what stays on screen.
     */
    public void smllogin(Integer ParentId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().selectByResources(ParentId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<ResourceInfo<VedioInfo>>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        // Any error hides every section behind the empty-state view; a
                        // DataResultException supplies its own message field for the toast, other
                        // throwables their getMessage(), and exceptions raised while handling are
                        // printed instead of propagating.
                        try {
                            im_null.setVisibility(View.VISIBLE);
                            layout.setVisibility(View.GONE);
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
                    public void onNext(BaseDataBean<ResourceInfo<VedioInfo>> resLoginDataBean) {
                        // A response that fails success() changes nothing on screen; earlier
                        // content or the empty state stays as it was.
                        if (resLoginDataBean.success()) {
                            // Cleared first so a new response replaces rather than appends; a
                            // response with three tp entries leaves exactly three URLs at
                            // positions 0 to 2.
                            images.clear();
                            for (int i = 0; i < resLoginDataBean.getReturnObject().getTp().size(); i++) {
                                // Each tp entry's getRurl() is appended to a fixed URL prefix to
                                // form the address Glide loads.
                                images.add("http://cdn.example/" + resLoginDataBean.getReturnObject().getTp().get(i).getRurl());
                            }
                            // The models handed to the banner are these URL strings; loadBanner
                            // ignores its model argument and reads images by position, which lines
                            // up because both come from the same list.
                            banner.setData(images, null);
                            banner.setmAdapter(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    // The cast requires each banner page view to be an ImageView.
                                    Glide.with(mActivity).load(images.get(position)).into((ImageView) view);
                                }
                            });
                            banner.setPageTransformer(Transformer.Default);
                            banner.setPageChangeDuration(1000);
                            // Adapters are refilled before the visibility checks, so a section
                            // that becomes visible already holds its data.
                            mResourAdapter.replaceData(resLoginDataBean.getReturnObject().getJxkj());
                            mWordAdapter.replaceData(resLoginDataBean.getReturnObject().getJswd());
                            mNoteAdapter.replaceData(resLoginDataBean.getReturnObject().getJxbj());
                            // The empty state applies only when all four lists are empty;
                            // otherwise layout shows and each section toggles on its own list,
                            // e.g. tp empty and jxkj with two items hides tv_one and the banner
                            // but shows tv_two and rv_class.
                            if (resLoginDataBean.getReturnObject().getJxbj().isEmpty() && resLoginDataBean.getReturnObject().getTp().isEmpty()
                                    && resLoginDataBean.getReturnObject().getJswd().isEmpty() && resLoginDataBean.getReturnObject().getJxkj().isEmpty()) {
                                im_null.setVisibility(View.VISIBLE);
                                layout.setVisibility(View.GONE);
                            } else {
                                im_null.setVisibility(View.GONE);
                                layout.setVisibility(View.VISIBLE);
                                if (resLoginDataBean.getReturnObject().getTp().isEmpty()) {
                                    tv_one.setVisibility(View.GONE);
                                    banner.setVisibility(View.GONE);
                                } else {
                                    tv_one.setVisibility(View.VISIBLE);
                                    banner.setVisibility(View.VISIBLE);
                                }
                                if (resLoginDataBean.getReturnObject().getJxkj().isEmpty()) {
                                    tv_two.setVisibility(View.GONE);
                                    rv_class.setVisibility(View.GONE);
                                } else {
                                    tv_two.setVisibility(View.VISIBLE);
                                    rv_class.setVisibility(View.VISIBLE);
                                }
                                if (resLoginDataBean.getReturnObject().getJswd().isEmpty()) {
                                    tv_three.setVisibility(View.GONE);
                                    rv_word.setVisibility(View.GONE);
                                } else {
                                    tv_three.setVisibility(View.VISIBLE);
                                    rv_word.setVisibility(View.VISIBLE);
                                }
                                if (resLoginDataBean.getReturnObject().getJxbj().isEmpty()) {
                                    tv_four.setVisibility(View.GONE);
                                    rv_note.setVisibility(View.GONE);
                                } else {
                                    tv_four.setVisibility(View.VISIBLE);
                                    rv_note.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register call made in init, so a recreated view can register again without
        // EventBus rejecting it.
        EventBus.getDefault().unregister(this);
    }
}
