/*
 * Builds and sends encrypted form requests. handleData joins a map into key=value pairs separated
 * by || and hands the result to callFinal. callFinal encrypts that payload and the device string,
 * and for every type except 1000 the stored token as well. Each value gets its own fresh
 * 16-character key, sent as a prefix of its ciphertext. The path comes from
 * URLManager.getEndPoint(type) and the call runs asynchronously. Results reach the
 * CallBackListener, with successful bodies first passed through Constants.decResponse.
 */
package com.telvelin.app.service;

import android.content.Context;
import android.provider.Settings;

import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.utils.Constants;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallManager {

    /**
     * Builds the ||-separated device string. The version falls back to a fixed value when the
     * package lookup throws, and to unknown when it is null or empty. ANDROID_ID is appended as
     * udid.
     */
    public static String getDeviceInfo(Context context) {
        String version = "unknown";
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "2.4.4";
        }
        return "name=manufacturer||model=model||imei=3481156846581195||version=" + (version == null || version.equals("") ? "unknown" : version) +
                "||udid=" + deviceId;
    }

    public void handleData(Context context, int type, HashMap<String, String> data, final CallBackListener callBackListener) {
        StringBuilder requestBuilder = new StringBuilder();
        // A null or empty map gives an empty payload, which is still encrypted and sent. Pair
        // order follows HashMap iteration, so {a=1, b=2} may come out as a=1||b=2 or b=2||a=1.
        // Keys and values are joined without escaping.
        if (data != null && data.size() > 0) {
            for (String key : data.keySet()) {
                // The separator goes before every pair except the first.
                if (requestBuilder.length() > 0) {
                    requestBuilder.append("||");
                }
                requestBuilder.append(key + "=" + data.get(key));
            }
        }
        callFinal(context, type, requestBuilder.toString(), callBackListener);
    }

    /**
     * Any exception while preparing the request is caught at the end and reported as the fixed
     * error message. Once enqueued, Retrofit calls exactly one of onResponse or onFailure.
     */
    private void callFinal(Context context, int type, String data, final CallBackListener callBackListener) {
        try {
            // false selects the client that posts callbacks to the main looper.
            boolean isTest = false;

            Map<String, String> headers = new HashMap<>();
            // Type 1000 is sent without a token header. Every other type sends the stored token,
            // encrypted under a random key that is prepended to it.
            if (type != 1000) {
                String tokenRandom = Security.getRandomData();
                String token = tokenRandom + Security.encData(Constants.getToken(context), tokenRandom);
                headers.put("token", token);
            }

            // Each encrypted value is laid out as its 16-character key followed by the Base64
            // ciphertext.
            String dataRandom = Security.getRandomData();
            String postData = dataRandom + Security.encData(data, dataRandom);

            String deviceRandom = Security.getRandomData();
            String deviceInfo = deviceRandom + Security.encData(getDeviceInfo(context), deviceRandom);

            // A new Retrofit client is built on each call. For a type with no match, getEndPoint
            // supplies an empty path.
            Call<ResponseBody> call = RetrofitAPIClient.callAPI(isTest).callData(URLManager.getEndPoint(type), headers, postData, deviceInfo);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A 2xx reply with a body is decoded by Constants.decResponse and passed
                        // to onLoad as a String. Other replies, and any exception while reading or
                        // decoding, produce the fixed error message.
                        if (response.isSuccessful() && response.body() != null) {
                            String json = Constants.decResponse(response.body().string());
                            callBackListener.onLoad(json);
                        } else {
                            callBackListener.onError("Something went wrong please try again");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBackListener.onError("Something went wrong please try again");
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures pass the Throwable's message, which can be null.
                    callBackListener.onError(t.getMessage());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            callBackListener.onError("Something went wrong please try again");
        }
    }
}
