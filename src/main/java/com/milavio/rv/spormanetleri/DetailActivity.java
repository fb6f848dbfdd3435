/*
 * Shows one article passed in through the intent and, below it, a vertical list of seven entries
 * drawn at random from the full article list. onCreate binds the views first, then fills the
 * header fields from the article and builds the list. It then hooks the app bar so a toolbar title
 * shows only when the bar is collapsed, and requests a banner ad. Both intent extras must be
 * present for the screen to build.
 */
package com.milavio.rv.spormanetleri;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milavio.rv.spormanetleri.helper.AppConst;
import com.milavio.rv.spormanetleri.helper.DetailAdapter;
import com.milavio.rv.spormanetleri.models.ArticleRT;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DetailActivity extends AppCompatActivity {

    private RecyclerView _recycler;
    private AppBarLayout _appBar;
    private TextView _nwDate, _nwTitle, _nwSubtitle, _nwContent, _title;
    private ImageView _image;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Must run before setData, randomList and titleShow, which use the view fields it assigns;
        // those fields are null until then.
        init();
        // The list and the article arrive as Serializable extras under the keys dt and ob. A
        // missing extra yields null, and the later calls then throw.
        ArrayList<ArticleRT> dt = (ArrayList<ArticleRT>) getIntent().getSerializableExtra("dt");
        ArticleRT obj = (ArticleRT) getIntent().getSerializableExtra("ob");
        setData(obj);
        randomList(dt);
        titleShow();
        initBanner();

    }

    private void initBanner() {
        adView = findViewById(R.id.adViewD);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the banner fills in whenever the ad response arrives.
        adView.loadAd(adRequest);

    }

    private void init() {
        _recycler = findViewById(R.id.recyler_detail);
        _appBar = findViewById(R.id.appbar);
        _title = findViewById(R.id._detail_title);
        _nwDate = findViewById(R.id.detail_date);
        _nwTitle = findViewById(R.id.detail_title);
        _nwSubtitle = findViewById(R.id.detail_head);
        _nwContent = findViewById(R.id.detail_content);
        _image = findViewById(R.id.detail_image);
    }

    void setData(ArticleRT obj) {
        _nwDate.setText(AppConst.getString(obj.getHaber_tarihi()));
        _nwTitle.setText(obj.getHaber_manset().toString());
        _nwSubtitle.setText(obj.getHaber_aciklama().toString());
        // From API 24 the HtmlCompat form with a mode flag is used, and older devices use the
        // one-argument Html.fromHtml. In both cases the HTML body shows as styled text rather than
        // raw tags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            _nwContent.setText(HtmlCompat.fromHtml(obj.getHaber_metni(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            _nwContent.setText(Html.fromHtml(obj.getHaber_metni()));
        }
        // Picasso fetches and decodes the image off the main thread and sets it on the view when
        // it is ready.
        Picasso.get().load(obj.getHaber_resim()).into(_image);


    }

    void titleShow() {
        _appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Show the toolbar title only once the app bar is fully collapsed
                int maxScroll = appBarLayout.getTotalScrollRange();
                // The offset i runs from 0 when expanded down to minus the scroll range. With a
                // range of 300, i = -300 gives 0 and shows the title, while i = -150 gives -150
                // and hides it.
                int currentScroll = Math.abs(i) - maxScroll;
                if (currentScroll == 0) {
                    _title.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the title's space, so the toolbar layout
                    // does not shift as it toggles.
                    _title.setVisibility(View.INVISIBLE);
                }


            }
        });
    }

    void randomList(ArrayList<ArticleRT> dt) {
        List<ArticleRT> all = new ArrayList<>();
        // Draws seven times with replacement, so the same article can appear more than once. dt
        // must be non-empty, because nextInt(0) throws IllegalArgumentException.
        for (int i = 0; i < 7; i++) {
            all.add(dt.get(new Random().nextInt(dt.size())));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        _recycler.setHasFixedSize(true);
        _recycler.setItemAnimator(new DefaultItemAnimator());
        _recycler.setLayoutManager(layoutManager);
        // The adapter receives both the seven picks to display and the full list dt, along with
        // this activity.
        _recycler.setAdapter(new DetailAdapter(getApplicationContext(), all, dt, this));

    }
}
