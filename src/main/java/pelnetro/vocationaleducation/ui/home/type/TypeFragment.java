/*
 * Shows a two-pane browser: a menu list of top-level entries on one side and a list of the entries
 * under the selected one on the other. init sets the title and builds both adapters and the menu
 * click handler. It then creates a TypePresenter and asks it for the top-level list. The presenter
 * reports back through the TypeView callbacks. getTypeBigData fills the menu and at once requests
 * the entries for the first item, and getTypeSmallData fills the second pane and dismisses the
 * loading dialog.
 */
package pelnetro.vocationaleducation.ui.home.type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseFragment;
import pelnetro.vocationaleducation.ui.home.type.adpter.MenuAdapter;
import pelnetro.vocationaleducation.ui.home.type.adpter.TypeItemAdater;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.ui.home.type.presenter.TypePresenter;
import pelnetro.vocationaleducation.ui.home.type.view.TypeView;

import rx.Subscription;

public class TypeFragment extends BaseFragment implements TypeView {


    Unbinder unbinder;
    @BindView(R.id.sitview)
    View mSitview;
    @BindView(R.id.iv_back)
    RelativeLayout mIvBack;
    @BindView(R.id.lv_menu)
    ListView lvMenu;
    @BindView(R.id.gridView)
    ListView lvHome;
    @BindView(R.id.title)
    TextView title;

    StatusLayoutManager statusLayoutManager;

    private List<Integer> showTitle;
    private MenuAdapter menuAdapter;
    private TypeItemAdater homeAdapter;
    /**
     * Top-level entries last delivered by getTypeBigData. Menu click positions index into this
     * list, so it must stay in step with menuAdapter's data.
     */
    private List<CategoryBean> homeList = new ArrayList<>();
    private int currentItem;
    TypePresenter mPresenter;

    public static TypeFragment newInstance() {
        Bundle args = new Bundle();
        TypeFragment fragment = new TypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void init() {
        title.setText("专业课程体系");
        mIvBack.setVisibility(View.GONE);
        initSitView(mSitview);
        initView();
        loadData();
    }

    private void loadData() {
        // The presenter is created here, after initView has installed the menu listener. The
        // listener reads mPresenter only when a row is clicked, and by then it is set.
        mPresenter = new TypePresenter(this);
        mPresenter.getTypeData();
    }


    private void initView() {

        menuAdapter = new MenuAdapter(getContext());
        lvMenu.setAdapter(menuAdapter);

        statusLayoutManager = new StatusLayoutManager.Builder(lvHome)
                .build();

        homeAdapter = new TypeItemAdater(getContext());
        lvHome.setAdapter(homeAdapter);

        lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuAdapter.setSelectItem(position);
                // Invalidates the menu so its row views are rebuilt with the newly selected
                // position before the second pane's data arrives.
                menuAdapter.notifyDataSetInvalidated();
                mPresenter.getTypeSmallData(homeList.get(position).getCatalogId());

            }
        });
    }

    @Override
    public void getTypeBigData(List<CategoryBean> list) {
        // The first entry's id is requested right away, so the second pane opens on the first menu
        // item. The list must therefore hold at least one entry.
        homeList = list;
        menuAdapter.setData(list);
        mPresenter.getTypeSmallData(list.get(0).getCatalogId());
    }

    @Override
    public void getTypeSmallData(List<CategoryBean> list) {
        dismiss();
        homeAdapter.setData(list);
    }

    @Override
    public void Subscrebe(Subscription subscription) {
        addSubscrebe(subscription);
    }

    @Override
    public void LoadingSuccess() {
        dismiss();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getContext());
    }

    @Override
    public void showEmpty() {
        // An empty result clears only the second pane; the menu keeps its entries.
        homeAdapter.Clear();
    }

    @Override
    public void showError() {
        dismiss();
    }

}
