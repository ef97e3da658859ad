// Stand-in for the ad SDK (not the real one): loadAd hands a plain test ad to the listener's
// onAdLoaded on the main thread, unless destroy came first. Nothing is fetched, and views are not
// tracked for clicks.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * onError is never called, and every getter below returns a fixed value, whereas the SDK's ad
     * can fail to load and returns whatever content was served.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public String getAdvertiserName() {
        return "Test advertiser";
    }

    public String getAdBodyText() {
        return "Test ad for placement " + placementId;
    }

    public String getAdSocialContext() {
        return "Test ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
