/*
 * Lists ListThreeInfo names as sub-menu rows and reports each tap to the registered onClickView
 * with the row position and item id. isExpand reports whether any rows are loaded, and
 * ListTwoAdapter uses that as its open or closed state.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.ListThreeInfo;

public class ListThreeAdapter extends BaseQuickAdapter<ListThreeInfo, BaseViewHolder> {
  private ListThreeAdapter.onClickView onClickView;
  public void setOnClickView(ListThreeAdapter.onClickView onClickView) {
    this.onClickView = onClickView;
  }
  /**
   * position is the holder's position at tap time, and id is the tapped item's id.
   */
  public interface onClickView {
    public void onClickName(int position,int id);
  }

  public ListThreeAdapter(int layoutResId, @Nullable List<ListThreeInfo> data) {
    super(layoutResId, data);
  }

  /**
   * Returns true when at least one row is loaded and false for an empty list.
   */
  public boolean isExpand() {
    if (getData().size() > 0) {
      return true;
    } else if (getData().size() == 0) {
      return false;
    }
    return false;
  }

  @Override
  protected void convert(final BaseViewHolder helper, final ListThreeInfo item) {
    helper.setText(R.id.tv_name, item.getName());
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener must be set before a tap, because it is called directly; ListTwoAdapter
        // sets it to its Context.
        onClickView.onClickName(helper.getPosition(),item.getId());
      }
    });
  }
}
