/*
 * Binds each EducationInfo into a card showing the catalog name, the teacher's name and intro, and
 * the catalog icon from the media host. A horizontal RecyclerView inside the card lists the item's
 * labels through a new LabelAdapter. Tapping the card opens the platform screen for the item id.
 */
package pelnetro.vocationaleducation.ui.home.classes.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.entity.EducationInfo;
import pelnetro.vocationaleducation.entity.LabelInfo;
import pelnetro.vocationaleducation.ui.home.classes.activity.PlatformActivity;

public class ChoicenessAdapter extends BaseQuickAdapter<EducationInfo, BaseViewHolder> {
    /**
     * Both fields are replaced on every bind, so they only hold the labels and adapter of the row
     * bound last.
     */
    private List<LabelInfo> mList = new ArrayList<>();
    private LabelAdapter mLabelAdapter;

    public ChoicenessAdapter(int layoutResId, @Nullable List<EducationInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EducationInfo item) {
        // Each bind gets a fresh list, so every nested adapter keeps its own data instead of
        // sharing a list that a later bind refills.
        mList = new ArrayList<>();
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        ImageView imImage = helper.getView(R.id.im_image);
        helper.setText(R.id.tv_tit, item.getCatalogName());
        // The name and intro share one TextView, separated by four spaces.
        helper.setText(R.id.tv_people, item.getTeacherName() + "    " + item.getTeacherIntro());
        Glide.with(mContext).load("http://media.example/" + item.getCatalogIco()).into(imImage);
        // getLabelList must not be null, or addAll throws.
        mList.addAll(item.getLabelList());
        mLabelAdapter = new LabelAdapter(R.layout.item_label, mList);

        // A new layout manager and adapter are set on every bind, which replaces whatever a
        // recycled card showed before.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(mLabelAdapter);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlatformActivity.toActivity(mContext,String.valueOf(item.getId()));
            }
        });
    }
}
