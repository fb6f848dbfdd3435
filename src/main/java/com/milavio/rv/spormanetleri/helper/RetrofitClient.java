/*
 * Builds a new Retrofit instance on each call. The scalars converter comes first, so Call<String>
 * bodies are read as plain text rather than passed to Gson.
 */
package com.milavio.rv.spormanetleri.helper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    public  static Retrofit getString(String baseurl){

        return  new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseurl).build();

    }
}
