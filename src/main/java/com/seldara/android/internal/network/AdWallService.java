package com.seldara.android.internal.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Offer-wall requests: a plain GET of a full event URL.
 */
public interface AdWallService {
    @GET
    Call<ResponseBody> get(@Url String url);
}
