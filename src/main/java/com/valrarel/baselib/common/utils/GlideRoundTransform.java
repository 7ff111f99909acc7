package com.valrarel.baselib.common.utils;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options that crop to the view and round the corners by the given number of dp; 0 leaves
 * the image as it is.
 */
public class GlideRoundTransform {
    public static RequestOptions getOptions(int radiusDp) {
        if (radiusDp <= 0) {
            return new RequestOptions();
        }
        float density = Resources.getSystem().getDisplayMetrics().density;
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.round(radiusDp * density)));
    }
}
