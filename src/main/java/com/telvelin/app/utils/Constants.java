/*
 * Gathers static helpers the screens call directly: server calls through CallManager with a
 * numeric request type and a parameter map, share and open intents, and package and network
 * checks. Each server helper builds its params and calls handleData. In onLoad it reads
 * status.code from the JSON or the Gson model and acts on "1", and callAddCoinAndShowSuccess also
 * acts on "0" and "2"; onError only logs or shows the error. getSettingApi stores the settings and
 * sets IS_SETTING_API_CALL, and updateAvailable later reads the stored application_version.
 */
package com.telvelin.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvelin.app.activity.LoginActivity;
import com.telvelin.app.activity.SuccessActivity;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.databinding.DialogRateBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.model.CoinInfoModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.service.Security;

import org.json.JSONObject;

import java.util.HashMap;

/** Shared flags, intent keys and helpers used across the screens. */
public class Constants {
    /**
     * Tag for the Log.d lines written by the quiet onError handlers.
     */
    private static final String TAG = "Constants";

    /**
     * Keys shared between screens; the sender and the reader must use the same constant.
     */
    public static final String DB_TITLE = "DB_TITLE";
    public static final String DB_VALUE = "DB_VALUE";
    public static final String TEAM_LEVEL = "TEAM_LEVEL";

    /**
     * Process-wide flags read and written across screens. They start at Java's defaults (false, 0,
     * null) and are reset only when the process restarts. Of these, only IS_SETTING_API_CALL is
     * written in this class.
     */
    public static boolean CHECK_NETWORK_CONNECTION;
    public static boolean IS_SETTING_API_CALL;
    public static int APP_COUNT;
    public static String GIFT_AMOUNT;
    public static String TEAM_INCOME_COINS;
    public static boolean LOAD_AD;
    public static boolean CHECK_CONGRATS_CLICK;
    public static boolean ADD_NEW_LOADED;
    public static boolean CHECK_APP_INSTALL;
    public static boolean isFullscreenClickTimerCompleted;
    public static boolean APP_INSTALL_CHECK;

    /** The body is the 16-character key followed by the encrypted JSON. */
    public static String decResponse(String body) {
        // Example: a 40-character body gives characters 0 to 15 as the key and 16 to 39 as the
        // data; decData takes the data first and the key second. A body shorter than 16 characters
        // throws StringIndexOutOfBoundsException.
        return Security.decData(body.substring(16), body.substring(0, 16));
    }

    public static String getToken(Context context) {
        // The key "token" must match the key under which the login flow stores it.
        return new StoreUserData(context).getString("token");
    }

    /**
     * Fetches the settings (1002) and stores them. The calling screen may be gone when the answer
     * comes, so they are stored through the application context and nothing is shown then.
     * showLoader: a loader is shown while the call runs (the task screen passes true).
     */
    public static void getSettingApi(Activity activity, boolean showLoader) {
        Context context = activity.getApplicationContext();
        // Created even when it is not shown, so both callbacks can call dismiss without checking
        // showLoader.
        Loader loader = new Loader(activity, false);
        if (showLoader) {
            loader.show();
        }
        new CallManager().handleData(activity, 1002, new HashMap<>(), new CallBackListener() {
            @Override
            public void onLoad(Object response) {
                loader.dismiss();
                try {
                    JSONObject json = new JSONObject(response.toString());
                    // getJSONObject and getString throw when status or code is absent, which lands
                    // in the catch, so nothing is stored.
                    if (json.getJSONObject("status").getString("code").equals("1")) {
                        JSONObject data = json.getJSONObject("data");
                        StoreUserData storeUserData = new StoreUserData(context);
                        // optString and optInt fall back to defaults instead of throwing, so one
                        // missing setting does not skip the ones after it.
                        storeUserData.setString("SHARE_MESSAGE", data.optString("share_message"));
                        storeUserData.setString("HELPS", data.optString("helps"));
                        storeUserData.setString("PRIVACY_POLICY", data.optString("privacy_policy"));
                        storeUserData.setString("TERMS", data.optString("terms"));
                        storeUserData.setString("FEEDBACK", data.optString("feedback"));
                        // updateAvailable compares this value with the build's versionCode.
                        storeUserData.setInt("application_version", data.optInt("application_version"));
                        storeUserData.setInt("AD_FREQUENCY", data.optInt("ad_frequency"));
                        storeUserData.setInt("BANNER_CLICK_COUNT", data.optInt("banner_click_count"));
                        storeUserData.setInt("BANNER_INSTALL_COUNT", data.optInt("banner_install_count"));
                        storeUserData.setString("BANNER_CLICK_MSG", data.optString("banner_click_msg"));
                        storeUserData.setString("BANNER_INSTALL_MSG", data.optString("banner_install_msg"));
                        storeUserData.setInt("FULLSCREEN_CLICK_COUNT", data.optInt("fullscreen_click_count"));
                        storeUserData.setInt("FULLSCREEN_INSTALL_COUNT", data.optInt("fullscreen_install_count"));
                        storeUserData.setString("FULLSCREEN_CLICK_MSG", data.optString("fullscreen_click_msg"));
                        storeUserData.setString("FULLSCREEN_INSTALL_MSG", data.optString("fullscreen_install_msg"));
                        // Set only after every value above is stored, and never set back to false
                        // in this class.
                        IS_SETTING_API_CALL = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object error) {
                loader.dismiss();
                Log.d(TAG, "getSettingApi onError: " + error);
            }
        });
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which gives false
        // below.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Requires an established connection; a network that is only connecting counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    public static void showErrorDialog(Activity activity, String message) {
        // A dialog on a finishing activity may fail to attach to a window, so the message is
        // dropped instead.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void ratingDialog(Activity activity) {
        DialogRateBinding binding = DialogRateBinding.inflate(activity.getLayoutInflater());
        // Created rather than shown directly, so both button listeners can dismiss this same
        // instance.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.description.setText("Enjoying the app? Please take a moment to rate it.");
        binding.btnRate.setOnClickListener(v -> {
            // Dismissed first so the dialog is not still open when the user returns from the
            // store.
            dialog.dismiss();
            openStorePage(activity);
        });
        binding.btnLater.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Offers the store page when the stored application_version is newer than this build. */
    public static void updateAvailable(Activity activity) {
        // Stays 0 if the lookup fails, so any stored version above 0 then offers the update.
        int versionCode = 0;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Example: a stored 12 against build 10 gives 12 > 10 and shows the dialog; an equal or
        // lower value shows nothing, and so does a finishing activity.
        if (new StoreUserData(activity).getInt("application_version") > versionCode && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setTitle("Update available")
                    .setMessage("A new version of the app is available.")
                    .setPositiveButton("Update", (dialog, which) -> openStorePage(activity))
                    .setNegativeButton("Later", null)
                    .show();
        }
    }

    private static void openStorePage(Activity activity) {
        try {
            // The market: scheme is handled by a store app; if none is installed, the exception is
            // caught and nothing is shown.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both keys are always sent, even when a value is null.
     */
    private static HashMap<String, String> coinParams(String title, String amount) {
        HashMap<String, String> param = new HashMap<>();
        param.put("title", title);
        param.put("amount", amount);
        return param;
    }

    /** Credits coins (1005); the server message is shown as a toast or an error dialog. */
    public static void callAddCoin(Activity activity, String title, String amount) {
        Loader loader = new Loader(activity, false);
        loader.show();
        new CallManager().handleData(activity, 1005, coinParams(title, amount), new CallBackListener() {
            @Override
            public void onLoad(Object response) {
                loader.dismiss();
                // Only status is mapped; any other fields in the answer are ignored.
                CoinInfoModel model = new Gson().fromJson(response.toString(), CoinInfoModel.class);
                // Any code other than "1", including "2", shows the server message in a dialog;
                // unlike callAddCoinAndShowSuccess, it does not log the user out.
                if (model.getStatus().getCode().equals("1")) {
                    Toast.makeText(activity, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    showErrorDialog(activity, model.getStatus().getMessage());
                }
            }

            @Override
            public void onError(Object error) {
                loader.dismiss();
                showErrorDialog(activity, error.toString());
            }
        });
    }

    /**
     * Credits coins (1005), then opens SuccessActivity: on success through the helper's
     * fullscreen ad (a task ad, the caller has set CHECK_CONGRATS_CLICK), on failure directly.
     */
    public static void callAddCoinAndShowSuccess(Activity activity, String title, String amount, FullscreenAdHelper helper) {
        Loader loader = new Loader(activity, false);
        loader.show();
        new CallManager().handleData(activity, 1005, coinParams(title, amount), new CallBackListener() {
            @Override
            public void onLoad(Object response) {
                // Dismissed before branching so the loader is gone before any new screen opens.
                loader.dismiss();
                CoinInfoModel model = new Gson().fromJson(response.toString(), CoinInfoModel.class);
                String code = model.getStatus().getCode();
                // Only codes "1", "0" and "2" lead anywhere; any other code just dismisses the
                // loader and leaves the user on the current screen.
                if (code.equals("1")) {
                    helper.loadFullScreenAds(true, new Intent(activity, SuccessActivity.class)
                            .putExtra("IS_SUCCESS", true)
                            .putExtra("MESSAGE", model.getStatus().getMessage()), true);
                } else if (code.equals("0")) {
                    activity.startActivity(new Intent(activity, SuccessActivity.class)
                            .putExtra("IS_SUCCESS", false)
                            .putExtra("MESSAGE", model.getStatus().getMessage()));
                } else if (code.equals("2")) {
                    // A "2" clears the stored user data, opens login and finishes this screen, so
                    // Back does not return to it.
                    new StoreUserData(activity).clearData(activity);
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                }
            }

            @Override
            public void onError(Object error) {
                loader.dismiss();
                showErrorDialog(activity, error.toString());
            }
        });
    }

    /** Credits the news bonus (1005) quietly; only a success is toasted. */
    public static void callAddCoinNews(Activity activity, String title, String amount) {
        // The application context keeps the toast independent of the calling screen, which may
        // have closed by the time the answer arrives.
        Context context = activity.getApplicationContext();
        new CallManager().handleData(activity, 1005, coinParams(title, amount), new CallBackListener() {
            @Override
            public void onLoad(Object response) {
                // No loader is shown and failures stay silent; only a "1" produces a toast.
                CoinInfoModel model = new Gson().fromJson(response.toString(), CoinInfoModel.class);
                if (model.getStatus().getCode().equals("1")) {
                    Toast.makeText(context, model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Object error) {
                Log.d(TAG, "callAddCoinNews onError: " + error);
            }
        });
    }

    /** Fetches the balance (1003), shows it and stores it as USER_BALANCE. */
    public static void callBalanceApi(Activity activity, TextView balanceView) {
        new CallManager().handleData(activity, 1003, new HashMap<>(), new CallBackListener() {
            @Override
            public void onLoad(Object response) {
                try {
                    JSONObject json = new JSONObject(response.toString());
                    if (json.getJSONObject("status").getString("code").equals("1")) {
                        // Read as a String, so it is shown and stored exactly as the server
                        // formats it, with no number parsing.
                        String balance = json.getJSONObject("data").getString("balance");
                        balanceView.setText(balance);
                        // Stored after it is displayed; a missing balance makes getString throw
                        // before either step, leaving both unchanged.
                        new StoreUserData(activity).setString("USER_BALANCE", balance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object error) {
                Log.d(TAG, "callBalanceApi onError: " + error);
            }
        });
    }

    /**
     * Shares the message to WhatsApp for result (request code 1, which the hosting screens
     * handle). The invite screen passes true, tasks and offers false; both are sent the same way.
     */
    public static void whatsAppShare(Activity activity, String message, boolean fromInvite) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // setPackage limits the send to WhatsApp. If WhatsApp is absent, startActivityForResult
        // throws ActivityNotFoundException, which becomes the toast.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            activity.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public static void faceBookShare(Activity activity, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Same package restriction for Facebook, but started without waiting for a result.
        intent.setPackage("com.facebook.katana");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Facebook not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareAll(Activity activity, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The chooser lists every app that accepts text/plain, so no package check is done.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void copyClipboard(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was on the clipboard before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
    }

    public static boolean appInstalledCheck(Context context, String packageName) {
        // A null or empty name returns false without querying the package manager.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // Throws NameNotFoundException when the package is not installed; that exception is
            // how absence is detected.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getInstallAppCount(Context context) {
        // Counts the entries returned with no flags; the count covers only the packages visible to
        // this app.
        return context.getPackageManager().getInstalledApplications(0).size();
    }

    public static void openBrowser(Activity activity, String url) {
        // If no app can open the url, ActivityNotFoundException reaches the caller; it is not
        // caught here as it is in openStorePage.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openWhatsApp(Activity activity, String phone) {
        // The phone value is appended as given, without encoding.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone)));
    }

    public static void openCall(Activity activity, String phone) {
        // ACTION_DIAL only fills in the number in the dialer and does not place the call, so no
        // call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendSms(Activity activity, String phone) {
        // The smsto: scheme opens a messaging app composing to that number.
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }
}
