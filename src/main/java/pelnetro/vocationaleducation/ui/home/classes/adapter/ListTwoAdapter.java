/*
 * A two-level menu. Each ListTwoInfo row shows its name in tv_class above a nested vertical list
 * of its third-level entries, backed by a new ListThreeAdapter. Tapping the name toggles the
 * nested list: rows that are showing are cleared and the up arrow is shown, and an empty list is
 * refilled from the item and gets the down arrow. The Context passed in must implement
 * ListThreeAdapter.onClickView, because it is cast to that type to receive sub-item taps.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.ListThreeInfo;
import pelnetro.vocationaleducation.entity.ListTwoInfo;

public class ListTwoAdapter extends BaseQuickAdapter<ListTwoInfo, BaseViewHolder> {


  /**
   * This list is cleared and refilled on each bind, so it only holds the entries of the row bound
   * last.
   */
  private List<ListThreeInfo> mList = new ArrayList<>();
  private boolean isExpend = false;
  private ListThreeAdapter mAdapter;
  /**
   * Set once in the constructor. It is used for the arrow drawables, the nested layout manager and
   * the listener cast.
   */
  private Context mContext;
  private Drawable up;
  private Drawable down;

  public ListTwoAdapter(int layoutResId, Context context) {
    super(layoutResId);
    this.mContext = context;
    up = mContext.getResources().getDrawable(R.mipmap.ic_select_up);
    // Bounds are required because setCompoundDrawables draws nothing for a drawable that has no
    // bounds.
    up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
    down = mContext.getResources().getDrawable(R.mipmap.ic_select_down);
    down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());

  }

  @Override
  protected void convert(final BaseViewHolder helper, final ListTwoInfo item) {
    helper.setText(R.id.tv_class, item.getName());
    final TextView tvClass = helper.getView(R.id.tv_class);
    RecyclerView recycleView = helper.getView(R.id.recyclerview);
    mList.clear();
    mList.addAll(item.getThreeMenu());
    // each group gets its own sub-menu adapter
    final ListThreeAdapter mAdapter = new ListThreeAdapter(R.layout.item_schoollist, new ArrayList<>(item.getThreeMenu()));
    recycleView.setLayoutManager(new LinearLayoutManager(mContext));
    recycleView.setAdapter(mAdapter);
    // The cast throws ClassCastException if the Context does not implement the interface.
    mAdapter.setOnClickView((ListThreeAdapter.onClickView) mContext);
    tvClass.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The open state is read from the row count on every tap, because the isExpend field is
        // shared by all rows.
        isExpend = mAdapter.isExpand();
        if (isExpend) {
          mAdapter.getData().clear();
          mAdapter.notifyDataSetChanged();
          tvClass.setCompoundDrawables(null, null, up, null);
        }

        // isExpend does not change between the two checks, so exactly one branch runs per tap.
        if (!isExpend) {
          mAdapter.replaceData(item.getThreeMenu());
          tvClass.setCompoundDrawables(null, null, down, null);
        }
      }
    });
  }
}
