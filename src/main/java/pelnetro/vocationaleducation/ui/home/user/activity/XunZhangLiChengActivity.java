/*
 * Shows a title and a carousel. init gives the banner five pages built from the
 * pager_xunzhang_show layout, and tapping back finishes the screen.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class XunZhangLiChengActivity extends BaseActivity {


    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xunzhang_licheng;
    }

    @Override
    public void init() {

        // The list length sets the page count: five entries give five pages, all using the same
        // layout resource.
        List<CustomViewsInfo> customViewsInfo = new ArrayList<>();

        for (int i=0;i<5;i++){
            customViewsInfo.add(new CustomViewsInfo());
        }
        banner.setBannerData(R.layout.pager_xunzhang_show, customViewsInfo);
        // The adapter's loadBanner receives each page's model, view and position, but it leaves
        // the pages as the layout inflates them.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
