package com.google.android.gms.ads.nativead;

/** Stand-in for the ads SDK: a plain test ad, with the assets that the app shows. */
public class NativeAd {
    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "A test ad from the ads stand-in";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public String getPrice() {
        return "Free";
    }

    public String getStore() {
        return "Test store";
    }

    public Double getStarRating() {
        return 4.0;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
