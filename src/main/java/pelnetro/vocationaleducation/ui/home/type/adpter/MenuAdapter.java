/*
 * Supplies a menu list of CategoryBean names and highlights one selected row. setData replaces the
 * whole list and redraws. setSelectItem only stores the index, so the caller must refresh the
 * adapter for the highlight to move. getView reuses recycled rows through a ViewHolder kept in the
 * view's tag, and it styles each row as selected or not from the stored index.
 */
package pelnetro.vocationaleducation.ui.home.type.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

public class MenuAdapter extends BaseAdapter {

    private Context context;
    /**
     * Index of the highlighted row, starting at the first. A value outside 0..getCount()-1 leaves
     * every row unhighlighted.
     */
    private int selectItem = 0;

    private List<CategoryBean> mBigBean = new ArrayList<>();

    public MenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the caller's items into the adapter's own list instead of keeping the passed
     * reference. Later changes to the caller's list therefore don't show until setData is called
     * again.
     */
    public void setData(List<CategoryBean> mBigBean) {
        if (this.mBigBean != null) {
            this.mBigBean.clear();
        }
        this.mBigBean.addAll(mBigBean);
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_menu, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.item_name);
            holder.indicator = convertView.findViewById(R.id.view_indicator);
            holder.bg = (LinearLayout) convertView.findViewById(R.id.bg);
            convertView.setTag(holder);//绑定ViewHolder对象
        } else {
            holder = (ViewHolder) convertView.getTag();//取出ViewHolder对象

        }
        // Both branches set the indicator, text colour and background, because a recycled row may
        // still carry the selected styling from its previous position.
        if (position == selectItem) {
            holder.indicator.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.blue_3da));
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));

        } else {
            holder.indicator.setVisibility(View.GONE);
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.bottom_bg));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.black_ff7));
        }
        holder.tv_name.setText(mBigBean.get(position).getName());
        return convertView;
    }

    static class ViewHolder {
        private LinearLayout bg;
        private TextView tv_name;
        private View indicator;
    }
}
