package com.telvelin.app.service;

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
            retrofit = new Retrofit.Builder()
                    .baseUrl(URLManager.getMainData())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(APIInterface.class);

    }
}
