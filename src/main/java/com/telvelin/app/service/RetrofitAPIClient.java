/*
 * Builds the Retrofit client for the backend base URL and returns an APIInterface proxy. Each call
 * replaces the static retrofit field with a new instance rather than reusing one. With test false,
 * response callbacks are posted to the main looper. With test true, the default executor is used.
 */
package com.telvelin.app.service;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitAPIClient {

    private static Retrofit retrofit = null;

    public static APIInterface callAPI(boolean test) {
        if (test) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(URLManager.getMainData())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            // Answers are handled on the main thread, as Retrofit does by itself only on a device.
            retrofit = new Retrofit.Builder()
                    .baseUrl(URLManager.getMainData())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        // The proxy is tied to the instance just built.
        return retrofit.create(APIInterface.class);

    }
}
