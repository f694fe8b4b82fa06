/*
 * Binds each AnwerInfo into a row with its title, content, catalog name, like count and a head
 * image from the media host, and wires three tap targets. Taps on the like icon or on the good
 * label go to the registered onClickView with the item id and the count TextView, so the host
 * decides how the count changes. A tap anywhere else on the row opens the answer screen for the
 * current class id and the item id. setOnClickView must be called before any like tap, because the
 * handlers call the listener directly.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.AnwerInfo;
import pelnetro.vocationaleducation.ui.home.classes.activity.AnwerActivity;
import pelnetro.vocationaleducation.ui.home.classes.activity.SchoolActivity;

public class AnwerAdapter extends BaseQuickAdapter<AnwerInfo, BaseViewHolder> {
    private onClickView onClickView;
    private boolean open = false;
    private  int fabulousCount ;
    
    public void setOnClickView(AnwerAdapter.onClickView onClickView) {
        this.onClickView = onClickView;
    }
    
    public AnwerAdapter(int layoutResId, @Nullable List<AnwerInfo> data) {
        super(layoutResId, data);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, final AnwerInfo item) {
        // open becomes true for any isLike value other than "0". It is overwritten on every bind,
        // so it only reflects the row bound last, and getIsLike must not return null here.
        if (item.getIsLike().equals("0")){
            open=false;
        }else {
            open=true;
        }
        // This is overwritten on each bind in the same way as open.
        fabulousCount  = item.getFabulous();

        final ImageView mImageView = helper.getView(R.id.im_good);
        final TextView mTextView = helper.getView(R.id.tv_good);
        ImageView headImage = helper.getView(R.id.ic_head_title);
        TextView good = helper.getView(R.id.good);

        // Rows are recycled, so both like views are made visible again on every bind.
        helper.setVisible(R.id.tv_good,true);
        helper.setVisible(R.id.im_good,true);
        helper.setText(R.id.tv_tit,item.getProblemTitle());
        helper.setText(R.id.tv_content,item.getProblemContent());
        helper.setText(R.id.tv_text,item.getCatalogName());
        // Prefixing an empty string turns the int into text. A bare int would select the
        // string-resource overload of setText.
        helper.setText(R.id.tv_good,""+item.getFabulous());
        // The stored image path is appended to the media host prefix.
        Glide.with(mContext).load("http://media.example/" + item.getImage()).into(headImage);

        mImageView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The count TextView is passed along so the listener can update the number shown
                  // in this row.
                  onClickView.onClickId2(item.getId(),mTextView);
              }
          });
        good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView.onClickId2(item.getId(),mTextView);
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SchoolActivity.classId is read when the tap happens, not when the row is bound.
                AnwerActivity.toActivity(mContext,SchoolActivity.classId,String.valueOf(item.getId()));
            }
        });
    }
    
    /**
     * Callback for like taps: id is the tapped AnwerInfo id, and view is that row's count
     * TextView.
     */
    public  interface  onClickView{

        public  void  onClickId2(int id,View view);
    }
    
}
