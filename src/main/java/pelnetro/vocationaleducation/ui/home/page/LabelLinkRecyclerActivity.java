/*
 * Shows interest labels in a three-column grid where group headers span a whole row, and keeps the
 * confirm button's label in step with how many labels are chosen. init builds the list first and
 * then asks InterestPrensent for data. The presenter's result reaches getInterestData, which fills
 * the adapter and sets the button text. Later ChooseSizeEvent posts update the same text. The
 * loading, subscription and dialog callbacks come from InterestView and pass the work to
 * BaseActivity.
 */
package pelnetro.vocationaleducation.ui.home.page;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.LinkLabelAdapter;
import pelnetro.vocationaleducation.ui.home.page.enent.ChooseSizeEvent;
import pelnetro.vocationaleducation.ui.home.page.presenter.InterestPrensent;
import pelnetro.vocationaleducation.ui.home.page.view.InterestView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;
import rx.functions.Action1;

public class LabelLinkRecyclerActivity extends BaseActivity implements InterestView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.btn_sure)
    TextView btn;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    private LinkLabelAdapter mLinkLabelAdapter;
    LinkedHashMap<String, ArrayList<CategoryBean>> groupMap = new LinkedHashMap<>();
    private InterestPrensent mPrensent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_link_recycler;
    }

    @Override
    public void LoadingSuccess() {

    }

    @Override
    public void init() {
        // initView must run first, because getInterestData calls setList on mLinkLabelAdapter,
        // which initView creates.
        initView();
        initData();
        addRxBusSubscribe(ChooseSizeEvent.class, new Action1<ChooseSizeEvent>() {
            @Override
            public void call(ChooseSizeEvent chooseSizeEvent) {
                Log.e("11111", chooseSizeEvent.getSize() + "");
                // Uses the same format as getInterestData: a size of 3 gives "确定3/10已选3个兴趣".
                btn.setText("确定" + chooseSizeEvent.getSize() + "/10" + "已选" + chooseSizeEvent.getSize() + "个兴趣");

            }
        });
    }

    private void initData() {
        mPrensent = new InterestPrensent(this);
        mPrensent.getInterestData();
    }

    private void initView() {
        GridLayoutManager gridLayoutManagerProduct = new GridLayoutManager(LabelLinkRecyclerActivity.this, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManagerProduct.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // This lookup runs only at layout time, and by then mLinkLabelAdapter has been
                // assigned below. With 3 spans, a group header takes all 3 columns and every other
                // item takes 1, so labels sit three to a row.
                switch (mLinkLabelAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case LinkLabelAdapter.GROUP_ITEM_TYPE:
                        return gridLayoutManagerProduct.getSpanCount();
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManagerProduct);
        mLinkLabelAdapter = new LinkLabelAdapter(mActivity);
        recyclerView.setAdapter(mLinkLabelAdapter);


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @OnClick(R.id.btn_sure)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                break;
        }
    }




    @Override
    public void getInterestData(LinkedHashMap<String, ArrayList<CategoryBean>> groupMap, String size) {
        if (null != this.groupMap) {
            this.groupMap.clear();
        }
        // size arrives as a String from the presenter and is shown unchanged in both places in the
        // button label.
        mLinkLabelAdapter.setList(groupMap, size);
        btn.setText("确定" + size + "/10" + "已选" + size + "个兴趣");

    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    @Override
    public void showLoad() {
        this.showLoadingDialog();
    }

    @Override
    public void showDiss() {
        this.dismiss();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
