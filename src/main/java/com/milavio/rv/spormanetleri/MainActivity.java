/*
 * Fetches a list from a remote endpoint as a single string, parses it with ParserXML into articles
 * and shows them in a two-column grid. onCreate binds the recycler, starts ad SDK initialization
 * and fires the request. The grid is configured only once a parsed list arrives, so until then the
 * recycler has no adapter. A failed request, a non-success status or an exception while building
 * the list each end in a short toast and leave the grid empty.
 */
package com.milavio.rv.spormanetleri;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milavio.rv.spormanetleri.helper.AppConst;
import com.milavio.rv.spormanetleri.helper.MainAdapter;
import com.milavio.rv.spormanetleri.helper.ParserXML;
import com.milavio.rv.spormanetleri.helper.RTInterface;
import com.milavio.rv.spormanetleri.helper.RecDecoration;
import com.milavio.rv.spormanetleri.helper.RetrofitClient;
import com.milavio.rv.spormanetleri.models.ArticleRT;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    private RecyclerView _recycler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        // Initialization runs asynchronously, and the empty listener means nothing here waits for
        // it before loading the list.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadList();

    }

    private void init() {
        _recycler = findViewById(R.id.main_recycler);
    }

    private void loadList() {
        // Builds the service from the string-returning Retrofit instance for AppConst.BASETRT, so
        // the body arrives as raw text.
        RTInterface rtInterface = RetrofitClient.getString(AppConst.BASETRT).create(RTInterface.class);
        Call<String> call = rtInterface.getList("spor", "40");
        // enqueue runs the call in the background. On Android, Retrofit delivers these callbacks
        // on the main thread, so they can touch views and show toasts directly.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String result = response.body();
                    try {
                        ParserXML parserXML = new ParserXML();
                        // A null body throws here and lands in the catch below. ParserXML handles
                        // its own parse errors.
                        InputStream is = new ByteArrayInputStream(result.getBytes(StandardCharsets.UTF_8));
                        ArrayList<ArticleRT> store = new ArrayList<>();
                        // Copied into an ArrayList because setList and MainAdapter take that
                        // concrete type.
                        store.addAll(parserXML.parse(is));
                        setList(store);
                    } catch (Exception e) {
                        Toast.makeText(MainActivity.this, "Hata", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    // Non-2xx statuses arrive here rather than in onFailure.
                    Toast.makeText(MainActivity.this, "Hata ", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Reached on network or conversion errors, where there is no response at all.
                Toast.makeText(MainActivity.this, "Hata", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setList(ArrayList<ArticleRT> data) {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        _recycler.setHasFixedSize(true);
        _recycler.setItemAnimator(new DefaultItemAnimator());
        // addItemDecoration adds to any decorations already present, so each extra setList call
        // would stack the spacing again; here it runs once per successful response. The first
        // argument matches the grid's span count of 2.
        _recycler.addItemDecoration(new RecDecoration(2, dpPx(20), true));
        _recycler.setLayoutManager(layoutManager);
        _recycler.setAdapter(new MainAdapter(getApplicationContext(), data, this));

    }

    private int dpPx(int dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        // For example, 20 dp at density 2.0 gives 40.0 px, which rounds to 40; at density 1.5 it
        // gives 30.
        return Math.round(px);
    }


}
