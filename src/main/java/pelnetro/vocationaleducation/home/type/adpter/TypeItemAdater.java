/*
 * Feeds the right-hand list, where each row shows one category's name above a grid of its child
 * categories. On every getView call a new TypeRightAdapter is built from that row's getCatalogs()
 * list and set on the row's GridViewForScrollView, so the grid matches the current position even
 * when the row view is recycled. setData replaces the list and Clear empties it, each followed by
 * a refresh.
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
import pelnetro.vocationaleducation.base.widget.GridViewForScrollView;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

/**
 * 右侧listview的adapter
 */

public class TypeItemAdater extends BaseAdapter{
    private List<CategoryBean>  mSmallDatas = new ArrayList<>();
    private Context context;

    public TypeItemAdater(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with a copy of the given list; each element's catalogs list must be
     * non-null, because TypeRightAdapter copies it with addAll when the row is drawn.
     */
    public void setData(List<CategoryBean> bigs) {
        if (mSmallDatas != null) {
            mSmallDatas.clear();
        }
        mSmallDatas.addAll(bigs);
        notifyDataSetChanged();
    }

    public void Clear() {
        if (mSmallDatas != null) {
            mSmallDatas.clear();
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        if (mSmallDatas != null) {
            return mSmallDatas.size();
        }
        return mSmallDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mSmallDatas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_activity_label_content, null);
            viewHold = new ViewHold();
            viewHold.tv_name=convertView.findViewById(R.id.textViewContent);
            viewHold.gridView = convertView.findViewById(R.id.gridView);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        // A new adapter per bind keeps a recycled row from showing the previous row's child grid.
        TypeRightAdapter typeRightAdapter = new TypeRightAdapter(context,mSmallDatas.get(position).getCatalogs());
        viewHold.gridView.setAdapter(typeRightAdapter);

            viewHold.tv_name.setText(mSmallDatas.get(position).getName());
        return convertView;
    }

    private static class ViewHold {
        private TextView tv_name;
        private GridViewForScrollView gridView;
    }
}
