/*
 * Builds the home page as a list of sections. Each section has a title, an optional "more" link
 * and a nested two-column grid of courses driven by CurriculumAdater. Tapping a grid entry picks a
 * destination by the entry's isRed value: "2" opens the video detail screen, and anything else
 * opens the course detail screen. Each bind creates a fresh layout manager and nested adapter from
 * the section's list.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.activity.ClassDetailActivity;
import pelnetro.vocationaleducation.ui.home.page.activity.HelpListActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.HomeDetailBean;
import pelnetro.vocationaleducation.ui.home.page.bean.HomeItemBean;
import pelnetro.vocationaleducation.ui.home.type.activity.TypeDetailActivity;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

/**
 * 主页Adapter
 */

public class HomeAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder> {

    public HomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HomeItemBean item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView gird = helper.getView(R.id.gird_item);

        gird.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The "more" link is hidden only for the section at position 1; every other section shows
        // it.
        helper.setVisible(R.id.tv_more, helper.getPosition() != 1);
        helper.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The section's position at click time is passed to HelpListActivity.
                HelpListActivity.toActivity(mContext,helper.getPosition());
            }
        });
        CurriculumAdater adater = new CurriculumAdater(R.layout.table_gird_item, item.getList());
        gird.setAdapter(adater);
        adater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (item.getList().get(position).getIsRed().equals("2")) { //视频
                    // The video screen takes a CategoryBean, so a minimal one is built with only
                    // the entry's name and a browsing count of 0. The numeric id is passed as a
                    // String.
                    CategoryBean bean = new CategoryBean();
                    bean.setRName(item.getList().get(position).getName());
                    bean.setRBrowsing(0);
                    TypeDetailActivity.toActivity(mContext, String.valueOf(item.getList().get(position).getId()), item.getList().get(position).getRUrl(), bean, item.getList().get(position).getCatalognIntro());
                } else { //统课以及自由学习下的课程
                    Log.e("list",item.getList().toString());
                    // Non-video entries are opened by their catalog id and banner.
                    ClassDetailActivity.toActivity(mContext, item.getList().get(position).getCatalogId(), item.getList().get(position).getCatalogBanner());
                }

            }
        });

    }
}
