/*
 * Declares Retrofit POST calls whose relative path is the method argument, so one interface
 * reaches every endpoint URLManager resolves. Each call returns the raw ResponseBody, which
 * callers read and decode themselves. Headers are passed per call, so a request may carry any
 * header set, including none. The form-encoded overload with data and d_info is the one
 * CallManager uses.
 */
package com.telvelin.app.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface APIInterface {

    /**
     * Multipart variant sending a title part and one file part.
     */
    @Multipart
    @POST("{method}")
    Call<ResponseBody> callData(
            @Path("method") String method,
            @HeaderMap Map<String, String> headers,
            @Part("title") RequestBody title,
            @Part MultipartBody.Part img);

    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> callData(
            @Path("method") String method,
            @HeaderMap Map<String, String> headers,
            @Field("data") String data,
            @Field("d_info") String device);

    /**
     * Same form call with an extra language field sent first.
     */
    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> callNewsLanguage(
            @Path("method") String method,
            @HeaderMap Map<String, String> headers,
            @Field("language") String language,
            @Field("data") String data,
            @Field("d_info") String device);

}
