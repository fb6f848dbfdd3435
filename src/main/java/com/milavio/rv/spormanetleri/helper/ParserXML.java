/*
 * Reads an XML stream with a pull parser and builds ArticleRT items from "haber" elements, mapping
 * eleven child tags to setters. The loop shares two fields across events: text holds the latest
 * character data, and pojoModel holds the item being filled. The list is an instance field, so
 * calling parse again on the same object appends to earlier results. Any exception is printed and
 * ends parsing, and the items completed so far are returned.
 */
package com.milavio.rv.spormanetleri.helper;

import com.milavio.rv.spormanetleri.models.ArticleRT;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ParserXML {
    /**
     * Set to an empty string at every start tag, so an empty element such as an empty haber_video
     * stores "" rather than a previous value.
     */
    private String text;
    /**
     * Shared by parse and getPaperList and never cleared, so it grows with every parse call.
     */
    private List<ArticleRT> paperList=new ArrayList<>();
    /**
     * Null until the first "haber" start tag, so a field tag before one throws inside the try and
     * stops parsing.
     */
    private ArticleRT pojoModel;

    public List<ArticleRT> getPaperList() {
        return paperList;
    }

    public List<ArticleRT> parse(InputStream is) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespaces on, getName gives the local name, so prefixed tags still match the
            // names below.
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            // set input
            parser.setInput(is, null);
            int eventType = parser.getEventType();

            // Each START_TAG of "haber" starts a new item. Each END_TAG copies the text read since
            // the last START_TAG into the matching field.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Returns null for TEXT events, which is harmless because tagName is only read in
                // the tag branches.
                String tagName = parser.getName();

                switch (eventType) {

                    case XmlPullParser.START_TAG:
                        text = "";
                        if (tagName.equalsIgnoreCase("haber")) {
                            // initialize pojoClass
                            pojoModel = new ArticleRT();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // Only the last text chunk before an end tag is kept, so mixed content
                        // keeps just its final piece.
                        text = parser.getText();
                        break;


                    case XmlPullParser.END_TAG:

                        // Matching ignores case, so "HABER" and "haber" both close an item;
                        // unknown tags are ignored.
                        if (tagName.equalsIgnoreCase("haber")) {
                            // add model to list
                            paperList.add(pojoModel);
                        } else if (tagName.equalsIgnoreCase("haber_manset")) {
                            pojoModel.setHaber_manset(text);
                        } else if (tagName.equalsIgnoreCase("haber_resim")) {
                            pojoModel.setHaber_resim(text);
                        } else if (tagName.equalsIgnoreCase("haber_link")) {
                            pojoModel.setHaber_link(text);
                        } else if (tagName.equalsIgnoreCase("haber_id")) {
                            pojoModel.setHaber_id(text);
                        } else if (tagName.equalsIgnoreCase("haber_video")) {
                            pojoModel.setHaber_video(text);
                        } else if (tagName.equalsIgnoreCase("haber_aciklama")) {
                            pojoModel.setHaber_aciklama(text);
                        } else if (tagName.equalsIgnoreCase("haber_metni")) {
                            pojoModel.setHaber_metni(text);
                        }  else if (tagName.equalsIgnoreCase("haber_kategorisi")) {
                            pojoModel.setHaber_kategorisi(text);
                        } else if (tagName.equalsIgnoreCase("haber_tarihi")) {
                            pojoModel.setHaber_tarihi(text);
                        } else if (tagName.equalsIgnoreCase("manset_resim")) {
                            pojoModel.setManset_resim(text);
                        } else if (tagName.equalsIgnoreCase("izles_id")) {
                            pojoModel.setIzles_id(text);
                        }
                        break;
                    default:
                        break;
                }

                // move to next element
                eventType = parser.next();

            }

        } catch (Exception e) {
            // Swallowing the error here makes a malformed feed return a partial list instead of
            // failing.
            e.printStackTrace();
        }
        return paperList;
    }
}
