/*
 * Shows one post loaded by id: author, time, text, likers, images and comments. It also lets the
 * user comment, like, share, or open a report. init reads the id, starts getData and sets up the
 * comment list. getData's success callback fills every view, stores the result in item and then
 * calls getType, which reads item to choose the image layout. After a successful comment or like,
 * the code calls getData again, so the whole screen reloads from the server after each change.
 * Every request is registered through addSubscrebe, and failures are only logged.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseBean;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.base.widget.ContainsEmojiEditText;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.DiscussAdapter;
import pelnetro.vocationaleducation.ui.home.page.adpter.PhotoAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.DetailsInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.FristInfo;
import pelnetro.vocationaleducation.util.GlideRoundTransform;
import pelnetro.vocationaleducation.util.InviteDialog;
import pelnetro.vocationaleducation.util.ReportDialog;
import pelnetro.vocationaleducation.wxapi.WxShareUtils;

/**
 * 最新详情
 */

public class NewDetailsActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.ic_head)
    CircleImageView ic_head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rv_p)
    RecyclerView rv_p;
    @BindView(R.id.im_image)
    ImageView im_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ic_more)
    ImageView ic_more;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_context)
    ContainsEmojiEditText tv_context;
    @BindView(R.id.iv_zan)
    ImageView mIvZan;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.ll_good)
    LinearLayout mLlGood;

    private DiscussAdapter mDiscussAdapter;
    private PhotoAdapter mAdapter;
    /**
     * Latest details result, set in getData before getType reads its images.
     */
    private DetailsInfo item;
    /**
     * Post id from the intent, or 0 when the extra is absent; reused by the comment, like and
     * report actions.
     */
    private int id;

    /**
     * Puts the post id under the "id" extra that init reads back.
     */
    public static void toActivity(Context mContext, int id) {
        Intent intent = new Intent(mContext, NewDetailsActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }


    @Override
    public void init() {
        id = getIntent().getIntExtra("id", 0);
        mTitle.setText("详情");
        getData(id);
        if (mDiscussAdapter == null) {
            // Starts with no data; getData fills it with the post's comments.
            mDiscussAdapter = new DiscussAdapter(R.layout.item_discuss, null);
        }
        rv_p.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_p.setAdapter(mDiscussAdapter);
        // Returns false, so keyboard actions keep their default handling and sending happens only
        // through the send button.
        tv_context.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return false;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_zan, R.id.tv_send, R.id.ic_more})
    public void onClick(View view) {
        // One handler serves all five clickable views, chosen by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                NewDetailsActivity.this.finish();
                break;
            case R.id.iv_share:
                onInvite();
                break;
            case R.id.iv_zan:
                addLike(id);
                break;
            case R.id.tv_send:
                // Sends only non-empty text; empty input shows a prompt toast instead.
                if (!tv_context.getText().toString().equals("") && !tv_context.getText().toString().isEmpty()) {
                    addComment(id, tv_context.getText().toString());
                } else {
                    showToast("请输入想要评论的字样！");
                }
                break;
            case R.id.ic_more:
                // A new dialog is made on each tap; confirming opens ReportActivity for this post
                // id, and cancel does nothing.
                ReportDialog mReportDialog = new ReportDialog(mActivity);
                mReportDialog.show();
                mReportDialog.setOnClickListener(new ReportDialog.OnSelectClickListener() {
                    @Override
                    public void onClickSure() {
                        ReportActivity.toActivity(mActivity, id);
                    }

                    @Override
                    public void onClickCancle() {

                    }
                });
                break;
        }
    }

    /**
     * 分享弹窗
     */
    public void onInvite() {
        // Both share options pass the same app id and page link; the friend option adds a title
        // and body text, while the other passes empty strings.
        final InviteDialog inviteDialog = new InviteDialog(mActivity);
        inviteDialog.show();
        inviteDialog.setOnShareClickListener(new InviteDialog.OnShareClickListener() {
            @Override
            public void OnClickFriend() {
                WxShareUtils.shareWeb(mActivity, "YOUR_WX_APP_ID", "http://www.share-site.example/", "分享", "内容", null);
            }

            @Override
            public void OnClickQuan() {
                WxShareUtils.sharefriend(mActivity, "YOUR_WX_APP_ID", "http://www.share-site.example/", "", "", null);
            }

            @Override
            public void OnCancel() {

            }

        });
    }

    public void getData(final int id) {
        addSubscrebe(RetrofitHelperTwo.getInstance().selectOne(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseBean<DetailsInfo<FristInfo>>>() {
                    // Holds the DataResultException only long enough to log its errorInfo.
                    private DataResultException mDataResultException;

                    // Errors are only logged; the views keep whatever they showed before.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG, mDataResultException.errorInfo);
                            } else {
                                Log.e(TAG, e.toString());
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseBean<DetailsInfo<FristInfo>> bean) {
                        // An unsuccessful response is ignored and leaves the screen unchanged.
                        if (bean.success()) {
                            // Stored before getType, which reads images from item rather than from
                            // the bean.
                            item = bean.getReturnObject();
                            mDiscussAdapter.replaceData(bean.getReturnObject().getCommentsLives());
                            // The avatar path from the server is appended to the media host
                            // prefix.
                            Glide.with(mActivity).load("http://cdn.media-host.example/" + bean.getReturnObject().getSysIco()).into(ic_head);
                            tv_name.setText(bean.getReturnObject().getSysRelName());
                            tv_time.setText(bean.getReturnObject().getCreateTimeString());
                            tv_content.setText(bean.getReturnObject().getContent());
                            // A non-empty liker-name string shows the likes row and hides the
                            // plain divider view; an empty string does the reverse.
                            if (bean.getReturnObject().getNameString().length() > 0) {
                                mLlGood.setVisibility(View.VISIBLE);
                                mView.setVisibility(View.GONE);
                            } else {
                                mLlGood.setVisibility(View.GONE);
                                mView.setVisibility(View.VISIBLE);
                            }
                            tv_people.setText(bean.getReturnObject().getNameString());
                            // "1" marks the post as liked by the current user and selects the
                            // filled icon; any other value selects the empty one.
                            if (bean.getReturnObject().getIsThumbUp().equals("1")) {
                                mIvZan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_good_yes));
                            } else {
                                mIvZan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_good_no));
                            }
                            // Chooses the image layout only after item has been set.
                            getType(bean.getReturnObject().getType());
                        }
                    }
                }));
    }

    /**
     * Type "1" shows one preview loaded from item.getImages with a fixed suffix added to the media
     * path, or hides the image when the path is empty. Any other type uses the image list. More
     * than one entry shows a three-column grid and hides the single image, so three images fill
     * one row. Exactly one entry is shown as a single image with rounded corners of 5.
     */
    private void getType(String type) {
        if (type.equals("1")) {
            if (!item.getImages().isEmpty() && !item.getImages().equals("")) {
                im_image.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load("http://cdn.media-host.example/" + item.getImages() + "?vframe/jpg/offset/1/w/480/h/360").into(im_image);
            } else {
                im_image.setVisibility(View.GONE);
            }
        } else {
            if (item.getImgStringList().size() > 1) {
                im_image.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                // The adapter is reused across reloads; only its data is replaced.
                if (mAdapter == null) {
                    mAdapter = new PhotoAdapter(R.layout.item_photo);
                }
                // The layout manager and adapter are set again on every reload.
                recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 3));
                recyclerview.setAdapter(mAdapter);
                mAdapter.replaceData(item.getImgStringList());
            } else if (item.getImgStringList().isEmpty()) {
                recyclerview.setVisibility(View.GONE);
                im_image.setVisibility(View.GONE);
            } else {
                recyclerview.setVisibility(View.GONE);
                im_image.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load("http://cdn.media-host.example/" + item.getImgStringList().get(0))
                        .transform(new GlideRoundTransform(mActivity, 5)).into(im_image);

            }

        }
    }

    /**
     * On success the input is cleared and the details reload, so the new comment appears through
     * the refreshed comment list.
     */
    public void addComment(final int id, String content) {
        addSubscrebe(RetrofitHelperTwo.getInstance().addComment(id, content)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseBean>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG, mDataResultException.errorInfo);
                            } else {
                                Log.e(TAG, e.toString());
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // After a failed result the typed text stays in the box, so it can be sent
                        // again.
                        if (bean.success()) {
                            tv_context.setText("");
                            getData(id);

                        }
                    }
                }));
    }

    /**
     * The same request is sent on every tap; the reply message decides which icon is shown.
     */
    public void addLike(final int id) {
        addSubscrebe(RetrofitHelperTwo.getInstance().addLikeVideo(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseBean>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                Log.e(TAG, mDataResultException.errorInfo);
                            } else {
                                Log.e(TAG, e.toString());
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.success()) {
                            // The reload also refreshes the liker names and sets the icon again
                            // from getIsThumbUp.
                            getData(id);
                            // The message "点赞成功" (like succeeded) selects the filled icon; any
                            // other successful reply is shown as not liked.
                            if (bean.getMessage().equals("点赞成功")) {
                                mIvZan.setImageResource(R.mipmap.ic_good_yes);
                            } else {
                                mIvZan.setImageResource(R.mipmap.ic_good_no);
                            }
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that the binding class looks up.
        return R.layout.activity_new_details;
    }
}
