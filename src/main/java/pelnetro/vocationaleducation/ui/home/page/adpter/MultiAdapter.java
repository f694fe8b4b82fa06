/*
 * Renders a mixed comment list: CommentItemBean entries become full cards with avatar, text, time,
 * like and comment counts and an image grid, while BbsVoListBean entries become one-line replies
 * shaped as account, colon, text. getItemViewType picks the kind from the object's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder's
 * class. Taps on like and comment post RxBus events carrying the comment id and the bound position
 * for subscribers to act on, and tapping an image opens a zoom viewer.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import pelnetro.vocationaleducation.http.RetrofitHelper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.DateUtil;
import pelnetro.vocationaleducation.base.util.GlideRoundTransform;
import pelnetro.vocationaleducation.base.util.RxBus;
import pelnetro.vocationaleducation.base.widget.NoScrollGridView;
import pelnetro.vocationaleducation.base.widget.ScaleImageView;
import pelnetro.vocationaleducation.base.widget.SendMesDialog;
import pelnetro.vocationaleducation.ui.home.page.bean.BbsVoListBean;
import pelnetro.vocationaleducation.ui.home.page.bean.CommentItemBean;
import pelnetro.vocationaleducation.ui.home.page.bean.ThumbsupEvent;
import pelnetro.vocationaleducation.ui.home.page.enent.CommentEvent;

public class MultiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private View headerView;
    /**
     * List supplied by the caller; entries are expected to be CommentItemBean or BbsVoListBean,
     * since binding casts each to the type its holder reads.
     */
    private List<Object> data;
    /**
     * ITEM_HEADER is the type id given to CommentItemBean cards and ITEM_CONTENT the one given to
     * BbsVoListBean replies.
     */
    private  int ITEM_HEADER = 1;
    private  int ITEM_CONTENT = 2;
    String URL = RetrofitHelper.host("http://203.0.113.10:8081") + "/upload/";

    public MultiAdapter(Context context, List<Object> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ITEM_CONTENT rows use the adapter_comment layout with MyViewHolderHeader, and
        // ITEM_HEADER rows use commentary_list_item with MyViewHolderContent; the holder class,
        // not the type id, then decides how the row is filled.
        if (viewType == ITEM_CONTENT) {
            //绑定 content 布局
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_comment, parent, false);
            return new MyViewHolderHeader(view);
        } else if (viewType == ITEM_HEADER) {
            //绑定 header 布局
            View view = LayoutInflater.from(context).inflate(R.layout.commentary_list_item, parent, false);
            return new MyViewHolderContent(view);
        }
        // Reached only for a type id other than these two, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Reply rows show the replier's account followed by " :" and the reply text.
        if (holder instanceof MyViewHolderHeader) {
            //为 content 赋值
            final BbsVoListBean bean=(BbsVoListBean) data.get(position) ;
            ((MyViewHolderHeader) holder).name.setText(bean.getUserAccount()+" :");
            ((MyViewHolderHeader) holder).comment.setText(bean.getLtText());
        }

        // Card rows fall back to a placeholder name when the account is null, format the creation
        // Date as milliseconds through DateUtil, and turn the counts into strings by concatenating
        // an empty string so setText receives text rather than an int that it would look up as a
        // resource id.
        if (holder instanceof MyViewHolderContent) {
            //为 header 赋值
            final CommentItemBean mBean = ((CommentItemBean) data.get(position));
            ((MyViewHolderContent) holder).mName.setText(mBean.getUserAccount() != null ? mBean.getUserAccount() : "暂无数据");
            ((MyViewHolderContent) holder).mTv_item_content.setText(mBean.getLtText());
            ((MyViewHolderContent) holder).mTime.setText(DateUtil.getDateToString(((CommentItemBean) data.get(position)).getLtCreatetime().getTime()));
            ((MyViewHolderContent) holder).mLook.setText(""+mBean.getLtThumbsup());
            ((MyViewHolderContent) holder).mTv_comment.setText(mBean.getCommentsNum() + "");
            // At most one image per comment: the ltImage file name prefixed with URL, skipped when
            // null or empty so the grid shows nothing.
            final List<String> images = new ArrayList<>();
            if (mBean.getLtImage() != null && !mBean.getLtImage().isEmpty()) {
                images.add(URL+mBean.getLtImage());
            }
            // The avatar comes from the upload base plus the user's icon, center-cropped then
            // rounded with radius 10, with ic_error shown on failure.
            Glide.with(context)
                    .load(URL+mBean.getUserIco())
                    .crossFade()
                    .transform(new CenterCrop(context), new GlideRoundTransform(context, 10))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  //缓存源资源和转换后的资源
                    .error(R.drawable.ic_error)
                    .into(((MyViewHolderContent) holder).mCircleImageView);

            // A new grid adapter is built on every bind; i is the tapped image's index, passed to
            // ScaleImageView with the whole list so the viewer opens on that image.
            CommonAdapter imageAdapter = new CommonAdapter<String>(context, images, R.layout.user_img_item) {
                @Override
                public void convert(ViewHolder holder, final String imagePath, final int i) {
                    final ImageView imageView = holder.getView(R.id.iv_user_img);
                    Glide.with(mContext)
                            .load(imagePath)
                            .crossFade()
                            .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)  //缓存源资源和转换后的资源
                            .error(R.drawable.ic_error)
                            .into(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ScaleImageView scaleImageView = new ScaleImageView(context);
                            scaleImageView.setUrls(images, i);
                            scaleImageView.create();
                        }
                    });
                }
            };

            ((MyViewHolderContent) holder).mRl_list_im.setAdapter(imageAdapter);

            // "1" selects the dianzan icon and any other value the dianzansel icon.
            if (mBean.getIsThunbsUp().equals("1")) {
                ((MyViewHolderContent) holder).mIm_look.setBackground(context.getResources().getDrawable(R.mipmap.dianzan));
            } else {
                ((MyViewHolderContent) holder).mIm_look.setBackground(context.getResources().getDrawable(R.mipmap.dianzansel));
            }

            ((MyViewHolderContent) holder).mIm_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag between "1" and "2" in memory and posts a ThumbsupEvent with
                    // the comment id and bind-time position; the icon is not redrawn here, so it
                    // changes only when the row is bound again.
                    if (mBean.getIsThunbsUp().equals("1")) {
                        mBean.setIsThunbsUp("2");
                    } else {
                        mBean.setIsThunbsUp("1");
                    }
                    RxBus.getDefault().post(new ThumbsupEvent(mBean.getLtId(),position));
                }
            });

            ((MyViewHolderContent) holder).mTv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap opens a fresh SendMesDialog; sent text is posted as a CommentEvent
                    // with the comment id, the text, the bind-time position, and the comment's
                    // creator and account.
                    SendMesDialog sendMesDialog = new SendMesDialog(context);
                    sendMesDialog.setmOnTextSendListener(new SendMesDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String text) {
                            RxBus.getDefault().post(new CommentEvent(mBean.getLtId(),text,position,mBean.getLtCreateuser(),mBean.getUserAccount()));
                        }
                    });
                    sendMesDialog.show();

                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // CommentItemBean maps to the card type; BbsVoListBean and any other object fall to
        // ITEM_CONTENT and bind as a reply.
        if (data.get(position) instanceof CommentItemBean) {
            return ITEM_HEADER;
        } else if (data.get(position) instanceof BbsVoListBean) {
            return ITEM_CONTENT;
        }
        return ITEM_CONTENT;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the name and text views of a reply row from adapter_comment.
     */
    class MyViewHolderHeader extends RecyclerView.ViewHolder {
       public TextView name;
        public TextView comment;
        public MyViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            name=(TextView)itemView.findViewById(R.id.name);
            comment=(TextView)itemView.findViewById(R.id.tv_comment);
        }
    }

    /**
     * Holds the views of a full comment card; mRl_list_im is the NoScrollGridView that gets the
     * per-comment image adapter.
     */
    class MyViewHolderContent extends RecyclerView.ViewHolder {
        public CircleImageView mCircleImageView;
        public TextView mName;
        public TextView mTime;
        public TextView mTv_item_content;
        public ImageView mIm_look;
        public TextView mLook;
        public TextView mTv_comment;
        public View line;
        public NoScrollGridView mRl_list_im;
        public MyViewHolderContent(@NonNull View itemView) {
            super(itemView);
            mCircleImageView=(CircleImageView)itemView.findViewById(R.id.my_circle_images);
            mName=(TextView)itemView.findViewById(R.id.name_tv);
            mTime=(TextView)itemView.findViewById(R.id.time);
            mTv_item_content=(TextView)itemView.findViewById(R.id.tv_item_content);
            mRl_list_im=(NoScrollGridView)itemView.findViewById(R.id.rl_list_im);
            mIm_look=(ImageView)itemView.findViewById(R.id.im_look);
            mLook=(TextView)itemView.findViewById(R.id.tv_look);
            mTv_comment=(TextView)itemView.findViewById(R.id.tv_comment);
            line=itemView.findViewById(R.id.line);
        }
    }


}
