/*
 * Renders one flat mixed list in which CategoryBean elements act as titles and
 * CategoryBean.CategoryItemBean elements as tappable entries. getItemViewType picks a type from
 * each element's runtime class. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder chooses its binding by holder class, casting the element at the same position.
 * Tapping an entry opens LiveListActivity with that entry's catalog id and name. setData refills
 * the held list in place and redraws.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;
import pelnetro.vocationaleducation.home.user.activity.LiveListActivity;

public class NewExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    String URL = "http://203.0.113.10:8081/upload/";
    /**
     * View type returned for CategoryItemBean elements. ITEM_CONTENT covers CategoryBean and every
     * other class.
     */
    public static int ITEM_HEADER = 1;
    public static int ITEM_CONTENT = 2;
    private View headerView;
    private Context context;
    private List<Object> data;

    public NewExamAdapter(Context context, List<Object> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Clears and refills the held list rather than replacing the reference. A list passed to the
     * constructor is therefore emptied and refilled as well.
     */
    public void setData(List<Object> data) {
        if (this.data != null) {
            this.data.clear();
        } else {
            this.data = new ArrayList<>();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // ITEM_CONTENT builds ViewHolderOne from the title layout, and ITEM_HEADER builds
        // ViewHolderTwo from the content layout. Any other viewType returns null.
        if (viewType == ITEM_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_activity_label_title, parent, false);
            return new ViewHolderOne(view);

        } else if (viewType == ITEM_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_activity_label_content, parent, false);
            return new ViewHolderTwo(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder class fixed in onCreateViewHolder decides which bean class the element is
        // cast to.
        if (holder instanceof ViewHolderOne) {
            CategoryBean bean = (CategoryBean) data.get(position);
            ((ViewHolderOne) holder).title.setText(bean.getName());
        } else if (holder instanceof ViewHolderTwo) {
            CategoryBean.CategoryItemBean bean = (CategoryBean.CategoryItemBean) data.get(position);
            ViewHolderTwo viewHolderTwo = (ViewHolderTwo) holder;
            viewHolderTwo.information.setText(bean.getName());
            // The listener reads data at the captured position when clicked. It uses whatever
            // element sits there at that moment, not necessarily the one bound here.
            viewHolderTwo.information.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveListActivity.toActivity(context, ((CategoryBean.CategoryItemBean) data.get(position)).getCatalogId(), ((CategoryBean.CategoryItemBean) data.get(position)).getName());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, [CategoryBean A, item a1, item a2] yields types [2, 1, 1].
        if (data.get(position) instanceof CategoryBean) {
            return ITEM_CONTENT;
        } else if (data.get(position) instanceof CategoryBean.CategoryItemBean) {
            return ITEM_HEADER;
        } else {
            return ITEM_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    /**
     * Holder for CategoryBean title rows.
     */
    public static class ViewHolderOne extends RecyclerView.ViewHolder {

        private TextView title;

        public ViewHolderOne(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holder for tappable CategoryItemBean rows.
     */
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {

        private TextView information;

        public ViewHolderTwo(View view) {
            super(view);
            information = view.findViewById(R.id.textViewContent);
        }
    }

}
