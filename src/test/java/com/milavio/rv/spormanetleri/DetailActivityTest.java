package com.milavio.rv.spormanetleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.milavio.rv.spormanetleri.helper.AppConst;
import com.milavio.rv.spormanetleri.models.ArticleRT;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private HttpServer feed;
    private DetailActivity detail;

    @Before
    public void openDetail() throws Exception {
        // startFeed also rewrites AppConst.BASETRT, so it has to run before the articles below
        // build their image URLs from it.
        feed = Host.startFeed(0);
        ArrayList<ArticleRT> dt = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Item 0 gets the date "Cuma,18.12.2026 10:00", whose second comma field "18.12.2026
            // 10:00" is what the date view must show.
            dt.add(new ArticleRT("Başlık " + i, AppConst.BASETRT + "resim.png", null, "" + i, null, "Özet " + i,
                    "<p>Metin <b>" + i + "</b></p>", "spor", "Cuma,18.12.2026 1" + i + ":00", null, null, null, null));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("ob", dt.get(0)).putExtra("dt", dt);
        detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @After
    public void stopFeed() {
        feed.stop(0);
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheArticleItsImageTheBannerAndSevenRelated() throws Exception {
        ImageView image = detail.findViewById(R.id.detail_image);
        // Picasso sets the image later, so the looper is run until the drawable appears; this wait
        // also lets the posted banner text land.
        Host.waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        assertEquals("18.12.2026 10:00", text(R.id.detail_date));
        assertEquals("Başlık 0", text(R.id.detail_title));
        assertEquals("Özet 0", text(R.id.detail_head));
        // The HTML text "<p>Metin <b>0</b></p>" is shown without its tags, as "Metin 0".
        assertEquals("Metin 0", text(R.id.detail_content).trim());
        assertEquals("Test Ad", text(R.id.adViewD));
        // The related list shows seven items even though "dt" holds only three articles.
        assertEquals(7, ((RecyclerView) detail.findViewById(R.id.recyler_detail)).getAdapter().getItemCount());
    }

    @Test
    public void tappingARelatedRowOpensItsDetailAfterTheInterstitial() throws Exception {
        RecyclerView related = detail.findViewById(R.id.recyler_detail);
        Host.waitFor(() -> related.getChildCount() > 0);
        View row = related.getChildAt(0);
        row.performClick();
        // Nothing has started at the tap itself; the interstitial stub posts its shown and
        // dismissed callbacks to the main looper, and the start appears only after idle() runs
        // them.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The started detail carries the tapped row's article and passes the whole three-item list
        // on.
        assertEquals(((TextView) row.findViewById(R.id.rpw_text_title)).getText().toString(),
                ((ArticleRT) intent.getSerializableExtra("ob")).getHaber_manset());
        assertEquals(3, ((ArrayList<?>) intent.getSerializableExtra("dt")).size());
    }

    @Test
    public void toolbarTitleShowsOnlyWhenTheAppBarIsFullyCollapsed() throws Exception {
        AppBarLayout appBar = detail.findViewById(R.id.appbar);
        View title = detail.findViewById(R.id._detail_title);
        // The false second argument turns off the animation, so the offset changes at once;
        // waitFor still runs the looper so the title's listener can react.
        appBar.setExpanded(false, false);
        Host.waitFor(() -> title.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, title.getVisibility());

        appBar.setExpanded(true, false);
        Host.waitFor(() -> title.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, title.getVisibility());
    }
}
