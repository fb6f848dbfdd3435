package com.milavio.rv.spormanetleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milavio.rv.spormanetleri.helper.AppConst;
import com.milavio.rv.spormanetleri.helper.NativeADViewHolder;
import com.milavio.rv.spormanetleri.helper.RecDecoration;
import com.milavio.rv.spormanetleri.models.ArticleRT;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer feed;

    @After
    public void stopFeed() {
        // The failure test never starts the feed, so feed can still be null here.
        if (feed != null) {
            feed.stop(0);
        }
    }

    private RecyclerView loadGrid() throws Exception {
        // The feed must be up and BASETRT pointed at it before the activity is built, since the
        // activity's requests use that base.
        feed = Host.startFeed(0);
        RecyclerView grid = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.main_recycler);
        Host.waitFor(() -> grid.getChildCount() > 0);
        return grid;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void gridShowsTheSportItemsInOrderThenTheNativeAd() throws Exception {
        RecyclerView grid = loadGrid();
        // haberler.tsv holds eight items of "spor"; the ad cell follows them
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("18.12.2026 10:30", text(grid.getChildAt(0), R.id.rpw_text_date));
        assertEquals("Derbide kazanan çıkmadı", text(grid.getChildAt(0), R.id.rpw_text_title));
        assertEquals("Basketbolda Avrupa galibiyeti", text(grid.getChildAt(2), R.id.rpw_text_title));

        // The eight articles fill positions 0 to 7 and the ad sits at 8; scrolling makes the
        // RecyclerView bind that cell before it is looked up.
        grid.scrollToPosition(8);
        Host.waitFor(() -> grid.findViewHolderForAdapterPosition(8) != null);
        NativeADViewHolder ad = (NativeADViewHolder) grid.findViewHolderForAdapterPosition(8);
        assertEquals("Test Ad", text(ad.getAdView(), R.id.ad_headline));
        assertNotNull(ad.getAdView().getNativeAd());
    }

    @Test
    public void tappingACardOpensItsDetailAfterTheInterstitial() throws Exception {
        RecyclerView grid = loadGrid();
        grid.getChildAt(1).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Milli takımın aday kadrosu açıklandı", ((ArticleRT) intent.getSerializableExtra("ob")).getHaber_manset());
        // "dt" holds the eight articles only; the ad cell is not an article.
        assertEquals(8, ((ArrayList<?>) intent.getSerializableExtra("dt")).size());
    }

    @Test
    public void gridSpacingSplitsInnerGapsAndKeepsEdgesOnlyWithIncludeEdge() throws Exception {
        RecyclerView grid = loadGrid();
        int spacing = 20; // 20 dp at the test's density 1
        Rect first = new Rect();
        Rect fourth = new Rect();
        // In two columns, position 0 is column 0 and position 3 is column 1 of the second row.
        // With edges, position 0 gets left 20 - 0 = 20, right 1*20/2 = 10, top 20 and bottom 20.
        // Position 3 gets left 20 - 20/2 = 10, right 2*20/2 = 20, no top and bottom 20.
        grid.getItemDecorationAt(0).getItemOffsets(first, grid.getChildAt(0), grid, new RecyclerView.State());
        grid.getItemDecorationAt(0).getItemOffsets(fourth, grid.getChildAt(3), grid, new RecyclerView.State());
        assertEquals(new Rect(spacing, spacing, spacing / 2, spacing), first);
        assertEquals(new Rect(spacing / 2, 0, spacing, spacing), fourth);

        RecDecoration noEdge = new RecDecoration(2, spacing, false);
        // Emptying is needed because getItemOffsets sets top only on some rows and without edges
        // never sets bottom, so the values from the first pass would stay.
        first.setEmpty();
        fourth.setEmpty();
        noEdge.getItemOffsets(first, grid.getChildAt(0), grid, new RecyclerView.State());
        noEdge.getItemOffsets(fourth, grid.getChildAt(3), grid, new RecyclerView.State());
        // Without edges, position 0 gets left 0 and right 20 - 20/2 = 10. Position 3 gets left
        // 20/2 = 10, right 20 - 2*20/2 = 0 and top 20, because it is past the first row.
        assertEquals(new Rect(0, 0, spacing / 2, 0), first);
        assertEquals(new Rect(spacing / 2, spacing, 0, 0), fourth);
    }

    @Test
    public void failedFetchesShowAToastAndNoArticle() throws Exception {
        MockWebServer server = new MockWebServer();
        // MockWebServer answers in queue order: the first activity gets the 500 and the second
        // gets a body with no haber element. The third activity finds the server shut down.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("<haber_manset>no item yet</haber_manset>"));
        AppConst.BASETRT = server.url("/").toString();

        Robolectric.buildActivity(MainActivity.class).setup();
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast after the 500 reads "Hata " with a trailing space, unlike the later
        // connection-failure toast.
        assertEquals("Hata ", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.main_recycler);
        Host.waitFor(() -> grid.getAdapter() != null);
        // only the native ad cell
        assertEquals(1, grid.getAdapter().getItemCount());

        server.shutdown();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The wait is on the exact text, because the earlier "Hata " toast stays the latest until
        // the new one is shown.
        Host.waitFor(() -> "Hata".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Hata", ShadowToast.getTextOfLatestToast());
    }
}
