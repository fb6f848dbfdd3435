package com.milavio.rv.spormanetleri.helper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Declares one GET call to a fixed path with kategori and adet query parameters, returning the
 * body as a String.
 */
public interface RTInterface {
    @GET("xml_mobile.php?tur=xml_genel")
    Call<String> getList(@Query("kategori") String kategori,@Query("adet") String adet);
}
