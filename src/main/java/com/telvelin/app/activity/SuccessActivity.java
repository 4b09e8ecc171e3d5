/*
 * Result screen that shows a message passed in the intent, plus a banner ad. It uses either the
 * layout's success look or a failure image and texts. The back icon and the continue button both
 * just close it through onBackPressed.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvelin.app.R;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.databinding.ActivitySuccessBinding;

public class SuccessActivity extends AppCompatActivity {

    ActivitySuccessBinding binding;
    Activity activity;
    private boolean isSuccess;
    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = SuccessActivity.this;
        binding.backPress.setOnClickListener(v -> onBackPressed());
        BannerAdHelper helper = new BannerAdHelper(this , binding.adView);
        helper.loadFbBannerAds();
        init();

    }

    private void init() {
        // A missing IS_SUCCESS extra counts as failure, so callers must pass true to get the
        // success look.
        isSuccess = getIntent().getBooleanExtra("IS_SUCCESS" , false);
        message = getIntent().getStringExtra("MESSAGE");

        binding.message.setText(message);

        binding.continueBtn.setOnClickListener(v -> onBackPressed());

        // Only the failure case changes views; success keeps what the layout defines.
        if (!isSuccess) {
            binding.image.setImageResource(R.drawable.fail_img);
            binding.title.setText("Oh..no!");
            binding.txtContinue.setText("TRY AGAIN..!");
            binding.titleNew.setText("Failed");
        }

    }
}
