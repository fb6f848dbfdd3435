/*
 * Plain holder for thirteen string fields of a news item. ParserXML fills it through the
 * no-argument constructor and setters, DetailAdapter reads it to fill a card, and it travels to
 * DetailActivity as a Serializable Intent extra. Every value is kept as raw text, with no parsing
 * or checks.
 */
package com.milavio.rv.spormanetleri.models;

import java.io.Serializable;

public class ArticleRT implements Serializable {
    /**
     * ParserXML sets eleven of these from tags of the same name; okunmaadedi and yorumSay are
     * never set there, so they stay null for parsed items.
     */
    private String haber_manset, haber_resim, haber_link, haber_id, haber_video, haber_aciklama, haber_metni, haber_kategorisi, haber_tarihi, manset_resim, izles_id,okunmaadedi,yorumSay;

    /**
     * Needed by ParserXML, which creates an empty item at each "haber" start tag and fills it
     * field by field.
     */
    public ArticleRT() {
    }

    /**
     * All thirteen parameters are Strings in declaration order, so the compiler cannot catch two
     * arguments that are swapped.
     */
    public ArticleRT(String haber_manset, String haber_resim, String haber_link, String haber_id, String haber_video, String haber_aciklama, String haber_metni, String haber_kategorisi, String haber_tarihi, String manset_resim, String izles_id, String okunmaadedi, String yorumSay) {
        this.haber_manset = haber_manset;
        this.haber_resim = haber_resim;
        this.haber_link = haber_link;
        this.haber_id = haber_id;
        this.haber_video = haber_video;
        this.haber_aciklama = haber_aciklama;
        this.haber_metni = haber_metni;
        this.haber_kategorisi = haber_kategorisi;
        this.haber_tarihi = haber_tarihi;
        this.manset_resim = manset_resim;
        this.izles_id = izles_id;
        this.okunmaadedi = okunmaadedi;
        this.yorumSay = yorumSay;
    }

    /**
     * Shown as the card title by DetailAdapter, which calls toString on it, so a null value there
     * throws.
     */
    public String getHaber_manset() {
        return haber_manset;
    }

    public void setHaber_manset(String haber_manset) {
        this.haber_manset = haber_manset;
    }

    /**
     * Passed to Picasso as the image address for each card.
     */
    public String getHaber_resim() {
        return haber_resim;
    }

    public void setHaber_resim(String haber_resim) {
        this.haber_resim = haber_resim;
    }

    public String getHaber_link() {
        return haber_link;
    }

    public void setHaber_link(String haber_link) {
        this.haber_link = haber_link;
    }

    public String getHaber_id() {
        return haber_id;
    }

    public void setHaber_id(String haber_id) {
        this.haber_id = haber_id;
    }

    public String getHaber_video() {
        return haber_video;
    }

    public void setHaber_video(String haber_video) {
        this.haber_video = haber_video;
    }

    /**
     * Shown as the card's content text.
     */
    public String getHaber_aciklama() {
        return haber_aciklama;
    }

    public void setHaber_aciklama(String haber_aciklama) {
        this.haber_aciklama = haber_aciklama;
    }

    public String getHaber_metni() {
        return haber_metni;
    }

    public void setHaber_metni(String haber_metni) {
        this.haber_metni = haber_metni;
    }

    public String getHaber_kategorisi() {
        return haber_kategorisi;
    }

    public void setHaber_kategorisi(String haber_kategorisi) {
        this.haber_kategorisi = haber_kategorisi;
    }

    /**
     * Returned raw; DetailAdapter shows only the part after the first comma, so a value without a
     * comma fails there.
     */
    public String getHaber_tarihi() {
        return haber_tarihi;
    }

    public void setHaber_tarihi(String haber_tarihi) {
        this.haber_tarihi = haber_tarihi;
    }

    public String getManset_resim() {
        return manset_resim;
    }

    public void setManset_resim(String manset_resim) {
        this.manset_resim = manset_resim;
    }

    public String getIzles_id() {
        return izles_id;
    }

    public void setIzles_id(String izles_id) {
        this.izles_id = izles_id;
    }

    /**
     * Only the full constructor and this setter assign it; parsed items leave it null.
     */
    public String getOkunmaadedi() {
        return okunmaadedi;
    }

    public void setOkunmaadedi(String okunmaadedi) {
        this.okunmaadedi = okunmaadedi;
    }

    public String getYorumSay() {
        return yorumSay;
    }

    public void setYorumSay(String yorumSay) {
        this.yorumSay = yorumSay;
    }

    /**
     * Prints all thirteen fields, and null fields appear as the text "null" in the output.
     */
    @Override
    public String toString() {
        return "ArticleT{" +
                "haber_manset='" + haber_manset + '\'' +
                ", haber_resim='" + haber_resim + '\'' +
                ", haber_link='" + haber_link + '\'' +
                ", haber_id='" + haber_id + '\'' +
                ", haber_video='" + haber_video + '\'' +
                ", haber_aciklama='" + haber_aciklama + '\'' +
                ", haber_metni='" + haber_metni + '\'' +
                ", haber_kategorisi='" + haber_kategorisi + '\'' +
                ", haber_tarihi='" + haber_tarihi + '\'' +
                ", manset_resim='" + manset_resim + '\'' +
                ", izles_id='" + izles_id + '\'' +
                ", okunmaadedi='" + okunmaadedi + '\'' +
                ", yorumSay='" + yorumSay + '\'' +
                '}';
    }
}
