/*
 * Shows categories as one flat RecyclerView list: each non-empty group of a map gets a title row
 * followed by its selectable label rows, and the user can toggle labels up to a cap of ten.
 * setList flattens the map into mList and seeds the running count numb. getItemViewType picks the
 * row kind from each bean's group flag, and onBindViewHolder styles labels by their selected flag.
 * Each accepted tap changes the bean's flag and numb, posts the new count as a ChooseSizeEvent on
 * RxBus and rebinds the whole list.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.widget.TextViewBorder;
import pelnetro.vocationaleducation.ui.home.page.enent.ChooseSizeEvent;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

public class LinkLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int GROUP_ITEM_TYPE = 1;
    public static final int CHILD_ITEM_TYPE = 2;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Rows in display order: a group title bean, then that group's label beans, following the
     * map's insertion order.
     */
    private List<CategoryBean> mList = new ArrayList<>();
    /**
     * Count of labels treated as selected; it starts from the number given to setList and moves by
     * one on each accepted tap.
     */
    private int numb;
    public LinkLabelAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置数据
     */
    public void setList(LinkedHashMap<String, ArrayList<CategoryBean>> list,String  number) {
        //遍历map集合
        Iterator iterator = list.keySet().iterator();
        // Rows are appended to what mList already holds, so a second call lists the groups again.
        // For {A:[x,y], B:[]} the rows become [title A, x, y]; B adds nothing. number must parse
        // as an int or Integer.valueOf throws NumberFormatException, and with an empty map it is
        // never parsed and numb keeps its old value.
        while (iterator.hasNext()) {
            //拿到islinkedgroup的key
            String islinkedgroup = iterator.next().toString();
            //根据key取到ArrayList<CategoryBean>
            ArrayList<CategoryBean> linkedmap = list.get(islinkedgroup);
            //如果取到的数据量大于0就添加分组项
            if (linkedmap.size() > 0) {
                //挨着取上面的islinkedgroup放到CategoryBean中，标识为true
                mList.add(new CategoryBean(islinkedgroup, true));
            }
            mList.addAll(linkedmap);
            numb = Integer.valueOf(number);
        }
        notifyDataSetChanged();
    }



    @Override
    public int getItemViewType(int position) {
        // Title rows are the beans built in setList with the true flag; all others are label rows.
        if (mList.get(position).isGroup()) {
            return GROUP_ITEM_TYPE;
        } else {
            return CHILD_ITEM_TYPE;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case GROUP_ITEM_TYPE:
                holder = new ViewHolderOne(inflater.inflate(R.layout.adapter_activity_label_title,parent,false));
                break;
            case CHILD_ITEM_TYPE:
                holder = new ViewHolderTwo(inflater.inflate(R.layout.item_interest,parent,false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case GROUP_ITEM_TYPE:
                ViewHolderOne holderOne = (ViewHolderOne) holder;
                //给textview设置值
                holderOne.title.setText(mList.get(position).getName());

                break;
            case CHILD_ITEM_TYPE:
                final ViewHolderTwo holderTwo = (ViewHolderTwo) holder;
                holderTwo.information.setText(mList.get(position).getName());
                //如果是选中状态就设置选中背景
                if (mList.get(position).isIstrueflag()) {
                    holderTwo.information.setBackground(mContext.getResources().getDrawable(R.drawable.shape_tab_btn_check));
                    holderTwo.information.setTextColor(mContext.getResources().getColor(R.color.white));
                }else {
                    // Background, text color and border are all reset here because a recycled
                    // holder may still carry the selected style.
                    holderTwo.information.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    holderTwo.information.setTextColor(mContext.getResources().getColor(R.color.blul));
                    holderTwo.information.setBorderColor(mContext.getResources().getColor(R.color.blul));
                }
                holderTwo.information.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Below ten a tap just toggles: with numb at 9, tapping an unselected
                        // label makes it 10, tapping a selected one makes it 8.
                        if (numb<10){
                            if (mList.get(position).isIstrueflag()) {
                                mList.get(position).setIstrueflag(false);
                                numb--;
                            } else {
                                mList.get(position).setIstrueflag(true);
                                numb++;
                            }
                        }else {
                            // At ten or more only deselection is accepted; tapping an unselected
                            // label shows the limit toast and returns before the event and
                            // refresh, so neither the flag nor numb changes.
                            if (numb>0){
                                if (mList.get(position).isIstrueflag()){
                                    mList.get(position).setIstrueflag(false);
                                    numb--;
                                }else {
                                    Toast.makeText(mContext, "10个", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        // Posted after the count changes so subscribers get the new total; the
                        // full refresh then redraws the changed style.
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
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {
        private TextViewBorder information;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            // Cast to TextViewBorder because the unselected style calls setBorderColor on it.
            information= (TextViewBorder) itemView.findViewById(R.id.textViewContent);
        }
    }
    public static class ViewHolderOne extends RecyclerView.ViewHolder {
        private TextView title;

         public ViewHolderOne(View itemView) {
            super(itemView);
            title= (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

}
