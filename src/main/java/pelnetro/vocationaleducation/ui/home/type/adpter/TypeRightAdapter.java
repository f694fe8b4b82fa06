/*
 * Fills a grid of child categories, where each cell shows a name and an icon loaded from a fixed
 * image host. Tapping the icon opens HomeDetailActivity with that category's catalog id, isRed
 * flag and price. The constructor and setData both copy the items into the adapter's own list, but
 * only setData refreshes the view.
 */
package pelnetro.vocationaleducation.ui.home.type.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.activity.HomeDetailActivity;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

public class TypeRightAdapter extends BaseAdapter {

    private Context context;
    private List<CategoryBean> mSmallDatas = new ArrayList<>();

    /**
     * Fills the list before the adapter is attached, so no notifyDataSetChanged is needed here.
     */
    public TypeRightAdapter(Context context, List<CategoryBean> list) {
        this.context = context;
        if (mSmallDatas != null) {
            mSmallDatas.clear();
        }
        mSmallDatas.addAll(list);
    }

    public void setData(List<CategoryBean> mSmallDatas) {
        if (this.mSmallDatas != null) {
            this.mSmallDatas.clear();
        }
        this.mSmallDatas.addAll(mSmallDatas);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mSmallDatas != null ? mSmallDatas.size() : mSmallDatas.size();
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
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHold hold = null;
        if (view == null) {
            view = View.inflate(context, R.layout.type_right_item, null);
            hold = new ViewHold();
            hold.tv_name = (TextView) view.findViewById(R.id.textViewContent);
            hold.mImageView = (ImageView) view.findViewById(R.id.im_image);
            view.setTag(hold);
        } else {
            hold = (ViewHold) view.getTag();
        }
        // Each bind sets a new listener that replaces the one from the cell's previous position,
        // so a recycled cell opens the item it now shows.
        hold.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read from the list when the click happens. If setData has changed
                // the list since binding, the values come from whatever now sits at that index.
                HomeDetailActivity.toActivity(context,
                        mSmallDatas.get(position).getCatalogId(),
                        mSmallDatas.get(position).getIsRed(),
                        mSmallDatas.get(position).getPrice());
            }
        });
        hold.tv_name.setText(mSmallDatas.get(position).getName());
        Glide.with(context).load("http://images.example/"+mSmallDatas.get(position).getCatalogIco()).into(hold.mImageView);
        return view;
    }

    private static class ViewHold {
        private TextView tv_name;
        private ImageView mImageView;
    }
}
