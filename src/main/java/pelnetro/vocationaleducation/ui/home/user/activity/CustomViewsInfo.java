/*
 * Banner entry type for XBanner whose title and URL getters both return null.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

class CustomViewsInfo extends SimpleBannerInfo {

    @Override
    public String getXBannerTitle() {
        return null;
    }

    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
