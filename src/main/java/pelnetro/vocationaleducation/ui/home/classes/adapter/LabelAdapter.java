/*
 * Shows each LabelInfo's label name in tv_style. ChoicenessAdapter uses it for the horizontal
 * label strip inside each card.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.LabelInfo;

public class LabelAdapter extends BaseQuickAdapter<LabelInfo, BaseViewHolder> {
  public LabelAdapter(int layoutResId, @Nullable List<LabelInfo> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, LabelInfo item) {
    helper.setText(R.id.tv_style,item.getLabelName());

  }
}
