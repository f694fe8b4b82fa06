// Stand-in for the unserved XBanner page transformers: only the default (plain sliding) one this app uses.
package com.stx.xhb.xbanner.transformers;

import android.support.v4.view.ViewPager;

public enum Transformer {
    Default(null);

    public final ViewPager.PageTransformer transformer;

    Transformer(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
    }
}
