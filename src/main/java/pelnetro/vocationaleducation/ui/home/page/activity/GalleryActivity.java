/*
 * Full-screen image pager: toActivity puts a list of image URLs and a start index into the intent,
 * and init reads them back, fills a GalleryPagerAdapter and jumps to that index.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.ui.home.page.adpter.GalleryPagerAdapter;

public class GalleryActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.viewpager_gallery)
    ViewPager mViewpagerGallery;

    private List<String> imageUrls = new ArrayList<>();
    private int position;
    /**
     * The extras are stored under "url" and "position", the keys that init reads.
     */
    public static void toActivity(Context context, ArrayList<String> mUrls, int position) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putStringArrayListExtra("url",mUrls);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        imageUrls.clear();
        // The list is cleared before copying; starting the activity without the "url" extra makes
        // addAll fail on a null list.
        imageUrls.addAll(getIntent().getStringArrayListExtra("url"));
        // Without a position extra the pager opens on the first image.
        position=getIntent().getIntExtra("position",0);
        GalleryPagerAdapter mGalleryPagerAdapter=new GalleryPagerAdapter(this,imageUrls);
        mViewpagerGallery.setAdapter(mGalleryPagerAdapter);
        mViewpagerGallery.setCurrentItem(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
