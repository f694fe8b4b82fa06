/*
 * Lists category groups, with each row showing the group name above a grid of its child
 * categories. getView builds a new TypeRightAdapter from the group's getCatalogs() every time a
 * row is bound, so the nested grid matches the current group even on recycled rows. setData and
 * Clear replace or empty the adapter's own copy of the groups and then refresh the list.
 */
package pelnetro.vocationaleducation.ui.home.type.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.widget.GridViewForScrollView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

public class TypeItemAdater extends BaseAdapter {

    private Context context;
    private  List<CategoryBean> mSmallDatas=new ArrayList<>();

    public TypeItemAdater(Context context) {
        this.context = context;
    }

    public void setData(List<CategoryBean> mSmallDatas) {
        if (this.mSmallDatas != null) {
            this.mSmallDatas.clear();
        }
       // An empty incoming list leaves the adapter empty, because the list was already cleared
       // above.
       if (mSmallDatas.size()>0){
           this.mSmallDatas.addAll(mSmallDatas);
       }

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
        return mSmallDatas!=null?mSmallDatas.size():mSmallDatas.size();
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
        ViewHold hold = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.abc, null);
            hold = new ViewHold();
            hold.tv_name = (TextView) convertView.findViewById(R.id.textViewContent);
            hold.gridView = (GridViewForScrollView) convertView.findViewById(R.id.gridView);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }
        // TypeRightAdapter copies the group's child list into its own list. Changes to the group's
        // catalogs after binding don't reach the grid until this row is bound again.
        TypeRightAdapter adapter = new TypeRightAdapter(context,mSmallDatas.get(position).getCatalogs());
        hold.gridView.setAdapter(adapter);
        hold.tv_name.setText(mSmallDatas.get(position).getName());
        return convertView;
    }
    private static class ViewHold {
        private TextView tv_name;
        private GridViewForScrollView gridView;
    }
}
