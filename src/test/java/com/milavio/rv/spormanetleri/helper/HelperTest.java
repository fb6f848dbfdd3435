/*
 * Runs hand-written XML through ParserXML.parse as UTF-8 bytes. The tests pin which element feeds
 * which ArticleRT getter, that escaped markup comes back as text, and that empty and self-closing
 * elements give "". They also check what a broken document yields, and that AppConst.getString
 * picks the second comma field and throws when there is none.
 */
package com.milavio.rv.spormanetleri.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.milavio.rv.spormanetleri.models.ArticleRT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The rules that the screens rest on: ParserXML's mapping and error path, AppConst.getString. */
@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    /**
     * Wraps the string as an in-memory UTF-8 stream, the input that parse takes.
     */
    private static List<ArticleRT> parse(String xml) {
        return new ParserXML().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void parseMapsEachFieldOfEachHaber() {
        List<ArticleRT> items = parse("<haberler><haber><haber_manset>M</haber_manset><haber_resim>R</haber_resim>"
                + "<haber_link>L</haber_link><haber_id>7</haber_id><haber_video>V</haber_video>"
                + "<haber_aciklama>A</haber_aciklama><haber_metni>&lt;p&gt;T&lt;/p&gt;</haber_metni>"
                + "<haber_kategorisi>spor</haber_kategorisi><haber_tarihi>Cuma,18.12.2026</haber_tarihi>"
                + "<manset_resim>MR</manset_resim><izles_id>9</izles_id></haber>"
                + "<haber><haber_manset>Second</haber_manset></haber></haberler>");
        assertEquals(2, items.size());
        ArticleRT first = items.get(0);
        assertEquals("M", first.getHaber_manset());
        assertEquals("R", first.getHaber_resim());
        assertEquals("L", first.getHaber_link());
        assertEquals("7", first.getHaber_id());
        assertEquals("V", first.getHaber_video());
        assertEquals("A", first.getHaber_aciklama());
        // The escaped "&lt;p&gt;" is decoded, so haber_metni holds the HTML "<p>T</p>" as plain
        // text.
        assertEquals("<p>T</p>", first.getHaber_metni());
        assertEquals("spor", first.getHaber_kategorisi());
        assertEquals("Cuma,18.12.2026", first.getHaber_tarihi());
        assertEquals("MR", first.getManset_resim());
        assertEquals("9", first.getIzles_id());
        assertEquals("Second", items.get(1).getHaber_manset());
        // An element with no text, open-and-closed or self-closing, gives "" rather than null.
        ArticleRT empty = parse("<haber><haber_manset>M</haber_manset><haber_video></haber_video><haber_resim/></haber>").get(0);
        assertEquals("", empty.getHaber_video());
        assertEquals("", empty.getHaber_resim());
    }

    @Test
    public void parseStopsAtAnErrorAndReturnsTheItemsSoFar() {
        // A haber_manset before any haber gives no items at all, even though a haber element
        // follows it.
        assertEquals(0, parse("<haberler><haber_manset>M</haber_manset><haber></haber></haberler>").size());
        // The document ends inside the second haber: the first, closed item is kept and the
        // unfinished one is dropped.
        List<ArticleRT> items = parse("<haberler><haber><haber_manset>M</haber_manset></haber><haber><haber_manset>");
        assertEquals(1, items.size());
        assertEquals("M", items.get(0).getHaber_manset());
    }

    @Test
    public void getStringReturnsTheSecondCommaField() {
        assertEquals("18.12.2026 10:30", AppConst.getString("Cuma,18.12.2026 10:30,x"));
        // With no comma there is no second field, and getString lets the exception through.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AppConst.getString("no comma"));
    }
}
