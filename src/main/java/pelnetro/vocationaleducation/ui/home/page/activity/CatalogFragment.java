/*
 * Catalog list fragment that attaches an empty RecyclerView immediately and requests the catalog
 * list once each time its view is created. When the response reports success and carries data, the
 * adapter's data is replaced with the returned catalogs. A failed or data-less response leaves the
 * list unchanged, and errors fall to CommonSubscriber's default handling.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.base.bean.BaseDataBean;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.http.RetrofitHelper;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.page.adpter.CatalogAdapter;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

/**
 * 目录列表
 */
public class CatalogFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    private CatalogAdapter mAdapter;

    public static CatalogFragment newInstance() {
        Bundle args = new Bundle();
        CatalogFragment fragment = new CatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalog, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        // The adapter starts with an empty list so it can be attached before the network result
        // arrives.
        mAdapter = new CatalogAdapter(R.layout.recyclerview_three_item, new ArrayList<CategoryBean>());
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(mAdapter);
        // The request is registered through addSubscrebe and issued on every view creation, so
        // returning to this page fetches the list again.
        addSubscrebe(RetrofitHelper.getInstance().getcatalogList()
                .compose(RxUtil.<BaseDataBean<CategoryBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseDataBean<CategoryBean>>() {
                    @Override
                    public void onNext(BaseDataBean<CategoryBean> bean) {
                        // Both checks are needed, because a successful response may still carry no
                        // data object.
                        if (bean.success() && bean.getData() != null) {
                            mAdapter.replaceData(bean.getData().getCatalogs());
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
