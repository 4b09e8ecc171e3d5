/*
 * Shows a no-connection screen and sets the shared Constants.CHECK_NETWORK_CONNECTION flag so the
 * screen that opened it can refetch on return; Try Again closes it only once a network is
 * available.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvelin.app.databinding.ActivityNoNetworkDBBinding;
import com.telvelin.app.utils.Constants;

public class NoNetworkActivityDB extends AppCompatActivity {
    private Activity activity;
    private ActivityNoNetworkDBBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityNoNetworkDBBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set on every creation; NewsDetailActivity's onResume reads and clears it.
        Constants.CHECK_NETWORK_CONNECTION = true;

        binding.tryAgain.setOnClickListener(view -> {
            if (Constants.isNetworkAvailable(activity)) {
                onBackPressed();
            }
        });

    }
}
