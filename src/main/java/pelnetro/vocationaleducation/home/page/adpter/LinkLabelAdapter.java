/*
 * Shows a flattened list of interest tags grouped under headers. setList turns a map from group
 * name to tags into one list in which each non-empty group is preceded by a header entry. Each
 * position's view type comes from that entry's isGroup flag. Tapping a tag toggles its istrueflag
 * and keeps a running count capped at 10 selections. Each new count is posted on RxBus as a
 * ChooseSizeEvent.
 */
package pelnetro.vocationaleducation.home.page.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.widget.TextViewBorder;
import pelnetro.vocationaleducation.home.page.enent.ChooseSizeEvent;
import pelnetro.vocationaleducation.home.type.bean.CategoryBean;

/**
 * 兴趣爱好标签选择
 */

public class LinkLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;

    public static final int GROUP_ITEM_TYPE = 1;

    public static final int CHILD_ITEM_TYPE = 2;

    private LayoutInflater inflater;

    /**
     * Flat backing list that mixes tags with header entries; a header is a CategoryBean built from
     * the group name and true.
     */
    private List<CategoryBean> mList=new ArrayList<>();

    /**
     * Number of tags currently selected. It starts at 0, is set from setList's chooseNum, and then
     * changes only through taps.
     */
    private int numb;

    public LinkLabelAdapter(Context mContext) {
        this.mContext = mContext;
        inflater=LayoutInflater.from(this.mContext);
    }

    /**
     * Appends to mList without clearing it, following the LinkedHashMap's insertion order.
     * Example: {A:[x,y], B:[]} gives [header A, x, y], and B adds neither a header nor tags.
     * chooseNum is parsed with Integer.valueOf, which throws NumberFormatException for non-numeric
     * text.
     */
    public void setList(LinkedHashMap<String, ArrayList<CategoryBean>> mList, String chooseNum) {
        Set<String> objects = mList.keySet();
        for (Object obj : objects) {
            String objName = obj.toString();
            if (mList.get(objName).size() > 0) {
                this.mList.add(new CategoryBean(objName, true));
            }
            this.mList.addAll(mList.get(objName));
            this.numb= Integer.valueOf(chooseNum);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Header entries report GROUP_ITEM_TYPE, and every other entry is a tag cell.
        if (mList.get(position).isGroup()){
            return GROUP_ITEM_TYPE;
        }else {
            return CHILD_ITEM_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type other than the two constants, and getItemViewType returns only
        // those two.
        RecyclerView.ViewHolder holder=null;
        switch (viewType){
            case GROUP_ITEM_TYPE:
                holder=new ViewHolderOne(inflater.inflate(R.layout.adapter_activity_label_title,parent,false));
                break;
            case CHILD_ITEM_TYPE:
                holder = new ViewHolderTwo(inflater.inflate(R.layout.item_interest, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)){
            case GROUP_ITEM_TYPE:
                ViewHolderOne viewHolderOne= (ViewHolderOne) holder;
                viewHolderOne.title.setText (mList.get(position).getName());
                break;
            case CHILD_ITEM_TYPE:
                final ViewHolderTwo viewHolderTwo= (ViewHolderTwo) holder;
                viewHolderTwo.information.setText(mList.get(position).getName());
                // The visual state is read from istrueflag on each bind, so after
                // notifyDataSetChanged every cell redraws from the model.
                if (mList.get(position).isIstrueflag()) {
                    viewHolderTwo.information.setBackground(mContext.getResources().getDrawable(R.drawable.shape_tab_btn_check));
                    viewHolderTwo.information.setTextColor(mContext.getResources().getColor(R.color.white));
                }else {
                    viewHolderTwo.information.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    viewHolderTwo.information.setTextColor(mContext.getResources().getColor(R.color.blul));
                    viewHolderTwo.information.setBorderColor(mContext.getResources().getColor(R.color.blul));
                }
                viewHolderTwo.information.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Below 10, any tap toggles the tag: with 3 selected, tapping an
                        // unselected tag makes 4. At 10 or more, a tag can only be deselected.
                        // Trying to select one shows a toast and returns before anything is posted
                        // or refreshed.
                        if (numb  < 10) {
                            if (mList.get(position).isIstrueflag()) {
                                mList.get(position).setIstrueflag(false);
                                numb--;
                            } else {
                                mList.get(position).setIstrueflag(true);
                                numb++;
                            }
                        }else if(numb>0){
                            if (mList.get(position).isIstrueflag()) {
                                mList.get(position).setIstrueflag(false);
                                numb--;
                            } else {
                                Toast.makeText(mContext, "10个", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Subscribers get the updated count after each accepted change, and the
                        // full refresh repaints the toggled cell.
                        RxBus.getDefault().post(new ChooseSizeEvent(numb));
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    /**
     * Holder for a group header that binds only its title text.
     */
    public static class ViewHolderOne extends RecyclerView.ViewHolder {

        private TextView title;

        public ViewHolderOne(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holder for a tag cell, wrapping the bordered text view that shows the selection.
     */
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {

        private TextViewBorder information;
        public ViewHolderTwo(View itemView) {
            super(itemView);
            information = (TextViewBorder) itemView.findViewById(R.id.textViewContent);
        }
    }
}
