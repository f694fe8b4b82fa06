/*
 * Binds one feed post per row: the author, text, time, counts, a preview of one comment, a
 * liked-by line, and either a video thumbnail, one rounded image or a three-column image grid.
 * Taps are not handled here. Each tap is forwarded to the onClickView listener given through
 * setOnClickView, which the click handlers call without a null check, so it must be set before
 * rows can be tapped. getItemViewType returns the position, so every row reports its own view type
 * to RecyclerView.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.FristInfo;
import pelnetro.vocationaleducation.ui.home.page.bean.NewExamInfo;
import pelnetro.vocationaleducation.util.GlideRoundTransform;
import pelnetro.vocationaleducation.util.StringUtils;

public class NewExamAdapter extends BaseQuickAdapter<NewExamInfo<FristInfo>, BaseViewHolder> {
    /**
     * Grid adapter built for the most recent multi-image row; each such bind replaces it, so it
     * only refers to the last grid bound.
     */
    private PhotoAdapter mAdapter;

    /**
     * Receives every tap this adapter handles; set through setOnClickView.
     */
    private onClickView onClickView;

    public NewExamAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NewExamInfo<FristInfo> item) {
        CircleImageView head = holder.getView(R.id.ic_head);
        final ImageView im_good = holder.getView(R.id.im_good);
        final TextView tv_good = holder.getView(R.id.tv_good);
        final ImageView im_image = holder.getView(R.id.im_image);
        CircleImageView im_head1 = holder.getView(R.id.im_head);
        holder.setText(R.id.tv_name, item.getSysRelName());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getCreateTimeString());
        holder.setText(R.id.tv_num, item.getCommentNum() + "");
        holder.setText(R.id.tv_good, item.getThumbUpNum() + "");


        // These fill the single-comment preview block from getCommentsLive(); whether that block
        // is shown is decided later from the comment count.
        holder.setText(R.id.tv_user, item.getCommentsLive().getUserName());
        // Builds the "and N comments" text from the count, e.g. 5 gives "等5条评论"; it is only made
        // visible when there are two or more comments.
        holder.setText(R.id.tv_comment, "等" + item.getCommentNum() + "条评论");
        holder.setText(R.id.tv_context, item.getCommentsLive().getPlText());
        // A blank liked-by name string hides the whole liked-by row; otherwise the names are shown
        // as given.
        if (StringUtils.isSpace(item.getNameString())) {
            holder.setVisible(R.id.layout_zan, false);
        } else {
            holder.setVisible(R.id.layout_zan, true);
            holder.setText(R.id.tv_zan_people, item.getNameString());
        }
        // Both avatars load from the fixed media host prefix plus the stored path, and use the
        // default head image while loading and on error.
        Glide.with(mContext).load("http://media.example/" + item.getSysIco()).error(R.mipmap.me_head).placeholder(R.mipmap.me_head).into(head);
        Glide.with(mContext).load("http://media.example/" + item.getCommentsLive().getUserIcoUrl()).error(R.mipmap.me_head).placeholder(R.mipmap.me_head).into(im_head1);


        // The grid gets a new three-column layout manager on every bind, whatever kind of post the
        // row holds.
        RecyclerView recyclerView = holder.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Any type other than "1" goes to the image branch, which hides the play overlay.
        if (item.getType().equals("1")) {//视频
            holder.getView(R.id.play_video).setVisibility(View.VISIBLE);
            // An empty images string hides the thumbnail, so no listener is attached.
            if (item.getImages().isEmpty() || item.getImages().equals("")) {
                holder.setVisible(R.id.im_image, false);
            } else {
                holder.setVisible(R.id.im_image, true);
                // The thumbnail loads the video path with a frame-request suffix, while the click
                // hands the listener the bare path with only the host prefix.
                Glide.with(mContext).load("http://media.example/" + item.getImages()+"?vframe/jpg/offset/1/w/480/h/360").into(im_image);
                im_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickView.onVideoClick("http://media.example/" + item.getImages());
                    }
                });
            }

        } else {
            holder.getView(R.id.play_video).setVisibility(View.GONE);
            // The image list size picks the layout: two or more images use the grid, exactly one
            // uses the single image view, and none hides both.
            if (item.getImgStringList().size() > 1) {
                // A new PhotoAdapter per bind keeps one row's pictures out of another row's grid.
                mAdapter = new PhotoAdapter(R.layout.item_photo);
                recyclerView.setAdapter(mAdapter);
                mAdapter.addData(item.getImgStringList());

                holder.setVisible(R.id.im_image, false);
                holder.setVisible(R.id.recyclerview, true);
                // A grid tap reports the tapped index into the same list, e.g. the third cell
                // gives position 2.
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        onClickView.onImageClick(item.getImgStringList(), position);
                    }
                });
            } else if (item.getImgStringList().size() == 1) {
                holder.setVisible(R.id.im_image, true);
                holder.setVisible(R.id.recyclerview, false);
                // A single image is rounded with radius 5 and reported as index 0 when tapped.
                Glide.with(mContext)
                        .load("http://media.example/" + item.getImgStringList().get(0))
                        .transform(new GlideRoundTransform(mContext, 5)).into(im_image);
                im_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickView.onImageClick(item.getImgStringList(), 0);
                    }
                });

            } else {

                holder.setVisible(R.id.im_image, false);
                holder.setVisible(R.id.recyclerview, false);
            }
        }

        // The preview block needs at least one comment and the "N comments" line needs at least
        // two, e.g. a count of 1 shows the block without the count line.
        if (item.getCommentNum() > 0) {
            holder.setVisible(R.id.layout, true);
        } else {
            holder.setVisible(R.id.layout, false);
        }
        if (item.getCommentNum() > 1) {
            holder.setVisible(R.id.tv_comment, true);
        } else {
            holder.setVisible(R.id.tv_comment, false);
        }


        // Only isThumbUp "1" shows the liked icon; any other value shows the not-liked one.
        if (item.getIsThumbUp().equals("1")) {
            holder.setBackgroundRes(R.id.im_good, R.mipmap.ic_good_yes);

        } else {
            holder.setBackgroundRes(R.id.im_good, R.mipmap.ic_good_no);
        }

        // The post id, like icon and count view all go to the listener, which updates the two
        // views itself.
        im_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView.onClickZan(item.getId(), im_good, tv_good);
            }
        });
        ImageView ic_more = holder.getView(R.id.ic_more);
        ic_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView.onMoreId(item.getId());
            }
        });

    }

    /**
     * Callback set for this adapter's taps; ids come from item.getId().
     */
    public interface onClickView {
        void onClickZan(int id, View imGood, View tvGood);

        void onInvite();

        void onImageClick(List<String> list, int position);

        void onVideoClick(String url);

        void onMoreId(int id);


    }

    public void setOnClickView(onClickView onClickView) {
        this.onClickView = onClickView;
    }


    /**
     * Returning the position makes, for example, rows 0 and 7 report types 0 and 7, so no two rows
     * share a type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
