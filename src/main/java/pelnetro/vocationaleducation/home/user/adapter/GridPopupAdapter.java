/*
 * Backs a grid of picked image files followed by one add cell. Callers add, remove or clear files
 * through the public methods, each of which notifies the grid. getCount caps the number of cells
 * at imageSum. getView shows a file at positions inside the list and the add icon after them, and
 * tapping the add icon posts a PhoneEvent on RxBus.
 */
package pelnetro.vocationaleducation.home.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.home.user.enent.PhoneEvent;

public class GridPopupAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public, so callers can change it directly, but that skips the notify that the add, remove
     * and clear methods perform.
     */
    public List<File> list = new ArrayList<>();
    private Bitmap addbitmap;
    /**
     * Cap on visible cells; once the list holds imageSum files, the add cell no longer fits.
     */
    public int imageSum;

    public GridPopupAdapter(Context context,int imageSum ) {
        this.context = context;
        this.imageSum=imageSum;
    }

    /**
     * 添加一张图片
     * @param list 图片文件
     */
    public void setGridImagePath(File list){
        this.list.add(list);
        this.notifyDataSetChanged();
    }

    /**
     * position must be inside the list, or List.remove throws.
     */
    public void setDelectPath(int position){
        this.list.remove(position);
        this.notifyDataSetChanged();
    }

    public void setDelect(){
        this.list.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int itemSum;
        if (list != null) {
            itemSum = 1 + list.size();
        } else {
            itemSum = 1;
        }
        //最多显示imageSum项,图片数达到上限时就不显示加号图标
        if (itemSum > imageSum) {
            return imageSum;
        } else {
            return itemSum;
        }
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder;
        // A recycled view brings back its holder from the tag, so the image view is looked up only
        // once per inflated cell.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_popup_gridview_item, null);
            holder = new viewHolder();
            holder.imageViews = (ImageView) convertView.findViewById(R.id.list_popup_fabu_grid);
            convertView.setTag(holder);
        }else{
            holder = (viewHolder) convertView.getTag();
        }

        if (list != null && list.size() > position) {
            Glide.with(context).load(list.get(position)).into(holder.imageViews);
        } else {
            //图片数未达到上限时才显示加号图标
            if (list.size() != imageSum) {
                Glide.with(context).load(R.mipmap.ic_add).into(holder.imageViews);
                holder.imageViews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(context,"点击了",Toast.LENGTH_SHORT).show();
                        RxBus.getDefault().post(new PhoneEvent());
                    }
                });
            }
        }
        // Runs for every position and sets the image and listener again, so these are what the
        // cell keeps. File cells get an empty listener, which also replaces any add listener left
        // on a recycled view.
        if (position < list.size()) {
            Glide.with(context).load(list.get(position)).into(holder.imageViews);
            holder.imageViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            Glide.with(context).load(R.mipmap.ic_add).into(holder.imageViews);
            holder.imageViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RxBus.getDefault().post(new PhoneEvent());
                }
            });
        }
        return convertView;

    }

    class viewHolder {
        ImageView imageViews;
    }
}
