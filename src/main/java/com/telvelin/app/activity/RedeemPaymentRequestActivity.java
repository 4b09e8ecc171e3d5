/*
 * Collects the account number or ID for the chosen redeem and submits the request. onCreate reads
 * the icon, type, coin count and amount extras sent by RedeemOptionDetailActivity and sets the
 * label, hint and keyboard for three recognised types. Pressing the button checks the network,
 * then makeRedeem rejects an empty field and callMakeReq sends amount, detail and method with
 * request code 1008. Any reply that parses goes to SuccessActivity with IS_SUCCESS and MESSAGE
 * extras through the fullscreen ad helper.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.databinding.ActivityRedeemPaymentRequestBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;

import java.util.HashMap;

import org.json.JSONObject;

public class RedeemPaymentRequestActivity extends AppCompatActivity {

    private static final String TAG = "RedeemPaymentReq";
    public static final String W2 = "=aqwdarcam";

    private Activity activity;
    private ActivityRedeemPaymentRequestBinding binding;
    private StoreUserData storeUserData;
    private Loader loader;
    private FullscreenAdHelper fullscreenAdHelper;
    private BannerAdHelper bannerAdHelper;
    private HashMap<String, String> map = new HashMap<>();

    /**
     * Values from the detail screen; redeemCoin is sent as the request's amount, while
     * redeemAmountInRs is only displayed.
     */
    private String redeemIcon;
    private String redeemType;
    private String redeemCoin;
    private String redeemAmountInRs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityRedeemPaymentRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        storeUserData = new StoreUserData(activity);
        loader = new Loader(activity, false);
        fullscreenAdHelper = new FullscreenAdHelper(activity);

        bannerAdHelper = new BannerAdHelper(activity, binding.adView);
        bannerAdHelper.loadFbBannerAds();

        redeemIcon = getIntent().getStringExtra("REDEEM_ICON");
        redeemType = getIntent().getStringExtra("REDEEM_TYPE");
        redeemCoin = getIntent().getStringExtra("REDEEM_COIN");
        redeemAmountInRs = getIntent().getStringExtra("REDEEM_AMOUNT_IN_RS");

        Glide.with(activity).load(redeemIcon).into(binding.imgRedeemOption);
        binding.txtRedeemOption.setText(redeemType);
        // Example: coin "500" and amount "10" show as "500 Coins = 10", with no currency sign
        // added.
        binding.txtSeletedAmount.setText(redeemCoin + " Coins = " + redeemAmountInRs);

        // redeemType must be non-null since equalsIgnoreCase is called on it. Matching ignores
        // case, and a type outside the three leaves the layout's default label, hint and input
        // type.
        if (redeemType.equalsIgnoreCase("Paytm")) {
            binding.txtEnterNumber.setText("Enter Number");
            binding.edtNumber.setHint("Enter Paytm Number");
            // A number input class gives a digits keyboard; the ID types take free text.
            binding.edtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (redeemType.equalsIgnoreCase("Pubg")) {
            binding.txtEnterNumber.setText("Enter ID");
            binding.edtNumber.setHint("Enter PUBG ID");
            binding.edtNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (redeemType.equalsIgnoreCase("FreeFire")) {
            binding.txtEnterNumber.setText("Enter ID");
            binding.edtNumber.setHint("Enter FREE FIRE ID");
            binding.edtNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        binding.backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check comes before validation, so an offline tap opens
                // NoNetworkActivityDB even when the field is empty.
                if (Constants.isNetworkAvailable(activity)) {
                    makeRedeem();
                } else {
                    startActivity(new Intent(activity, NoNetworkActivityDB.class));
                }
            }
        });
    }

    /**
     * Only emptiness is checked, so whitespace or any other text passes to callMakeReq. For an
     * unrecognised type with an empty field, no message is shown and nothing is sent.
     */
    private void makeRedeem() {
        if (binding.edtNumber.getText().toString().isEmpty()) {
            if (redeemType.equalsIgnoreCase("Paytm")) {
                Constants.showErrorDialog(activity, "Please enter Paytm number");
            } else if (redeemType.equalsIgnoreCase("Pubg")) {
                Constants.showErrorDialog(activity, "Please enter PUBG Id");
            } else if (redeemType.equalsIgnoreCase("FreeFire")) {
                Constants.showErrorDialog(activity, "Please enter Free Fire ID");
            }
        } else {
            callMakeReq();
        }
    }

    /**
     * Sends the raw field text as detail. No network check is made here, since the button's
     * listener has already done it.
     */
    private void callMakeReq() {
        loader.show();
        map.clear();
        map.put("amount", redeemCoin);
        map.put("detail", binding.edtNumber.getText().toString());
        map.put("method", redeemType);
        new CallManager().handleData(activity, 1008, map, new CallBackListener() {
            @Override
            public void onLoad(Object response) {
                loader.dismiss();
                try {
                    JSONObject object = new JSONObject(response.toString());
                    JSONObject status = object.getJSONObject("status");
                    String code = status.getString("code");
                    String message = status.getString("message");
                    // A code other than "1" is reported as a failure but still opens
                    // SuccessActivity, carrying the server's message either way. Missing status,
                    // code or message keys throw JSONException, which is caught and printed after
                    // the loader has already been dismissed.
                    boolean isRedeemSuccess = false;
                    if (code.equals("1")) {
                        Log.d(TAG, "onLoad: " + message);
                        isRedeemSuccess = true;
                    }
                    Intent intent = new Intent(activity, SuccessActivity.class);
                    intent.putExtra("IS_SUCCESS", isRedeemSuccess);
                    intent.putExtra("MESSAGE", message);
                    fullscreenAdHelper.loadFullScreenAds(false, intent, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object errorMessage) {
                loader.dismiss();
                Constants.showErrorDialog(activity, errorMessage.toString());
            }
        });
    }

    private void bannerImpressionCount() {
        int count = storeUserData.getInt("BANNER_IMPRESSION_COUNT");
        count = count + 1;
        storeUserData.setInt("BANNER_IMPRESSION_COUNT", count);
        Log.d(TAG, "bannerImpressionCount: " + count);
    }
}
