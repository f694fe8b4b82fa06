/*
 * Purchase-record screen that fills a vertical RecyclerView with three fixed strings through
 * BuyRecordAdapter, using the item_buyrecord_list row layout; the back view closes the screen.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.ui.home.user.adapter.BuyRecordAdapter;

public class BuyRecordActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.sitview)
    View mSitview;

    @Override
    public void init() {
        // 占位数据
        List<String> list= new ArrayList<>();
        list.add("ada");
        list.add("ada");
        list.add("ada");
        // A RecyclerView lays out no rows until it has a layout manager; LinearLayoutManager gives
        // a single vertical column.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        BuyRecordAdapter adapter =new BuyRecordAdapter(R.layout.item_buyrecord_list,list);
        mRecyclerview.setAdapter(adapter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_record;
    }
    @OnClick(R.id.iv_back)
    public void onClick() {
        // Closes this screen without setting any result.
        finish();
    }
}
