/*
 * Loads the category directory once and shows it in a three-column grid. The response is flattened
 * into mList, with each CategoryBean followed by its CategoryItemBean entries, and the adapter
 * reads that same list. A span lookup gives rows of adapter type NewExamAdapter.ITEM_CONTENT the
 * whole row and every other type one column. A loading dialog is shown before the request and
 * dismissed on either outcome.
 */
package pelnetro.vocationaleducation.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.base.bean.BaseListInfo;
import pelnetro.vocationaleducation.base.net.DataResultException;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.home.page.adpter.NewExamAdapter;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;

public class NewExamActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    TextView mTitle;
    private NewExamAdapter mNewExamAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_exam;
    }

    public static void toActivity(Context context){
        context.startActivity(new Intent(context,NewExamActivity.class));
    }
    @Override
    public void init() {
        initTab();
    }

    /**
     * Holds two element types, categories and their items, hence Object. The adapter is built on
     * this same list, so appending to it and notifying is enough to show new rows.
     */
    List<Object> mList = new ArrayList<>();

    private void initTab() {
        mTitle.setText("职业达人直播");
        final GridLayoutManager gridLayoutManagerProduct = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManagerProduct.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Runs during layout, after the adapter below has been assigned and set, so
                // mNewExamAdapter is available here.
                int type = mNewExamAdapter.getItemViewType(position);
                // With 3 columns, an ITEM_CONTENT row returns 3 and fills the row; other types
                // return 1, so three of them share a row.
                return type == NewExamAdapter.ITEM_CONTENT ? gridLayoutManagerProduct.getSpanCount() : 1;
            }
        });
        recyclerview.setLayoutManager(gridLayoutManagerProduct);
        mNewExamAdapter = new NewExamAdapter(this, mList);
        recyclerview.setAdapter(mNewExamAdapter);
        // The request starts only after the adapter is attached, so onNext can notify it.
        getData();

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    public void getData() {
        showLoadingDialog("正在加载");
        addSubscrebe(RetrofitHelper.getInstance().directoryList().compose(RxUtil.<BaseListInfo<CategoryBean>>rxSchedulerHelper()).subscribe(new CommonSubscriber<BaseListInfo<CategoryBean>>() {
            @Override
            public void onError(Throwable e) {
                // Both branches close the dialog; only failures other than DataResultException are
                // printed.
                if (e instanceof DataResultException) {
                    DataResultException ex = (DataResultException) e;
                    dismiss();
                } else {
                    dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(BaseListInfo<CategoryBean> res) {
                // Dismissed before the null check, so the dialog also closes when the response has
                // no data.
                dismiss();
                // A null data list leaves mList and the grid unchanged.
                if (res.getData() != null) {
                    // Each category header is followed by its items in one flat list
                    for (CategoryBean bean : res.getData()) {
                        mList.add(bean);
                        for (CategoryBean.CategoryItemBean item : bean.getList()) {
                            mList.add(item);
                        }
                    }
                    // A full notify is used because a whole batch of headers and items was
                    // appended at once.
                    mNewExamAdapter.notifyDataSetChanged();
                }
            }
        }));
    }
}
