/*
 * Drives a list of posts and replies from one mixed List<Object>. CommentItemBean entries become
 * full post cards, and BbsVoListBean entries, along with anything else, become one-line replies.
 * The type is chosen per element with instanceof, a matching layout and holder are created, and
 * binding then dispatches on the holder's class. A like flips the bean's isThunbsUp flag without
 * redrawing. Likes and new comments are posted to RxBus as ThumbsupEvent and CommentEvent,
 * carrying the post id and adapter position so subscribers can act on them.
 */
package pelnetro.vocationaleducation.home.page.adpter;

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
import pelnetro.vocationaleducation.home.page.bean.BbsVoListBean;
import pelnetro.vocationaleducation.home.page.bean.CommentItemBean;
import pelnetro.vocationaleducation.home.page.bean.ThumbsupEvent;
import pelnetro.vocationaleducation.home.page.enent.CommentEvent;

/**
 * 多布局样式
 * */
public class MultiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 上下文对象
     */
    private Context context;
    private View headerView;

    /**
     * Base path placed in front of the relative avatar and post image paths.
     */
    String URL="http://203.0.113.10:8081/upload/";
    /**
     * Type ids for the two layouts: ITEM_HEADER is for CommentItemBean posts and ITEM_CONTENT is
     * for replies.
     */
    private int ITEM_HEADER = 1;//headerView
    private int ITEM_CONTENT = 2;//内容

    /**
     * Mixed element list whose order sets the display order. It is held by reference, so the
     * caller's changes show after a notify.
     */
    private List<Object> data;

    public MultiAdapter(Context context, List<Object> data) {
        this.context = context;
        this.data = data;

    }

    /**
     * 自行分配type的时候，用到的方法
     */
    @Override
    public int getItemViewType(int position) {
        // An element that is neither type falls back to ITEM_CONTENT and is later cast to
        // BbsVoListBean during binding.
        if (data.get(position) instanceof CommentItemBean) {
            return ITEM_HEADER;
        } else if (data.get(position) instanceof BbsVoListBean) {
            return ITEM_CONTENT;
        }

        return ITEM_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        //内容布局
        if (viewType == ITEM_CONTENT) {
            //创建一个布局
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_comment, parent, false);
            // ITEM_CONTENT rows inflate adapter_comment into MyViewHolderHeader, and ITEM_HEADER
            // rows inflate commentary_list_item into MyViewHolderContent. The holder class, not
            // the type constant, decides which branch of onBindViewHolder runs.
            viewHolder = new MyViewHolderHeader(view);
        } else if (viewType == ITEM_HEADER) {
            //创建一个布局
            View view = LayoutInflater.from(context).inflate(R.layout.commentary_list_item, parent, false);
            viewHolder = new MyViewHolderContent(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //给布局赋值
        if (holder instanceof MyViewHolderHeader) {
            BbsVoListBean itemBean = (BbsVoListBean) data.get(position);
            MyViewHolderHeader myViewHolderHeader = (MyViewHolderHeader) holder;
            // A reply line shows the account followed by " :", then the reply text.
            myViewHolderHeader.name.setText(itemBean.getUserAccount() + " :");
            myViewHolderHeader.comment.setText(itemBean.getLtText());
        }else if (holder instanceof MyViewHolderContent){
            final CommentItemBean mBean= (CommentItemBean) data.get(position);
            MyViewHolderContent myViewHolderContent= (MyViewHolderContent) holder;

            // A null account shows 暂无数据 instead.
            myViewHolderContent.mName.setText(mBean.getUserAccount()!=null?mBean.getUserAccount() :"暂无数据");
            myViewHolderContent.mTv_item_content.setText(mBean.getLtText());
            myViewHolderContent.mTime.setText(DateUtil.getDateToString(((CommentItemBean) data.get(position)).getLtCreatetime().getTime()));
            // The like and comment counts are turned into strings, because setText with an int
            // would be read as a resource id.
            myViewHolderContent.mLook.setText(mBean.getLtThumbsup()+"");
            myViewHolderContent.mTv_comment.setText(mBean.getCommentsNum()+"");
            List<String> images=new ArrayList<>();
            // Only a non-null, non-empty image path adds an entry, so the grid holds zero or one
            // image.
            if(mBean.getLtImage()!=null&&!"".equals(mBean.getLtImage())){
                images.add(URL+mBean.getLtImage());
            }

            // The avatar is center-cropped, then passed through GlideRoundTransform with argument
            // 10. Both source and result are cached on disk, and ic_error is shown if the load
            // fails.
            Glide.with(context)
                    .load(URL+mBean.getUserIco())
                    .crossFade()
                    .transform(new CenterCrop(context),new GlideRoundTransform(context,10))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_error)
                    .into(myViewHolderContent.mCircleImageView);



            // A new CommonAdapter for the image grid is built on every bind from this post's image
            // list.
            CommonAdapter<String> imageAdapter = new CommonAdapter<String>(context,images, R.layout.user_img_item) {
                @Override
                public void convert(ViewHolder helper, String item, final int position) {
                    final ImageView imageView = (ImageView) helper.getView(R.id.iv_user_img);
                    Glide.with(mContext).load(item).crossFade().transform(new CenterCrop(mContext),new GlideRoundTransform(mContext,5))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.ic_error)
                            .into(imageView);

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ScaleImageView imgTool=new ScaleImageView(context);
                            imgTool.setUrls(images,position);
                            imgTool.create();
                        }
                    });
                }
            };
            myViewHolderContent.mRl_list_im.setAdapter(imageAdapter);

            //是否点过赞   1.没有点过  2.点过了
            if(mBean.getIsThunbsUp().equals("1")){
                myViewHolderContent.mIm_look.setBackground(context.getResources().getDrawable(R.mipmap.dianzan));
            }else {//点过赞了
                myViewHolderContent.mIm_look.setBackground(context.getResources().getDrawable(R.mipmap.dianzansel));
            }
            myViewHolderContent.mIm_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped on the bean right away, but the icon does not change
                    // here; it changes only on a later bind. The event carries the post id and row
                    // position so a subscriber can update that row.
                    if(mBean.getIsThunbsUp().equals("1")){
                        mBean.setIsThunbsUp("2");
                    }else {//点过赞了
                        mBean.setIsThunbsUp("1");
                    }
                    RxBus.getDefault().post(new ThumbsupEvent(mBean.getLtId(),position));
                }
            });

            // Tapping the comment count opens a SendMesDialog. Text sent from it becomes a
            // CommentEvent with the post id, the message, the row position, the post creator and
            // the account.
            myViewHolderContent.mTv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SendMesDialog mDialog=new SendMesDialog(context);
                    mDialog.setmOnTextSendListener(new SendMesDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {

                            RxBus.getDefault().post(new CommentEvent(mBean.getLtId(),msg,position,mBean.getLtCreateuser(),mBean.getUserAccount()));

                        }
                    });
                    mDialog.show();
                }
            });

        }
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
        public TextView name, comment;

        public MyViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            comment = (TextView) itemView.findViewById(R.id.tv_comment);

        }
    }

    /**
     * Holds the views of a post card from commentary_list_item, looked up once when the holder is
     * created.
     */
    class MyViewHolderContent extends RecyclerView.ViewHolder {
        public TextView mName,mTime,mTv_item_content,mTv_comment;
        public NoScrollGridView mRl_list_im;
        public ImageView mIm_look;
        public CircleImageView mCircleImageView;
        public View line;
        public TextView mLook;
        public MyViewHolderContent(@NonNull View itemView) {
            super(itemView);

            mCircleImageView= (CircleImageView) itemView.findViewById(R.id.my_circle_images);
            mName= (TextView) itemView.findViewById(R.id.name_tv);
            mTime= (TextView) itemView.findViewById(R.id.time);
            mTv_item_content= (TextView) itemView.findViewById(R.id.tv_item_content);
            mRl_list_im= (NoScrollGridView) itemView.findViewById(R.id.rl_list_im);
            mIm_look= (ImageView) itemView.findViewById(R.id.im_look);
            mLook= (TextView) itemView.findViewById(R.id.tv_look);
            mTv_comment= (TextView) itemView.findViewById(R.id.tv_comment);
            line = (View) itemView.findViewById(R.id.line);
        }
    }

}
