/*
 * Backs a list of category names from CategoryBean items, one item_menu row each, and marks the
 * row at selectItem by giving its text a different color. setData replaces the whole list and
 * refreshes the view. setSelectItem only stores the index, so the caller must request a redraw
 * before the highlight moves. Rows are recycled through a ViewHolder stored as the view tag.
 */
package pelnetro.vocationaleducation.home.type.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

public class MenuAdapter extends BaseAdapter{
    private Context context;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * changed, and a value outside 0..count-1 highlights nothing.
     */
    private int selectItem = 0;
    private List<CategoryBean> mBigBean = new ArrayList<>();

    public MenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given list into the adapter's own list; a null argument makes addAll throw
     * NullPointerException after the old items have already been cleared.
     */
    public void setData(List<CategoryBean> bigbeans) {
        if (mBigBean != null) {
            mBigBean.clear();
        }
        mBigBean.addAll(bigbeans);
        notifyDataSetChanged();
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }


    @Override
    public int getCount() {
        return mBigBean.size();
    }

    @Override
    public Object getItem(int position) {
        return mBigBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder= new ViewHolder();
            convertView=View.inflate(context, R.layout.item_menu,null);
            viewHolder.tv_name= (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 设置选中效果
        if (position == selectItem) {
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.black_ff2));// 这里的颜色不用作为参考
            viewHolder.tv_name.setBackgroundColor(context.getResources().getColor(
                    R.color.white));
        } else {
            // Each branch sets both colors so a recycled row never keeps the selected row's look;
            // only the text color differs between the two cases.
            viewHolder.tv_name.setBackgroundColor(context.getResources().getColor(
                    R.color.white));
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.black_ff7));
        }

        viewHolder.tv_name.setText(mBigBean.get(position).getName());
        return convertView;

    }

    static class ViewHolder{
        private TextView tv_name;
    }
}
