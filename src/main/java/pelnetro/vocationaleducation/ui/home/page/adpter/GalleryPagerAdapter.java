/*
 * Pages through a list of image paths with one zoomable PhotoView per page. Each image is loaded
 * by Glide from the host prefix plus its path.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;

public class GalleryPagerAdapter extends PagerAdapter {

    /**
     * The adapter's own copy of the paths. The constructor copies the caller's list, so later
     * changes to that list do not change getCount, and a null list makes addAll throw.
     */
    private List<String> mUrls = new ArrayList<>();
    private Context mContext;


    public GalleryPagerAdapter(Context context, List<String> urls) {
        mContext = context;
        mUrls.clear();
        mUrls.addAll(urls);
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so comparing by identity is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.item_viewpager_gallery, null);
        PhotoView photoView = view.findViewById(R.id.image_galler);
        Glide.with(mContext).load("http://cdn.example/"+mUrls.get(position)).into(photoView);
        // The page must be added to the container here; destroyItem removes the same view when the
        // pager drops the page.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
