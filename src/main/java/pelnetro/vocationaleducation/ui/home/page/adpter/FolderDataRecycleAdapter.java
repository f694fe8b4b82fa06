/*
 * Shows local files in a RecyclerView, one row per FileInfo with its name and an icon. Tapping a
 * row posts a SelectFile event with that row's FileInfo on the default EventBus, so any registered
 * subscriber gets the choice and the adapter needs no callback. The isImage flag is set once at
 * construction and decides for the whole list whether icons are thumbnails loaded from disk or
 * fixed icons chosen by extension.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.FileInfo;
import pelnetro.vocationaleducation.ui.home.page.enent.SelectFile;

/**
 * 本地文件列表, 点击一项发出 SelectFile
 */
public class FolderDataRecycleAdapter extends RecyclerView.Adapter<FolderDataRecycleAdapter.ViewHolder> {
    private Context mContext;
    private List<FileInfo> mData;
    /**
     * Set once per adapter. When true, every row loads its own file as the thumbnail and the
     * extension checks are skipped.
     */
    private boolean isImage;

    public FolderDataRecycleAdapter(Context context, List<FileInfo> data, boolean isImage) {
        this.mContext = context;
        this.mData = data;
        this.isImage = isImage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_folder_data, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FileInfo info = mData.get(position);
        holder.mName.setText(info.getFileName());
        // Lower-cased so the checks match any case: "Notes.PDF" becomes "notes.pdf" and gets the
        // PDF icon. A null file name throws here.
        String name = info.getFileName().toLowerCase();
        if (isImage) {
            Glide.with(mContext).load(new File(info.getFilePath())).into(holder.mIcon);
        } else if (name.endsWith(".pdf")) {
            holder.mIcon.setImageResource(R.mipmap.ic_pdf);
        } else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            holder.mIcon.setImageResource(R.mipmap.ic_ppt);
        } else {
            // Any other extension, such as .doc or .txt, and a name with no extension all get the
            // Word icon.
            holder.mIcon.setImageResource(R.mipmap.ic_word);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's info, so a recycled holder that is bound again
                // gets a new listener for its new file.
                EventBus.getDefault().post(new SelectFile(info));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of failing.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;

        ViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.iv_icon);
            mName = itemView.findViewById(R.id.tv_name);
        }
    }
}
