/*
 * Finds the NativeAdView in an inflated row and registers its child views (media, headline, body,
 * call to action, icon, price, stars, store, advertiser) as the slots the ads library fills for a
 * native ad. Registration runs once per holder, so the code that binds an ad only has to call
 * getAdView and set the ad.
 */
package com.milavio.rv.spormanetleri.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milavio.rv.spormanetleri.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeADViewHolder extends RecyclerView.ViewHolder {
    private NativeAdView adView;
    public NativeAdView getAdView() {
        return adView;
    }
     public NativeADViewHolder(@NonNull View view) {
        super(view);
        // The row layout must contain ad_View, and the lookups below search only inside it, so
        // each slot id must be one of its descendants.
        adView=view.findViewById(R.id.ad_View);
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
