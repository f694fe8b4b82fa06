/*
 * Backs a grid of picked image files followed by one add cell. Callers add, remove or clear files
 * through the set methods, and each of these refreshes the grid. getCount gives one cell per file
 * plus the add cell, capped at imageSum. getView loads each file into its cell and puts an icon in
 * the add cell. Clicking the add cell only posts a PhoneEvent on RxBus; the next file arrives when
 * a caller passes it to setGridImagePath.
 */
package pelnetro.vocationaleducation.ui.home.user.adapter;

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
import pelnetro.vocationaleducation.ui.home.user.enent.PhoneEvent;

public class GridPopupAdapter extends BaseAdapter {
    private Context context;
    private Bitmap addbitmap;
    /**
     * Public and directly mutable. Cell positions 0 to size-1 map one to one onto these files.
     */
    public List<File> list = new ArrayList<>();
    /**
     * Maximum number of cells, the add cell included; once the list holds imageSum files, the add
     * cell is not shown.
     */
    public int imageSum;

    public GridPopupAdapter(Context context, int imageSum) {
        this.context = context;
        this.imageSum = imageSum;

    }

    /**
     * There is no check against imageSum. Beyond that many files, getCount still returns imageSum,
     * so the extra files get no cell.
     */
    public void setGridImagePath(File imagePath) {
        list.add(imagePath);
        notifyDataSetChanged();
    }

    /**
     * position must lie within 0 to size-1, or List.remove throws IndexOutOfBoundsException.
     */
    public void setDelectPath(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void setDelect() {
        list.clear();
        notifyDataSetChanged();
    }

    // one extra cell for the add button, capped at imageSum
    @Override
    public int getCount() {

        // Example with imageSum 3: no files gives 1 cell (add only), 2 files give 3 cells (two
        // images plus add), and 3 files give 3 cells with no add cell.
        if (list != null) {
            if (list.size() + 1 > imageSum) {
                return imageSum;
            } else {
                return 1 + list.size();
            }
        } else {
            return 1 > imageSum ? imageSum : 1;
        }

    }

    @Override
    public Object getItem(int position) {
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder viewholder;
        // Rows are recycled. A view is inflated only when none is passed in, and the holder kept
        // in its tag saves a lookup on reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_popup_gridview_item, null);
            viewholder = new viewHolder();
            viewholder.imageViews = (ImageView) convertView.findViewById(R.id.list_popup_fabu_grid);
            convertView.setTag(viewholder);
        } else {
            viewholder = (viewHolder) convertView.getTag();
        }
        if (list != null && list.size() > position) {
            Glide.with(context).load(list.get(position)).into(viewholder.imageViews);
        } else if (list.size() != imageSum) {
            Glide.with(context).load(R.mipmap.ic_add).into(viewholder.imageViews);
            viewholder.imageViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "点击了", Toast.LENGTH_SHORT).show();
                    RxBus.getDefault().post(new PhoneEvent());
                }
            });
        }

        // This check sets the cell's final image and listener, overriding the block above. File
        // cells get a listener that does nothing, which also replaces any add listener left over
        // from a recycled view. The cell past the last file gets the add icon and the PhoneEvent
        // post.
        if (position < list.size()) {
            Glide.with(context).load(list.get(position)).into(viewholder.imageViews);
            viewholder.imageViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            Glide.with(context).load(R.mipmap.ic_add).into(viewholder.imageViews);
            viewholder.imageViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getDefault().post(new PhoneEvent());
                }
            });
        }
        return convertView;
    }

    /**
     * Holds the one image view found when the row is inflated.
     */
    class viewHolder {
        ImageView imageViews;
    }

}
