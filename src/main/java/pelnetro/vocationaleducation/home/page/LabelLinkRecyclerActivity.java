/*
 * Shows a three-column grid of interest labels grouped under full-width headings, filled by an
 * InterestPrensent that calls back through the InterestView methods. init builds the grid and
 * adapter first, then asks the presenter for data. getInterestData hands the grouped map to the
 * adapter and writes the selection count into the confirm button. Later ChooseSizeEvent messages
 * from the RxBus keep that text current. The back button closes the screen.
 */
package pelnetro.vocationaleducation.home.page;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import pelnetro.vocationaleducation.home.page.adpter.LinkLabelAdapter;
import pelnetro.vocationaleducation.home.page.enent.ChooseSizeEvent;
import pelnetro.vocationaleducation.home.page.presenter.InterestPrensent;
import pelnetro.vocationaleducation.home.page.view.InterestView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

import rx.Subscription;
import rx.functions.Action1;

public class LabelLinkRecyclerActivity extends BaseActivity implements InterestView {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.btn_sure)
    TextView btn;
    private LinkLabelAdapter mLinkLabelAdapter;
    LinkedHashMap<String, ArrayList<CategoryBean>> groupMap = new LinkedHashMap<>();
    private InterestPrensent mPrensent;


    @Override
    public int getLayoutId() {
        return R.layout.activity_label_link_recycler;
    }

    @Override
    public void init() {
        // initView must run first, because the presenter's getInterestData callback calls setList
        // on the adapter created there.
        initView();
        initData();


        // Each ChooseSizeEvent rewrites the button label with its size; for size 4 the text
        // becomes 确定4/10已选4个兴趣.
        addRxBusSubscribe(ChooseSizeEvent.class, new Action1<ChooseSizeEvent>() {
            @Override
            public void call(ChooseSizeEvent s) {
                Log.e("11111",s.getSize()+"");
                btn.setText("确定"+s.getSize()+"/10已选" + s.getSize() + "个兴趣");
            }
        });
    }

    private void initData() {

        mPrensent = new InterestPrensent(this);
        mPrensent.getInterestData();
    }

    private void initView() {

        // Three spans per row; the lookup below gives header items the whole row and every other
        // item a single cell.
        GridLayoutManager gridLayoutManagerProduct = new GridLayoutManager(LabelLinkRecyclerActivity.this,
                3, LinearLayoutManager.VERTICAL, false);
        gridLayoutManagerProduct.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // mLinkLabelAdapter is read only when the grid lays out, so assigning it a few
                // lines later is in time. Example: a heading followed by four labels gives a row
                // holding just the heading, then a row of three labels and a row with one.
                int viewType = mLinkLabelAdapter.getItemViewType(position);
                return viewType == mLinkLabelAdapter.TYPE_HEAD ? gridLayoutManagerProduct.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManagerProduct);
        mLinkLabelAdapter = new LinkLabelAdapter(mActivity);
        recyclerView.setAdapter(mLinkLabelAdapter);

    }


    @OnClick(R.id.btn_sure)
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void LoadingSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void getInterestData(LinkedHashMap<String, ArrayList<CategoryBean>> map, String Size) {

        if (groupMap != null) {
            groupMap.clear();
        }
        // The adapter receives the whole map, whose keys LinkedHashMap keeps in insertion order,
        // together with the count string Size, which the button shows in the same format as the
        // event handler.
        mLinkLabelAdapter.setList(map, Size);
        btn.setText("确定"+Size+"/10已选" + Size + "个兴趣");
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        // The presenter's subscription is registered with the base activity through addSubscrebe.
        addSubscrebe(subscription);
    }

    @Override
    public void showLoad() {
        showLoadingDialog();
    }

    @Override
    public void showDiss() {
        dismiss();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        this.finish();
    }
}
