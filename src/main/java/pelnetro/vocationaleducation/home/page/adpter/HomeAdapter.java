/*
 * Builds each home section as a titled card that holds a nested two-column RecyclerView of course
 * items, fed by a CurriculumAdater. Tapping tv_more opens HelpListActivity with the section's
 * adapter position. Tapping a course opens HomeDetailActivity with its catalog id, isRed value and
 * price. A new layout manager, nested adapter and listeners are created on every bind, so the
 * inner grid always matches the current item's list.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.page.activity.HelpListActivity;
import pelnetro.vocationaleducation.home.page.activity.HomeDetailActivity;
import pelnetro.vocationaleducation.home.page.bean.HomeItemBean;

public class HomeAdapter extends BaseQuickAdapter<HomeItemBean, BaseViewHolder>{

    public HomeAdapter(@LayoutRes int layoutResId, @Nullable List<HomeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItemBean item) {
        helper.setText(R.id.tv_title,item.getName());
        RecyclerView gridview=helper.getView(R.id.gird_item);
        // Two spans per row, so a list of 5 courses fills 3 rows and the last row has one cell.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,2);
        gridview.setLayoutManager(gridLayoutManager);

        helper.setOnClickListener(R.id.tv_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not at bind time. Position 4 does
                // nothing, and every other position is passed to HelpListActivity.
                if (helper.getPosition() != 4) {
                    HelpListActivity.toActivity(mContext, helper.getPosition());
                }
            }
        });

        CurriculumAdater curriculumAdater=new CurriculumAdater(R.layout.table_gird_item,item.getList());
        gridview.setAdapter(curriculumAdater);

        // The listener closes over this bind's item, so position indexes into the same list given
        // to the nested adapter.
        curriculumAdater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries whose isRed is "2" are ignored. Any other entry passes its catalog id,
                // isRed and price to the detail screen.
                if(!item.getList().get(position).getIsRed().equals("2")){
                    HomeDetailActivity.toActivity(mContext,item.getList().get(position).getCatalogId(),item.getList().get(position).getIsRed(),item.getList().get(position).getPrice());
                }
            }
        });
    }
}
