/*
 * Fetches device, app, advertising-id and session details and adds them as query parameters to
 * calls made through a lazily built Retrofit AdWallService. The OkHttp client has two interceptors
 * in order: the first rewrites only URLs that start with baseUrl, adding those parameters and a
 * User-Agent header, and the second passes the chain to an optional custom interceptor. getWallUrl
 * uses the same parameter builder to produce a wall URL string without sending anything. sendEvent
 * reads the apiService field directly, so getApiService must have run before it.
 */
package com.seldara.android.internal.network;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.seldara.android.internal.AppConfig;
import com.seldara.android.internal.DeviceInfo;
import com.seldara.android.internal.LazyValue;
import com.seldara.android.internal.SessionTracker;
import com.seldara.android.internal.advertising.AdIdProvider;
import com.seldara.android.internal.data.Data;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class AdApiClient {
    private final Context context;
    private final String baseUrl;
    private final AdIdProvider adIdHelper;
    private final SessionTracker sessionHelper;
    /**
     * Replaced as a whole by setExtraParams and never changed in place; readers copy the reference
     * into a local so one URL is built from a single map.
     */
    private volatile Map<String, String> extraParams;
    /**
     * Volatile so the double-checked lazy initialisation in getApiService publishes a fully built
     * service to other threads.
     */
    private volatile AdWallService apiService;
    /**
     * When null, interceptCustom just proceeds with the request unchanged.
     */
    private Interceptor customInterceptor;

    public AdApiClient(@NonNull Context context,
                       @NonNull SessionTracker sessionHelper,
                       @NonNull String baseUrl) {
        // The application context is kept so the client does not hold on to an Activity; the
        // user-agent lookup also uses it.
        this.context = context.getApplicationContext();
        this.sessionHelper = sessionHelper;
        this.baseUrl = baseUrl;
        this.adIdHelper = new AdIdProvider(context);
    }

    @NonNull
    private HttpUrl.Builder appendQueryParams(@NonNull HttpUrl.Builder urlBuilder) {
        AppConfig appConfig = AppConfig.getInstance(context);
        DeviceInfo deviceInfo = DeviceInfo.getInstance(context);
        // The tracking flag is read once, so whether gaid is present and the ad_tracking_enabled
        // value always agree within one URL.
        boolean adTrackingEnabled = adIdHelper.isAdTrackingEnabled();

        // Check if they enable ad tracking
        if (adTrackingEnabled) {
            // Append the GAId.
            urlBuilder.setQueryParameter("gaid", adIdHelper.getAdvertisingId());
        }

        // send ad tracking enabled setting
        urlBuilder.setQueryParameter("ad_tracking_enabled", Boolean.toString(adTrackingEnabled));

        urlBuilder.setQueryParameter("seldara_uid", adIdHelper.getUid());

        // setQueryParameter replaces any existing values with the same name, so a URL that already
        // carries one of these names ends up with this value only.
        urlBuilder.setQueryParameter("appid", Integer.toString(appConfig.appId))
                .setQueryParameter("platform", "Android")
                .setQueryParameter("sdk_type", "Android")
                .setQueryParameter("osversion", Build.VERSION.RELEASE)
                .setQueryParameter("device", Build.MODEL)
                .setQueryParameter("devicename", deviceInfo.getDeviceName())
                .setQueryParameter("sdk_version", "2.1.0")
                .setQueryParameter("pkg_id", deviceInfo.packageName)
                .setQueryParameter("pkg_rev", deviceInfo.packageRevision)
                .setQueryParameter("app_version", deviceInfo.appVersion)
                .setQueryParameter("display_w", Integer.toString(deviceInfo.displayWidth))
                .setQueryParameter("display_h", Integer.toString(deviceInfo.displayHeight))
                .setQueryParameter("display_d", Float.toString(deviceInfo.displayDensity))
                .setQueryParameter("language_code", Locale.getDefault().getISO3Language())
                .setQueryParameter("timezone", deviceInfo.getTimezone())
                .setQueryParameter("carrier_name", deviceInfo.getCarrierName())
                .setQueryParameter("app_session_id", sessionHelper.getSessionId());

        Map<String, String> extraParams = this.extraParams;
        if (extraParams != null) {
            // Extras are applied last, so an extra whose key matches a built-in name, such as
            // "platform", or getWallUrl's "salt", overrides it.
            for (Map.Entry<String, String> e : extraParams.entrySet()) {
                urlBuilder.setQueryParameter(e.getKey(), e.getValue());
            }
        }
        return urlBuilder;
    }

    @NonNull
    private Response interceptCustom(@NonNull Interceptor.Chain chain) throws IOException {
        final Interceptor customInterceptor = this.customInterceptor;
        // Reading the field once into a local means a concurrent change cannot switch interceptors
        // between the null check and the call.
        if (customInterceptor != null) return customInterceptor.intercept(chain);
        return chain.proceed(chain.request());
    }

    @NonNull
    public AdWallService getApiService() {
        if (apiService == null) {
            synchronized (this) {
                if (apiService == null) {
                    final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                            .readTimeout(30L, TimeUnit.SECONDS)
                            .addInterceptor(new Interceptor() {
                                // Supplies the User-Agent for rewritten requests, computed from
                                // the application context by the function given to LazyValue.
                                private final LazyValue<String, Context> userAgent = new LazyValue<>(
                                        context -> {
                                            // This default user agent only exists >= 17
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                                try {
                                                    return WebSettings.getDefaultUserAgent(context);
                                                } catch (Exception ignored) {
                                                }
                                            }
                                            // Return the "obsolete" default user agent.
                                            return System.getProperty("http.agent");
                                        }
                                );

                                @NonNull
                                @Override
                                public Response intercept(Interceptor.Chain chain) throws IOException {
                                    final Request request = chain.request();
                                    final HttpUrl originalUrl = request.url();

                                    // This is a plain string prefix test, so an absolute event URL
                                    // on another host is passed through without parameters or
                                    // User-Agent change.
                                    final boolean shouldIntercept = originalUrl
                                            .toString()
                                            .startsWith(baseUrl);
                                    if (!shouldIntercept) return chain.proceed(request);

                                    // Build a new request with the required query parameters.
                                    final HttpUrl modifiedUrl = appendQueryParams(originalUrl.newBuilder()).build();
                                    // header() replaces any User-Agent already set on the request.
                                    return chain.proceed(
                                            request.newBuilder()
                                                    .url(modifiedUrl)
                                                    .header("User-Agent", userAgent.get(context))
                                                    .build()
                                    );
                                }
                            })
                            .addInterceptor(chain -> interceptCustom(chain));

                    apiService = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(MoshiConverterFactory.create(Data.getMoshi()))
                            .client(clientBuilder.build())
                            .build()
                            .create(AdWallService.class);
                }
            }
        }
        return apiService;
    }

    public void sendEvent(@NonNull String eventUrl) {
        // Runs asynchronously; both callbacks are empty, so the response body and any failure are
        // discarded.
        apiService.get(eventUrl)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Nothing to do on failure
                    }
                });
    }

    // Extra query parameters appended to every request.
    public synchronized void setExtraParams(@NonNull Map<String, String> extraParams) {
        // Copying the map means later changes to the caller's map do not reach requests.
        this.extraParams = new HashMap<>(extraParams);
    }

    @NonNull
    public String getWallUrl(@NonNull String playerId) {
        // Builds baseUrl plus a "wall" segment with salt set to the player id and location "sdk",
        // then adds the common parameters; no request is made, so the interceptor never sees this
        // URL.
        return appendQueryParams(
                HttpUrl.parse(baseUrl)
                        .newBuilder()
                        .addPathSegment("wall")
                        .setQueryParameter("salt", playerId)
                        .setQueryParameter("location", "sdk")
        ).toString();
    }
}
