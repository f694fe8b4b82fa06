/*
 * Fills catalog cards with an icon loaded by Glide, the catalog name and the teacher name, and
 * opens the school screen on tap. The catalogState string set on the adapter is forwarded with
 * every tap.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.ClassTableInfo;
import pelnetro.vocationaleducation.ui.home.classes.activity.SchoolActivity;

public class SchoolAdapter extends BaseQuickAdapter<ClassTableInfo, BaseViewHolder> {
    /**
     * Starts empty, so taps before setCatalogState is called forward an empty string rather than
     * null.
     */
    private String catalogState = "";

    public SchoolAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ClassTableInfo item) {
        // 加载图片
        ImageView imageView = helper.getView(R.id.im_class_one);
        Glide.with(mContext).load("http://media.example/" + item.getCatalogIco()).into(imageView);

        helper.setText(R.id.tv_title_one, item.getCatalogName());
        helper.setText(R.id.tv_name_one, " " + item.getTeacherName());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and catalogState are read when the tap happens, not at bind time,
                // so a later setCatalogState takes effect without rebinding. The parent id fills
                // both of the first two id arguments.
                SchoolActivity.toActivity(mContext, item.getParentId(), item.getParentId(), item.getCatalogName(), helper.getPosition(), item.getId(), catalogState);
            }
        });
    }

    public String getCatalogState() {
        return catalogState;
    }

    public void setCatalogState(String catalogState) {
        this.catalogState = catalogState;
    }
}
