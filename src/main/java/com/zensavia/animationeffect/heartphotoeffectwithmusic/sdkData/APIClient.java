/*
 * Builds one Retrofit client on the first call and returns that same instance on every later call;
 * Gson turns the JSON replies into model objects.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the ad service, which answers with JSON.
 */
public class APIClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://adsettings.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
