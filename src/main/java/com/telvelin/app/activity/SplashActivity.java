/*
 * Launch screen that waits two seconds after each resume and then routes the user based on flags
 * and values in StoreUserData. onCreate sets the rating-dialog flag and requests settings through
 * Constants. onResume queues the routing and onPause cancels it, so leaving the screen before the
 * delay ends stops the navigation.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.telvelin.app.R;
import com.telvelin.app.databinding.ActivitySplashBinding;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;
    Activity activity;
    StoreUserData storeUserData;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        activity = SplashActivity.this;

        storeUserData = new StoreUserData(this);
        // Set to true on every launch.
        storeUserData.setBoolean("Rating_dialog_display" , true);

        Constants.getSettingApi(activity , false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        openActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    private void openActivity() {
        // Runs on every resume; onPause drops a navigation still waiting, so only one is queued.
        handler.postDelayed(() -> {

            // Checked first because TaskActivity raises this flag while activation is pending. The
            // splash is not finished on this branch, so it stays beneath TaskActivity.
            if(storeUserData.getBoolean("task_activity_open")) {
                startActivity(new Intent(activity , TaskActivity.class));
            }
            else if (storeUserData.getString("is_signup").equals("1")) {
                startActivity(new Intent(activity, SignUpActivity.class));
                finish();
            }
            else if (storeUserData.getString("name").isEmpty()){
                startActivity(new Intent(activity, LoginActivity.class));
                finish();
            }
            else {
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }

        }, 2000);
    }

}
