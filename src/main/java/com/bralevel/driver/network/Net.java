/*
 * Builds one shared ApiService on first use. Gson converts the bodies and RxJava call adapters
 * turn each call into an Observable, so every caller of getService shares one client.
 */
package com.bralevel.driver.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the backend at Const.BASE.
 */
public class Net {
    private static ApiService service;

    /**
     * synchronized so two threads arriving together cannot both see null and build two clients.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(Const.BASE)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
