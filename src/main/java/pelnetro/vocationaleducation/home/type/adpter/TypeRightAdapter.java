/*
 * Fills a grid of child categories, each cell showing a name and a round icon; tapping the icon
 * opens HomeDetailActivity for that category. The constructor takes the initial list from
 * TypeItemAdater, and setData can later replace it with a refresh. Icons are loaded with Glide
 * from a fixed server upload path with the category's catalogIco appended.
 */
package pelnetro.vocationaleducation.home.type.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.page.activity.HomeDetailActivity;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

public class TypeRightAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryBean> mSmallDatas = new ArrayList<>();

    /**
     * Copies the given list so later adds or removes on the caller's list do not reach the grid; a
     * null list throws NullPointerException from addAll.
     */
    public TypeRightAdapter(Context context, List<CategoryBean> listView) {
        this.context = context;
        if (mSmallDatas != null) {
            mSmallDatas.clear();
        }
        mSmallDatas.addAll(listView);
    }

    public void setData(List<CategoryBean> bigs) {
        if (mSmallDatas != null) {
            mSmallDatas.clear();
        }
        mSmallDatas.addAll(bigs);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold viewHold = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.type_right_item, null);
            viewHold = new ViewHold();
            viewHold.tv_name = convertView.findViewById(R.id.textViewContent);
            viewHold.mImageView = convertView.findViewById(R.id.im_image);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();

        }
        // The listener is set again on every bind so a recycled cell opens the category at its
        // current position, not the one it was first created for; it passes catalogId, isRed and
        // price.
        viewHold.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeDetailActivity.toActivity(context,mSmallDatas.get(position).getCatalogId(),mSmallDatas.get(position).getIsRed(),mSmallDatas.get(position).getPrice());
            }
        });
        viewHold.tv_name.setText(mSmallDatas.get(position).getName());
        // Glide.with(context) ties the load to the context's lifecycle, and loading into a reused
        // ImageView replaces any earlier request for that view.
        Glide.with(context).load("http://203.0.113.10:8081/upload/" + mSmallDatas.get(position).getCatalogIco()).into(viewHold.mImageView);
        return convertView;
    }

    private static class ViewHold {
        private TextView tv_name;
        private CircleImageView mImageView;
    }
}
