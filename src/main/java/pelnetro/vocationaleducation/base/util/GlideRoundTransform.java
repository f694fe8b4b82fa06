/*
 * Makes the util package's rounded-corner transformation available under base.util, passing
 * context and dp straight to its constructor.
 */
package pelnetro.vocationaleducation.base.util;

import android.content.Context;

/**
 * des Glide 圆角图片, 同 util.GlideRoundTransform
 */
public class GlideRoundTransform extends pelnetro.vocationaleducation.util.GlideRoundTransform {

    public GlideRoundTransform(Context context, int dp) {
        super(context, dp);
    }
}
