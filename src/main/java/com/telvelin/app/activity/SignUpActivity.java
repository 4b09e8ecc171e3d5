/*
 * Collects a name, a phone number and a referral code, and requires only the first two. It then
 * obtains a reCAPTCHA token through SafetyNet and posts the token with the three fields using
 * CallManager request code 1001. callRecaptcha clears the shared map and puts the token into it,
 * and only then does callCompleteProfile add the form fields, so the two must run in that order.
 * When the reply's status code is "1", the stored "check_is_active" value decides between
 * TaskActivity and MainActivity. Any other code, or an error, shows a dialog.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telvelin.app.R;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.databinding.ActivitySignUpBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;

import java.util.HashMap;

import org.json.JSONObject;

public class SignUpActivity extends AppCompatActivity {

    private static final String TAG = "SignUpActivity";
    private Activity activity;

    BannerAdHelper bannerAdHelper;
    private ActivitySignUpBinding binding;
    private Loader loader;
    /**
     * Form values captured by checkVerify at submit time and read later by callCompleteProfile.
     */
    private String name, nameText, reffer;
    private StoreUserData storeUserData;
    private String phone;
    /**
     * Request parameters, reused across submits; this is why callRecaptcha clears the map before
     * adding a fresh token.
     */
    private HashMap<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        loader = new Loader(this, false);
        init();
    }


    private void init() {
        storeUserData = new StoreUserData(activity);
        // Pre-fills the name field from the stored "name" value.
        nameText = storeUserData.getString("name");
        binding.edtName.setText(nameText);

        bannerAdHelper = new BannerAdHelper(this, binding.adView);
        bannerAdHelper.loadFbBannerAds();

        binding.btnSubmit.setOnClickListener(v -> {
            // Connectivity is checked before validation, so an offline tap opens the no-network
            // screen and shows no field errors.
            if (Constants.isNetworkAvailable(activity)) {
                if (checkVerify()) {
                    callRecaptcha();
                }
            } else {
                startActivity(new Intent(activity,NoNetworkActivityDB.class));
            }
        });
    }
    /**
     * Reads all three fields on each call. Name is checked before phone, so when both are empty
     * only the name error shows. The referral code is never checked and may be sent as an empty
     * string.
     */
    private boolean checkVerify() {
        name = binding.edtName.getText().toString();
        reffer = binding.edtReffer.getText().toString();
        phone = binding.edtPhone.getText().toString();

        if (name.isEmpty()) {
            binding.edtName.setError("Please Enter Name.");
            return false;
        }else if (phone.isEmpty()){
            binding.edtPhone.setError("Please Enter Phone");
            return false;
        } else {
            return true;
        }
    }

    private void callRecaptcha() {
        try {
            // The site key comes from a string resource. The listeners are bound to this activity,
            // so Play services removes them when the activity stops.
            SafetyNet.getClient(activity).verifyWithRecaptcha(getString(R.string.site_key))
                    .addOnSuccessListener(SignUpActivity.this,
                            response -> {
                                try {
                                    // Communication with the reCAPTCHA service was
                                    // successful.
                                    String userResponseToken = response.getTokenResult();
                                    // An empty token ends the flow quietly: no loader is shown and
                                    // no request is sent.
                                    if (!userResponseToken.isEmpty()) {
                                        map.clear();
                                        map.put("recaptacha", userResponseToken);
                                        // The loader appears only once a token exists, and both
                                        // callbacks of callCompleteProfile dismiss it.
                                        loader.show();
                                        callCompleteProfile();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            })
                    .addOnFailureListener(SignUpActivity.this, e -> {
                        try {
                            // Both branches dismiss the loader and show the same toast. They
                            // differ only in the log: the status code name for ApiException, the
                            // message for anything else.
                            if (e instanceof ApiException) {
                                if (loader != null) {
                                    loader.dismiss();
                                }
                                // An error occurred when communicating with the
                                // reCAPTCHA service; log its status code.
                                ApiException apiException = (ApiException) e;
                                int statusCode = apiException.getStatusCode();
                                Toast.makeText(activity, "Something Wrong. Please Try again!", Toast.LENGTH_SHORT).show();
                                Log.d("reCAPTCHA", "Error: " + CommonStatusCodes.getStatusCodeString(statusCode));
                            } else {
                                if (loader != null) {
                                    loader.dismiss();
                                }
                                // Any other type of error.
                                Toast.makeText(activity, "Something Wrong. Please Try again!", Toast.LENGTH_SHORT).show();
                                Log.d("reCAPTCHA", "Error: " + e.getMessage());
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (loader != null) {
                loader.dismiss();
            }
        }
    }

    /**
     * Adds phone, name and code to a map that callRecaptcha has just cleared and filled with the
     * token, so the request carries four entries.
     */
    private void callCompleteProfile() {
        map.put("phone", phone);
        map.put("name", name);
        map.put("code", reffer);
        new CallManager().handleData(this, 1001, map, new CallBackListener() {
            @Override
            public void onLoad(Object object) {
                loader.dismiss();
                Log.d(TAG, "onLoad: " + object);
                try {
                    // The reply must hold a "status" object. getString converts a numeric code to
                    // text, so both 1 and "1" match below.
                    JSONObject json = new JSONObject(object.toString());
                    JSONObject status = json.getJSONObject("status");
                    if (status.getString("code").equals("1")) {
                        storeUserData.setString("is_signup", "0");
                        // A stored "0" opens TaskActivity; any other value opens MainActivity with
                        // the extra "popup" set to "show_popup".
                        if (storeUserData.getString("check_is_active").equals("0")) {
                            startActivity(new Intent(activity, TaskActivity.class));
                            // finish() removes the sign-up screen so that Back does not return to
                            // the form.
                            finish();
                        } else {
                            Intent intent=new Intent(SignUpActivity.this, MainActivity.class);
                            intent.putExtra("popup", "show_popup");
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Constants.showErrorDialog(SignUpActivity.this, status.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object object) {
                loader.dismiss();
                Log.d(TAG, "onError: " + object);
                // The error object's text is shown as-is in the dialog.
                Constants.showErrorDialog(SignUpActivity.this, object.toString());
            }
        });

    }
}
