/*
 * Lets the user rate the item whose id arrives in the launching Intent. Three rating buttons set a
 * type (1, 2 or 3), and each press reloads a grid of labels for that type from the server. At most
 * one label can be selected, and the submit button sends the typed text, the chosen label id, the
 * type and the "comment" extra. The label list, the selected position and bptype are shared
 * between click handling, label loading and submission, and a successful submission closes the
 * screen.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.ui.home.page.adpter.WantCommentAdapter;
import pelnetro.vocationaleducation.ui.home.page.bean.AddCommentInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.CommentInfo;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class WantCommentActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_litte)
    TextView mTvLitte;
    @BindView(R.id.tv_bad)
    TextView mTvBad;
    @BindView(R.id.et_viod)
    EditText mEtViod;
    @BindView(R.id.max_numb)
    TextView mMaxNumb;
    @BindView(R.id.btn_sure)
    TextView mBtnSure;
    @BindView(R.id.sitview)
    View mSitview;
    private WantCommentAdapter mAdvicesAdapter;

    /**
     * Minimum length of the entered text, counted by String.length(); the submit button rejects
     * anything shorter with a toast.
     */
    int limit = 5;
    /**
     * Grid index of the selected label, or null when none is selected; every new label list clears
     * it, so it never indexes into a list that has been replaced.
     */
    Integer postion = null;

    /**
     * Read from the "id" extra, defaulting to 0 when absent, and sent as the shopId argument of
     * addSave.
     */
    private int mId;
    /**
     * Rating type shared by the label request and the submission: tv_good sets 1 (also the
     * starting value), tv_litte sets 2 and tv_bad sets 3.
     */
    int bptype = 1;
    /**
     * Read from the "comment" extra, defaulting to 0, and forwarded unchanged as the last argument
     * of addSave.
     */
    private int comment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_want_comment;
    }

    /**
     * Both extras written here are read back under the same keys in init.
     */
    public static void toActivity(Context context,int id,int comment) {
        Intent intent = new Intent(context,WantCommentActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("comment",comment);
        context.startActivity(intent);
    }

    /**
     * The list handed to the adapter; on submit, the selected label's bqId is read from this list
     * at index postion.
     */
    List<CommentInfo> mInfoList = new ArrayList<>();

    @Override
    public void init() {
        mId = getIntent().getIntExtra("id",0);

        comment = getIntent().getIntExtra("comment",0);

        mTitle.setText("我要评价");
        // Starts the label load for type 1, matching the default button, before mAdvicesAdapter is
        // assigned; the onNext handler dereferences that adapter when the response arrives.
        getHotData(bptype);
        // Labels are laid out three per row.
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mAdvicesAdapter = new WantCommentAdapter(R.layout.item_advice, mInfoList);
        mRecyclerview.setAdapter(mAdvicesAdapter);
        mAdvicesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: every item is cleared and then only the tapped one is
                // set. For example, tapping position 4 after position 1 leaves only item 4
                // selected and postion at 4.
                for (CommentInfo info : mAdvicesAdapter.getData()) {
                    info.setSelect(false);
                }
                mAdvicesAdapter.getItem(position).setSelect(true);
                // The whole list is redrawn because both the old and the new selected item
                // changed.
                mAdvicesAdapter.notifyDataSetChanged();
                postion = position;
            }
        });
    }

    /**
     * One handler serves the back button, the three rating buttons and submit.
     */
    @OnClick({R.id.iv_back, R.id.tv_good, R.id.tv_bad, R.id.tv_litte, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_good:
                // Each rating button gives itself the select_btn_item background, resets the other
                // two to select_btn_black and reloads labels for its type; the previous label
                // selection is dropped once the new list arrives.
                bptype = 1;
                mTvBad.setBackground(getResources().getDrawable(R.drawable.select_btn_black));
                mTvGood.setBackground(getResources().getDrawable(R.drawable.select_btn_item));
                mTvLitte.setBackground(getResources().getDrawable(R.drawable.select_btn_black));
                getHotData(bptype);
                break;

            case R.id.tv_bad:
                bptype = 3;
                mTvLitte.setBackground(getResources().getDrawable(R.drawable.select_btn_black));
                mTvGood.setBackground(getResources().getDrawable(R.drawable.select_btn_black));
                mTvBad.setBackground(getResources().getDrawable(R.drawable.select_btn_item));
                getHotData(bptype);
                break;

            case R.id.tv_litte:
                bptype = 2;
                mTvBad.setBackground(getResources().getDrawable(R.drawable.select_btn_black));
                mTvGood.setBackground(getResources().getDrawable(R.drawable.select_btn_black));
                mTvLitte.setBackground(getResources().getDrawable(R.drawable.select_btn_item));
                getHotData(bptype);
                break;
            case R.id.btn_sure:
                // For example, "abcd" (4 < 5) only shows the toast, while "abcde" is submitted.
                if (mEtViod.getText().toString().length() >= limit) {
                    if (postion != null) {
                        getaddSave(mEtViod.getText().toString(), mId, mInfoList.get(postion).getBqId());
                    } else {
                        getaddSave(mEtViod.getText().toString(), mId, "");
                    }
                } else {
                    showToast("最少5个字");

                }
                break;
        }
    }

    /**
     * Fetches labels for the given type and swaps them into the grid. The subscription is passed
     * to addSubscrebe, and results are delivered through RxUtil's scheduler helper.
     */
    public void getHotData(int type) {
        addSubscrebe(RetrofitHelper.getInstance()
                .getlabel(type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseListInfo<CommentInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;

                        } else {
                            e.printStackTrace();
                        }
                        // Every failure shows the same toast and leaves the current labels and
                        // selection in place.
                        showToast("标签加载失败");
                    }

                    @Override
                    public void onNext(BaseListInfo<CommentInfo> info) {
                        // A response with null data changes nothing, so the old list and its
                        // selection remain.
                        if (info.getData() != null) {
                            // Cleared before the swap so that a stale index cannot select a label
                            // from the new list.
                            postion = null;
                            mAdvicesAdapter.replaceData(info.getData());
                        }
                    }
                }));
    }

    // Submits the entered comment text together with the selected label and rating type.
    public void getaddSave(String content,int shopId, String bqId) {
        // The rating sent is the bptype field at submit time, meaning the last rating button
        // pressed, not a parameter of this method.
        addSubscrebe(RetrofitHelper.getInstance()
                .addSave(content,shopId,bqId,bptype,comment)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<AddCommentInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof DataResultException) {
                            DataResultException e1 = (DataResultException) e;

                        } else {
                            e.printStackTrace();
                        }
                        showToast("提交失败，请重试");
                    }

                    @Override
                    public void onNext(AddCommentInfo info) {
                        // On success the screen is finished and a toast confirms it; otherwise the
                        // screen stays open and the same failure toast as onError is shown.
                        if (info.success()) {
                            WantCommentActivity.this.finish();
                            showToast("上传成功");
                        } else {
                            showToast("提交失败，请重试");
                        }
                    }
                }));
    }
}
