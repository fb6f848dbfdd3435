/*
 * Uses the test runner only as a way to run the app. Host.waitFor drives the main looper until
 * each screen's texts and Picasso images are in place. The grid is walked by scrolling to each
 * position, because only the cells on screen exist at any time. The start that a card tap records
 * in Robolectric is taken from the shadow application and built into a DetailActivity by hand.
 * texts flattens any view tree into one printable line, and png draws the window's decor view into
 * a bitmap.
 */
package com.milavio.rv.spormanetleri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.milavio.rv.spormanetleri.helper.AppConst;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's start here, not a test: starts the feed stand-in on the port -Dfeed.port (8089 unless
 * set), points AppConst.BASETRT at it and runs MainActivity, the launcher, in Robolectric, the
 * app's host. It prints each grid cell, taps the first card, prints the detail screen and writes
 * target/main.png and target/detail.png. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Integer.getInteger reads the system property and falls back to 8089 when it is unset or
        // not a number.
        HttpServer feed = Host.startFeed(Integer.getInteger("feed.port", 8089));
        System.out.println("Feed stand-in: " + AppConst.BASETRT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.main_recycler);
        // The cards on screen must have their Picasso images before the cells are walked and
        // drawn.
        Host.waitFor(() -> imagesShown(grid));
        System.out.println("Main screen, " + grid.getAdapter().getItemCount() + " cells:");
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            int position = i;
            // Only the cells on screen exist, so each position is scrolled into view and waited
            // for before its holder is read.
            grid.scrollToPosition(position);
            Host.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
            View cell = grid.findViewHolderForAdapterPosition(position).itemView;
            // A cell whose root view is a NativeAdView is marked as the ad, and cells are numbered
            // from 1.
            System.out.println("  " + (position + 1) + (cell instanceof NativeAdView ? " [ad] " : " ") + texts(cell));
        }
        // Scrolling back recycles cells and rebinds them, so their images are waited for again
        // before main.png is drawn.
        grid.scrollToPosition(0);
        Host.waitFor(() -> imagesShown(grid));
        png(main, "target/main.png");

        System.out.println("Tapping the first card");
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the recorded intent in place for getNextStartedActivity. Robolectric only
        // records the start, so the detail activity is built from that intent here.
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        RecyclerView related = detail.findViewById(R.id.recyler_detail);
        ImageView image = detail.findViewById(R.id.detail_image);
        // Both the header image and every related row's image must be loaded before the detail
        // screen is printed and drawn.
        Host.waitFor(() -> image.getDrawable() != null && imagesShown(related));
        System.out.println("Detail screen:");
        System.out.println("  image: " + (image.getDrawable() == null ? "none" : "shown"));
        System.out.println("  date: " + texts(detail.findViewById(R.id.detail_date)));
        System.out.println("  title: " + texts(detail.findViewById(R.id.detail_title)));
        System.out.println("  summary: " + texts(detail.findViewById(R.id.detail_head)));
        System.out.println("  text: " + texts(detail.findViewById(R.id.detail_content)));
        System.out.println("  banner: " + texts(detail.findViewById(R.id.adViewD)));
        for (int i = 0; i < related.getChildCount(); i++) {
            System.out.println("  related " + (i + 1) + ": " + texts(related.getChildAt(i)));
        }
        png(detail, "target/detail.png");
        feed.stop(0);
    }

    /**
     * True once the list has at least one child and no child with a row_image lacks a drawable.
     * Children without row_image, such as the ad cell, never hold it back. An empty list gives
     * false, so waitFor keeps running the looper.
     */
    private static boolean imagesShown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.row_image);
            if (image != null && image.getDrawable() == null) {
                return false;
            }
        }
        return list.getChildCount() > 0;
    }

    /**
     * Joins the texts of the whole view tree in child order, putting " | " only between non-empty
     * parts: children "", "a", "", "b" give "a | b". A view that is neither a TextView nor a
     * ViewGroup gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            // Newlines become spaces so each cell prints on one line.
            return ((TextView) view).getText().toString().trim().replace('\n', ' ');
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            all.append(all.length() > 0 && !text.isEmpty() ? " | " : "").append(text);
        }
        return all.toString();
    }

    private static void png(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; the qualifiers set the screen to 360 by 640
        // dp at xhdpi, that is 720 by 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels only because the class runs in the NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
