// Stand-in for the ad SDK (not the real one): the ad-choices mark beside a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    /**
     * The ad and the layout are ignored and the text is fixed; the SDK's view is built for the
     * given ad.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
