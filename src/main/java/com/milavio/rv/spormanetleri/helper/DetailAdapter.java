/*
 * Shows a list of ArticleRT items as card rows with an image, a formatted date, a headline and a
 * description, and opens DetailActivity when a card is tapped. The constructor requests one
 * interstitial ad, and the shared _interstitialAd field holds it until it is dismissed or fails to
 * show; otherwise the field is null. On a tap, setIntent checks that field: if an ad is loaded, it
 * is shown and the detail screen starts only after it is dismissed; if not, the screen starts at
 * once. Only the constructor calls fillAds, so at most one ad is shown per adapter.
 */
package com.milavio.rv.spormanetleri.helper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.milavio.rv.spormanetleri.DetailActivity;
import com.milavio.rv.spormanetleri.R;
import com.milavio.rv.spormanetleri.models.ArticleRT;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends  RecyclerView.Adapter<DetailAdapter.DetailHolder>{

    private Context context;
    /**
     * Supplies the rows and their count.
     */
    private List<ArticleRT> articleRTList;
    /**
     * Passed whole to the detail screen on every tap, separately from the row list.
     */
    private ArrayList <ArticleRT>articleRTArrayList;
    /**
     * Stays null until onAdLoaded runs, and is set back to null once the ad is dismissed or fails
     * to show.
     */
    private InterstitialAd _interstitialAd;
    private AppCompatActivity _activity;
    public DetailAdapter(Context context, List<ArticleRT> articleRTList,ArrayList<ArticleRT> articleRTArrayList,AppCompatActivity activity) {
        this.context = context;
        this.articleRTList = articleRTList;
        this.articleRTArrayList = articleRTArrayList;
        _activity=activity;
        // Loading starts here so an ad may be ready by the first tap; _activity must already be
        // assigned because the load uses it.
        fillAds();
    }
    private void fillAds(){
        AdRequest adRequest=new AdRequest.Builder().build();

        // The load is asynchronous, so taps that arrive before onAdLoaded find the field null and
        // open the detail screen directly.
        InterstitialAd.load(_activity,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                _interstitialAd=interstitialAd;

                // Clearing the field on dismissal or show failure means later taps skip the ad and
                // start the activity directly.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        _interstitialAd=null;
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        _interstitialAd=null;
                    }
                });


            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                _interstitialAd=null;

            }
        });

    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.row_detail,parent,false);

        return new DetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, int position) {

           // Declared final so the click listener keeps the item bound to this position.
           final ArticleRT articleRT=articleRTList.get(position);
           Picasso.get().load(articleRT.getHaber_resim()).into(holder._image);
           holder._date.setText(AppConst.getString(articleRT.getHaber_tarihi()));
           holder._title.setText(articleRT.getHaber_manset().toString());
           holder._content.setText(articleRT.getHaber_aciklama());

           holder._cardView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   setIntent(articleRT);
               }
           });
    }
    /**
     * The intent carries the tapped article under "ob" and the full list under "dt".
     */
    void setIntent(ArticleRT articleRT){
        Intent intent=new Intent(context, DetailActivity.class);
        // This flag lets startActivity work from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ob",articleRT);
        intent.putExtra("dt",articleRTArrayList);
        if (_interstitialAd!=null){
            _interstitialAd.show(_activity);
            // Replaces the callback set in fillAds, so dismissing the ad clears the field and only
            // then starts the detail screen.
            _interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    _interstitialAd=null;
                    context.startActivity(intent);
                }
            });

        }else {
            // Reached while the ad is still loading, after it failed to load, or after it has been
            // used.
            context.startActivity(intent);
        }
    }


    @Override
    public int getItemCount() {
        // Counts only articleRTList; articleRTArrayList has no effect on how many rows appear.
        return articleRTList.size();
    }

    protected class DetailHolder extends RecyclerView.ViewHolder{
        private CardView _cardView;
        private ImageView _image;
        private TextView _date,_title,_content;
        /**
         * Each id must exist in row_detail, otherwise findViewById returns null and
         * onBindViewHolder fails when it sets content.
         */
        public DetailHolder(@NonNull View itemView) {
            super(itemView);
            _cardView=itemView.findViewById(R.id.row_content);
            _image=itemView.findViewById(R.id.row_image);
            _date=itemView.findViewById(R.id.rpw_text_date);
            _title=itemView.findViewById(R.id.rpw_text_title);
            _content=itemView.findViewById(R.id.rpw_text_content);
        }
    }
}
