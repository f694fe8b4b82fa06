/*
 * Bottom sheet that lists five fixed amounts in a RecyclerView and opens a BottomDialog prompt
 * when any row is tapped. onCreate picks the frameless custom theme. onCreateDialog lets outside
 * taps close the sheet and keeps the soft keyboard from resizing it. onCreateView sizes the
 * content to half the screen height. onViewCreated then refills mList and attaches the adapter,
 * which reads mList directly for both the row text and the count.
 */
package pelnetro.vocationaleducation.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;

/**
 * 底部对话框
 */
public class ListBottomSheetDialogFragment extends BottomSheetDialogFragment  {

    /**
     * Backs the adapter directly, and is cleared and refilled each time the view is created.
     */
    List<String> mList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A tap outside the sheet dismisses the fragment's dialog.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard shows.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.DialogBottomAnim);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_item_list, container, false);

        // The height is half the default display height, so 1920 px gives 960 px, at full width.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) / 2));
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        // Clearing first stops a recreated view from appending a second copy of the same five
        // entries.
        mList.clear();
        // Each pass adds exactly one value, so the list ends as "100", "200", "300", "7000",
        // "11300" in that order.
        for (int i = 0; i < 5; i++) {
            if (i==0){
            mList.add("100");}
            if (i==1){
            mList.add("200");}
            if (i==2){
            mList.add("300");}
            if (i==3){
            mList.add("7000");}
            if (i==4){
            mList.add("11300");}
        }
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new ItemAdapter());
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {
        /**
         * Created on the first row tap and reused for every later tap on any row of this adapter,
         * so the same message is shown each time.
         */
        BottomDialog mBottomDialog;
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            holder.text.setText(mList.get(position));

            holder.bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mBottomDialog==null){
                        mBottomDialog = new BottomDialog(getContext(),"亲，你提交的信息不完善，麻烦亲耐心填写 提交哦~");
                    }
                    mBottomDialog.show();
                }


            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            final TextView text;
            final LinearLayout bottom;

            MyViewHolder(LayoutInflater inflater, ViewGroup parent) {
                // Each row inflates dialog_bottom_item without attaching it, since RecyclerView
                // adds rows itself; tv_money shows the amount and ll_bottom takes the tap.
                super(inflater.inflate(R.layout.dialog_bottom_item, parent, false));
                text = (TextView) itemView.findViewById(R.id.tv_money);
                bottom = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
            }

        }

    }
}
