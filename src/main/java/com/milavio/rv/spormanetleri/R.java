package com.milavio.rv.spormanetleri;

public final class R {
  private R() {
  }

  public static final class array {
    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static final int preloaded_fonts = 0x7f030003;

    private array() {
    }
  }

  public static final class color {
    public static final int backg = 0x7f06001d;

    public static final int background = 0x7f06001e;

    public static final int black = 0x7f060023;

    public static final int dark = 0x7f060035;

    public static final int dark_gray = 0x7f060036;

    public static final int purple_200 = 0x7f06024a;

    public static final int purple_500 = 0x7f06024b;

    public static final int purple_700 = 0x7f06024c;

    public static final int teal_200 = 0x7f06025a;

    public static final int teal_700 = 0x7f06025b;

    public static final int text_color = 0x7f06025f;

    public static final int text_green = 0x7f060260;

    public static final int text_red = 0x7f060261;

    public static final int tool = 0x7f060262;

    public static final int white = 0x7f060265;

    private color() {
    }
  }

  public static final class drawable {
    public static final int altfd = 0x7f080056;

    public static final int cn_bg = 0x7f080061;

    public static final int ic_launcher_background = 0x7f080069;

    public static final int ic_launcher_foreground = 0x7f08006a;

    public static final int main_bottom_background_color = 0x7f08007a;

    public static final int spl_one = 0x7f08009c;

    public static final int splash = 0x7f08009d;

    public static final int splash_backgorund = 0x7f08009e;

    public static final int spor_splash = 0x7f08009f;

    public static final int spr_spls = 0x7f0800a0;

    public static final int test_pic = 0x7f0800a3;

    public static final int text_background = 0x7f0800a4;

    private drawable() {
    }
  }

  public static final class font {
    public static final int advent_pro_semibold = 0x7f090000;

    public static final int belleza = 0x7f090001;

    public static final int cairo = 0x7f090002;

    public static final int cairo_light = 0x7f090003;

    public static final int cairo_semibold = 0x7f090004;

    private font() {
    }
  }

  public static final class id {
    public static final int _detail_title = 0x7f0a000e;

    public static final int adLayout = 0x7f0a0047;

    public static final int adViewD = 0x7f0a0048;

    public static final int ad_View = 0x7f0a0049;

    public static final int ad_advertiser = 0x7f0a004a;

    public static final int ad_app_icon = 0x7f0a004b;

    public static final int ad_body = 0x7f0a004c;

    public static final int ad_call_to_action = 0x7f0a004d;

    public static final int ad_headline = 0x7f0a004e;

    public static final int ad_media = 0x7f0a004f;

    public static final int ad_price = 0x7f0a0050;

    public static final int ad_stars = 0x7f0a0051;

    public static final int ad_store = 0x7f0a0052;

    public static final int appbar = 0x7f0a005d;

    public static final int collapsing_toolbar = 0x7f0a0091;

    public static final int detail_content = 0x7f0a00ad;

    public static final int detail_date = 0x7f0a00ae;

    public static final int detail_head = 0x7f0a00af;

    public static final int detail_image = 0x7f0a00b0;

    public static final int detail_title = 0x7f0a00b1;

    public static final int dt_cnt_one = 0x7f0a00c5;

    public static final int dt_cnt_three = 0x7f0a00c6;

    public static final int dt_cnt_two = 0x7f0a00c7;

    public static final int dt_row_card = 0x7f0a00c8;

    public static final int main_recycler = 0x7f0a0115;

    public static final int main_tool = 0x7f0a0116;

    public static final int recyler_detail = 0x7f0a017b;

    public static final int row_content = 0x7f0a0182;

    public static final int row_image = 0x7f0a0183;

    public static final int rpw_text_content = 0x7f0a0185;

    public static final int rpw_text_date = 0x7f0a0186;

    public static final int rpw_text_title = 0x7f0a0187;

    public static final int toolbar_detail = 0x7f0a01ec;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_detail = 0x7f0d001c;

    public static final int activity_main = 0x7f0d001d;

    public static final int activity_splash = 0x7f0d001e;

    public static final int layout_ad = 0x7f0d0031;

    public static final int layout_native_ad = 0x7f0d0032;

    public static final int main_row = 0x7f0d0037;

    public static final int row_detail = 0x7f0d006a;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;

    public static final int ic_launcher_spor_manset_c = 0x7f0f0002;

    public static final int ic_launcher_spor_manset_c_adaptive_back = 0x7f0f0003;

    public static final int ic_launcher_spor_manset_c_adaptive_fore = 0x7f0f0004;

    public static final int ic_launcher_spor_manset_sq = 0x7f0f0005;

    public static final int ic_launcher_spor_manset_sq_adaptive_back = 0x7f0f0006;

    public static final int ic_launcher_spor_manset_sq_adaptive_fore = 0x7f0f0007;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int ad_attribution = 0x7f11001b;

    public static final int app_name = 0x7f11001d;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f12020d;

    public static final int Theme_SporManşetleri = 0x7f12025f;

    public static final int Theme_SporManşetleri_AdAttribution = 0x7f120260;

    private style() {
    }
  }
}
