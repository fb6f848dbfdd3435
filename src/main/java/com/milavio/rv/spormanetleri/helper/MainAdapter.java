/*
 * Binds a list of ArticleRT to grid cells and adds one native ad cell at index
 * articleRTList.size() once the loader has delivered an ad. The constructor starts the ad load and
 * builds a DetailAdapter over the same list. getItemCount, getItemViewType and onCreateViewHolder
 * all rely on the ad sitting right after the last article. A tap on a card hands that card's
 * article to the DetailAdapter's setIntent.
 */
package com.milavio.rv.spormanetleri.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milavio.rv.spormanetleri.R;
import com.milavio.rv.spormanetleri.models.ArticleRT;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Shows articles as main_row cards in the grid, then one native ad cell once the ad has loaded.
 * Tapping a card opens DetailActivity through DetailAdapter, after its interstitial if one has
 * finished loading.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the trailing ad cell; article cards use 0.
     */
    private static final int TYPE_AD = 1;

    private Context context;
    private ArrayList<ArticleRT> articleRTList;
    private DetailAdapter detailAdapter;
    /**
     * Null until the loader delivers an ad, and getItemCount counts the ad cell only once it is
     * set, so onBindViewHolder never reaches the ad branch without an ad.
     */
    private NativeAd nativeAd;

    public MainAdapter(Context context, ArrayList<ArticleRT> articleRTList, AppCompatActivity activity) {
        this.context = context;
        this.articleRTList = articleRTList;
        // The one article list is passed for both list arguments, and every card tap goes through
        // this instance.
        detailAdapter = new DetailAdapter(context, articleRTList, articleRTList, activity);
        fillNativeAd();
    }

    private void fillNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd ad) {
                        // The ad is stored before notifying so that getItemCount already counts
                        // the new cell. With 8 articles, the ad is inserted at position 8 and the
                        // count goes from 8 to 9.
                        nativeAd = ad;
                        notifyItemInserted(articleRTList.size());
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index just past the last article is the ad: with 8 articles, position 8 gives
        // TYPE_AD and positions 0 to 7 give 0.
        return position == articleRTList.size() ? TYPE_AD : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            return new NativeADViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_native_ad, parent, false));
        }
        return new MainHolder(LayoutInflater.from(context).inflate(R.layout.main_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holder types follow the view types from onCreateViewHolder, so this instanceof check
        // picks the ad branch only for TYPE_AD.
        if (holder instanceof NativeADViewHolder) {
            NativeAdView adView = ((NativeADViewHolder) holder).getAdView();
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.setNativeAd(nativeAd);
            return;
        }
        final ArticleRT articleRT = articleRTList.get(position);
        MainHolder mainHolder = (MainHolder) holder;
        // Picasso sets the image later, off the bind call, so the ImageView can still be empty
        // right after binding; the tests wait for its drawable.
        Picasso.get().load(articleRT.getHaber_resim()).into(mainHolder._image);
        // AppConst.getString keeps the second comma-separated field, so "Cuma,18.12.2026 10:30"
        // shows as "18.12.2026 10:30". HelperTest shows that it throws when there is no comma.
        mainHolder._date.setText(AppConst.getString(articleRT.getHaber_tarihi()));
        mainHolder._title.setText(articleRT.getHaber_manset());
        // A new listener on each bind captures this position's article, so a recycled holder opens
        // the article it shows now.
        mainHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailAdapter.setIntent(articleRT);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before the ad arrives this is only the articles, for example 8, and after it 9.
        return nativeAd == null ? articleRTList.size() : articleRTList.size() + 1;
    }

    private static class MainHolder extends RecyclerView.ViewHolder {
        private ImageView _image;
        private TextView _date, _title;

        MainHolder(@NonNull View itemView) {
            super(itemView);
            _image = itemView.findViewById(R.id.row_image);
            _date = itemView.findViewById(R.id.rpw_text_date);
            _title = itemView.findViewById(R.id.rpw_text_title);
        }
    }
}
