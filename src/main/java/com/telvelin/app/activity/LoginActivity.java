/*
 * Runs the sign-in screen. On start it reads the Play install referrer in the background and
 * stores it as a referral code, unless the stored "check_login" value shows a user is already
 * logged in, in which case it goes straight to MainActivity. Otherwise the login button starts
 * Google sign-in once the network is available. A successful sign-in fills the shared map with the
 * account's name, email and id, then runs a SafetyNet reCAPTCHA check, which adds its token to the
 * same map, and finally posts the map through CallManager. The parsed LoginModel reply is saved to
 * StoreUserData and decides which screen opens next.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.telvelin.app.R;
import com.telvelin.app.databinding.ActivityLoginBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.model.LoginModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.GoogleLoginHelper;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.gson.Gson;

import java.util.HashMap;

public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginAc";
    private ActivityLoginBinding binding;
    private Activity activity;
    private GoogleLoginHelper googleLoginHelper;
    /**
     * Request body shared by onLoginSuccess, callRecaptcha and callLoginApi. callRecaptcha gets
     * this same object as its parameter, so the token it adds is present when callLoginApi sends
     * the field.
     */
    private HashMap<String, String> map = new HashMap<>();
    private Loader loader;
    private StoreUserData storeUserData;
    int i = 0;
    private InstallReferrerClient referrerClient;
    /**
     * Raw referrer string returned by the Play install referrer service; kept only for logging and
     * for the referral-code check.
     */
    private String referralUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        storeUserData = new StoreUserData(this);

        loader = new Loader(activity, false);
        init();
    }

    private void init() {
        // The referrer lookup is asynchronous: it returns right away, and its result arrives later
        // in the listener without holding up the Google helper setup or the login check.
        getReferrerCode();
        googleLoginHelper = new GoogleLoginHelper(this);
        login();
    }

    public void getReferrerCode() {
        // A new client is built on every call, and the setup callback ends its connection.
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only the OK response reads the referrer; any other code stores nothing and goes
                // straight to endConnection.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        Log.d("Install_referral", "Connection establish");
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            referralUrl = response.getInstallReferrer();
                            Log.d("InstallReferralCode", "onInstallReferrerSetupFinished: " + referralUrl);
                            // A referrer without "utm_source" is treated as a referral code. For
                            // example "abc123" is saved under "ReferralCode", while
                            // "utm_source=x&utm_medium=y" is ignored and any earlier value is left
                            // as it was.
                            if (!response.getInstallReferrer().contains("utm_source")) {
                                storeUserData.setString("ReferralCode", referralUrl);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();

                        }
                        break;
                }
                // Sits after the switch, so the connection is released for every response code,
                // not just OK.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.d("TAG", "onInstallReferrerServiceDisconnected: ");
            }
        });
    }


    private void login() {
        binding.login.setOnClickListener(view -> {
            if (Constants.isNetworkAvailable(activity)) {
                // The loader stays up during sign-in. It is dismissed by the listener's failure
                // callbacks, by the catch in onLoginSuccess, or later in the reCAPTCHA and API
                // steps.
                loader.show();
                googleLoginHelper.signIn();
            } else {
                // The offline screen opens on top without finishing this one, so Back returns to
                // login.
                startActivity(new Intent(activity, NoNetworkActivityDB.class));
            }
        });

        try {
            // A non-empty "check_login" value means a session already exists. This screen finishes
            // so Back cannot return to it, and the Google listener is never installed. If this
            // block throws, the exception is only printed and the user stays here with no listener
            // set.
            if (!storeUserData.getString("check_login").isEmpty()) {
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            } else {
                continueTask();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clears every activity in this task below login as well, so Back leaves the app instead
        // of returning to an earlier screen.
        finishAffinity();
    }

    private void continueTask() {
        try {
            // Installed only on the not-logged-in path, so the sign-in result reaches this
            // listener through onActivityResult and the helper.
            googleLoginHelper.setGoogleListenerNew(new GoogleLoginHelper.GoogleListener() {
                @Override
                public void onConnectionFailed(int code, String s) {
                    loader.dismiss();
                    Toast.makeText(activity, "Connection Failed. Please Try again!", Toast.LENGTH_SHORT).show();
                    Log.d("google_utils", "onConnectionFailed : " + code + " : " + s);
                }

                @Override
                public void onLoginSuccess(GoogleSignInAccount account) {
                    try {
                        Log.d("google_utils", "onLoginSuccess : " + account.getId() + " : " + account.getDisplayName());
                        storeUserData.setString("ProfileImage", String.valueOf(account.getPhotoUrl()));
                        // Cleared first so keys from an earlier sign-in attempt are not sent
                        // again; "recaptacha" is added fresh by callRecaptcha.
                        map.clear();
                        map.put("name", account.getDisplayName());
                        map.put("email", account.getEmail());
                        map.put("social_id", account.getId());
                        storeUserData.setString("email", account.getEmail());
                        // A null photo URL gives "" here, while the line above stores
                        // String.valueOf(null), which is "null", under "ProfileImage".
                        storeUserData.setString("image_url", account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "");
                        // Account data is already copied into the map and preferences, so the
                        // helper's Google session is signed out before the server calls.
                        googleLoginHelper.signOut();
                        // The loader is not dismissed here; it stays visible through the reCAPTCHA
                        // challenge.
                        callRecaptcha(map);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loader.dismiss();
                    }
                }

                @Override
                public void onFailed(Status status) {
                    loader.dismiss();
                    Log.d("google_utils", "onFailed he: " + status.getStatusCode() + " : " + status.getStatusMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callRecaptcha(HashMap<String, String> map) {
        try {
            SafetyNet.getClient(activity).verifyWithRecaptcha(getString(R.string.site_key))
                    .addOnSuccessListener(this, response -> {
                        try {
                            String userResponseToken = response.getTokenResult();
                            // Only a non-empty token continues to the login call. An empty one
                            // ends the flow silently.
                            if (!userResponseToken.isEmpty()) {
                                // The token goes in under the key "recaptacha", spelled exactly as
                                // written, on the same map object callLoginApi sends.
                                map.put("recaptacha", userResponseToken);
                                loader.show();
                                callLoginApi();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    })
                    .addOnFailureListener(this, e -> {
                        try {
                            // Both branches dismiss the loader and show the same toast. The
                            // ApiException branch also logs the readable name of the status code.
                            if (e instanceof ApiException) {
                                // An error occurred when communicating with the
                                // reCAPTCHA service. Refer to the status code to
                                // handle the error appropriately.
                                if (loader != null)
                                    loader.dismiss();
                                ApiException apiException = (ApiException) e;
                                int statusCode = apiException.getStatusCode();
                                Toast.makeText(activity, "Something Wrong. Please Try again!", Toast.LENGTH_SHORT).show();
                                Log.d("reCAPTCHA", "Error: " + CommonStatusCodes
                                        .getStatusCodeString(statusCode));
                            } else {
                                if (loader != null)
                                    loader.dismiss();
                                // A different, unknown type of error occurred.
                                Toast.makeText(activity, "Something Wrong. Please Try again!", Toast.LENGTH_SHORT).show();
                                Log.d("reCAPTCHA", "Error: " + e.getMessage());
                            }
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (loader != null)
                loader.dismiss();
        }
    }

    private void callLoginApi() {
        loader.show();
        try {
            new CallManager().handleData(this, 1000, map, new CallBackListener() {
                @Override
                public void onLoad(Object output) {
                    loader.dismiss();
                    Log.d(TAG, "onLoad: " + output);
                    // The callback's output must be JSON that matches LoginModel. Gson reads it
                    // from output.toString().
                    LoginModel model = new Gson().fromJson(output.toString(), LoginModel.class);
                    // A status code of 1 is success. Any other code shows the server's status
                    // message and stays on this screen.
                    if (model.getStatus().getCode() == 1) {
                        storeUserData.setString("email", model.getData().getEmail());
                        storeUserData.setString("name", model.getData().getName());
                        storeUserData.setString("token", model.getData().getToken());
                        // The numeric id is saved as a string because every value here goes
                        // through setString.
                        storeUserData.setString("USER_ID", String.valueOf(model.getData().getId()));
                        storeUserData.setString("is_signup", String.valueOf(model.getData().getIs_singup()));
                        storeUserData.setString("check_is_active", model.getData().getIs_active());

                        // Routing order matters: sign-up takes priority, then an inactive account,
                        // then the language screen. For example, is_singup 0 with is_active "1"
                        // opens SelectLanguageActivity. Every branch finishes this screen.
                        if (model.getData().getIs_singup() == 1) {
                            startActivity(new Intent(activity, SignUpActivity.class));
                            finish();
                        } else if (model.getData().getIs_active().equals("0")) {
                            startActivity(new Intent(activity, TaskActivity.class)
                                    .putExtra("check_is_signup", String.valueOf(model.getData().getIs_singup())));
                            finish();
                        } else {
                            startActivity(new Intent(activity, SelectLanguageActivity.class));
                            finish();
                        }

                    } else {
                        Constants.showErrorDialog(activity, model.getStatus().getMessage());
                    }
                }

                @Override
                public void onError(Object output) {
                    loader.dismiss();
                    Log.d(TAG, "onError: " + output);
                    Constants.showErrorDialog(activity, output.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (loader != null)
                loader.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9007 is passed to the Google helper; results with other request codes
        // are ignored here.
        if (9007 == requestCode) {
            googleLoginHelper.onActivityResult(requestCode, resultCode, data);
        }
    }


}
