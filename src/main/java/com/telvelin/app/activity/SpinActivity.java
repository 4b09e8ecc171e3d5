/*
 * Runs a prize wheel. Each tap picks a segment from 3 to 6, plays an outer animation, turns the
 * wheel to that segment, sets a coin value and hands a CongoActivity intent carrying it to
 * FullscreenAdHelper. While a banner is loaded, a tap may show a GuideView tip over the banner
 * instead of spinning. A two-minute CountDownTimer disables the button and shows the time left.
 * onResume starts it when "spin_timer_click" is set, onStop saves its state to the "pref"
 * preferences, and onStart restores it.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatActivity;

import com.telvelin.app.R;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.databinding.ActivitySpinBinding;
import com.telvelin.app.interfaces.OnFullScreenAdsListener;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;

public class SpinActivity extends AppCompatActivity implements View.OnClickListener, OnFullScreenAdsListener {

    private Activity activity;
    private ActivitySpinBinding binding;
    private Loader loader;
    private StoreUserData storeUserData;
    AlertDialog alertDialog;
    FullscreenAdHelper fullscreenAdHelper;
    BannerAdHelper bannerAdHelper;
    /**
     * Cooldown length: 120000 ms is two minutes, which updateCountDownText shows as 02:00.
     */
    private static final long START_TIME_IN_MILLIS = 120000;
    private CountDownTimer mCountDownTimer;
    private boolean mTimerRunning;
    /**
     * Time left and its wall-clock end; mEndTime lets onStart work out how much time remains after
     * the activity was stopped.
     */
    private long mLeftTimeInMillis, mEndTime;
    /**
     * Prize for the latest spin, set when the wheel stops and read by openFullScreenAds.
     */
    int coin;
    public static final String W1 = "a8blalCQwyYkufjzRB4DsE9eo";
    private int installAppCount;
    /**
     * Static, so it outlives this instance. It is set when a full-screen ad is requested and
     * consumed once by onResume.
     */
    private static boolean adLoad;
    /**
     * Only segments 3 to 6 can be drawn. Arrays.asList gives a fixed-size list, which
     * Collections.shuffle can still reorder in place.
     */
    List<Integer> spinSegments = Arrays.asList(3, 4, 5, 6);
    private boolean countDown = false;
    private boolean checkDialog = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivitySpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new Loader(this, false);
        storeUserData = new StoreUserData(activity);
        fullscreenAdHelper = new FullscreenAdHelper(activity);


        // Also copied into the static Constants.APP_COUNT and passed to both ad helpers' resume
        // tasks.
        installAppCount = Constants.getInstallAppCount(activity);
        Constants.APP_COUNT = installAppCount;


        bannerAdHelper = new BannerAdHelper(this, binding.adView);
        bannerAdHelper.loadFbBannerAds();

        init();
    }

    private void init() {

        setClickListener();
        binding.backPress.setOnClickListener(v -> {
            onBackPressed();
        });
    }


    private void setClickListener() {
        binding.spinNowBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.spinNowBtn) {
            if (Constants.isNetworkAvailable(activity)) {
                if (bannerAdHelper.isBannerAdLoad) {
                    // The click tip is tested before the install tip. For example, with 6
                    // impressions, a click count of 3 and an install count of 2, the click tip
                    // shows. A tip replaces the spin for that tap, and an impression count of zero
                    // always spins.
                    if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && (storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_CLICK_COUNT")) == 0) {
                        new GuideView.Builder(activity)
                                .setContentText(storeUserData.getString("BANNER_CLICK_MSG"))
                                .setTargetView(binding.adView)
                                .setDismissType(DismissType.anywhere) //optional
                                .setContentTextSize(20)//optional
                                .build()
                                .show();
                    } else if (storeUserData.getInt("BANNER_IMPRESSION_COUNT") != 0 && (storeUserData.getInt("BANNER_IMPRESSION_COUNT") % storeUserData.getInt("BANNER_INSTALL_COUNT")) == 0) {
                        new GuideView.Builder(activity)
                                .setContentText(storeUserData.getString("BANNER_INSTALL_MSG"))
                                .setTargetView(binding.adView)
                                .setDismissType(DismissType.anywhere) //optional
                                .setContentTextSize(20)//optional
                                .build()
                                .show();
                    } else {
                        // Shuffling and then taking a random index still gives each of the four
                        // segments an equal chance.
                        Random random = new Random();
                        Collections.shuffle(spinSegments);
                        spinNow(spinSegments.get(random.nextInt(spinSegments.size())));
                    }
                } else {
                    Random random = new Random();
                    Collections.shuffle(spinSegments);
                    spinNow(spinSegments.get(random.nextInt(spinSegments.size())));
                }
            } else {
                startActivity(new Intent(activity, NoNetworkActivityDB.class));
            }
        }

    }


    /**
     * For segment = 4 the wheel turns 360 - 180 = 180 degrees over 1000 + 45 * 4 = 1180 ms. A
     * higher segment gives a shorter turn and a shorter run.
     */
    private void spinNow(final int segment) {
        // Each wheel segment spans 45 degrees
        final RotateAnimation rotate = new RotateAnimation(0, 360 - (45 * segment), Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000 + (45 * (8 - segment)));
        rotate.setInterpolator(new DecelerateInterpolator());
        // setFillAfter keeps the wheel at its final angle instead of snapping back to 0 degrees.
        rotate.setFillAfter(true);

        // The outer animation from the spin_rotate resource plays first, and its end listener
        // starts the wheel rotation, so the two run one after the other.
        RotateAnimation outerCircle = (RotateAnimation) AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.spin_rotate);
        outerCircle.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.spinnWheel.startAnimation(rotate);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d("start", animation.toString());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Segment 3 pays 5 coins, 4 pays 0, 5 pays 10 and 6 pays 15. Across the drawable
                // segments 3 to 6 that averages (5 + 0 + 10 + 15) / 4 = 7.5 coins.
                switch (segment) {
                    case 0: {
                        coin = 0;
                        break;
                    }
                    case 1: {
                        coin = 0;
                        break;
                    }
                    case 2: {
                        coin = 0;
                        break;
                    }
                    case 3: {
                        coin = 5;
                        break;
                    }
                    case 4: {
                        coin = 0;
                        break;
                    }
                    case 5: {
                        coin = 10;
                        break;
                    }
                    case 6: {
                        coin = 15;
                        break;
                    }
                    case 7: {
                        coin = 0;
                        break;
                    }
                }

                // The reward screen is reached only through the full-screen ad helper, after coin
                // has been set.
                openFullScreenAds();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.spinnWheel.startAnimation(outerCircle);
    }

    private void openFullScreenAds() {
        // Set before loading so that the next onResume knows an ad was requested.
        adLoad = true;
        storeUserData.setBoolean("spin_click_go", true);
        Intent intent=new Intent(SpinActivity.this, CongoActivity.class);
        intent.putExtra(Constants.DB_TITLE, "Spin Bonus");
        intent.putExtra(Constants.DB_VALUE, String.valueOf(coin));
        // The helper receives the prepared intent with the title "Spin Bonus" and the coins as a
        // string, for example "10" for segment 5.
        fullscreenAdHelper.loadFullScreenAds(false, intent, true, this, "");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the timer starts, so a later resume does not start it again.
        if (storeUserData.getBoolean("spin_timer_click")) {
            storeUserData.setBoolean("spin_timer_click", false);
            startTimer();
        }
        if (bannerAdHelper != null) {
            bannerAdHelper.adsTaskOnResume(installAppCount);
        }
        // Runs the full-screen helper's resume tasks only once per requested ad.
        if (adLoad) {
            adLoad = false;
            fullscreenAdHelper.adTasksOnResume(installAppCount);
        }
    }

    private void startTimer() {
        // Records the wall-clock end for onStop to save. For example, 90000 ms left at time T
        // gives an end of T + 90000.
        mEndTime = System.currentTimeMillis() + mLeftTimeInMillis;
        // Ticks every 1000 ms from the current remaining time. onStart loads that time, so a fresh
        // run starts from 120000 ms.
        mCountDownTimer = new CountDownTimer(mLeftTimeInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("OnTickCall: ", String.valueOf(millisUntilFinished));
                mLeftTimeInMillis = millisUntilFinished;
                checkDialog = true;
                storeUserData.setBoolean("TimerStarted", true);
                updateCountDownText();
                // The button stays disabled on every tick. Only onFinish, or updateCountDownText
                // when "spin_timer_start" is false, enables it again.
                binding.spinNowBtn.setEnabled(false);
                storeUserData.setBoolean("spin_timer_start", true);
                // On the first tick after onStart, the time just written is blanked; the next tick
                // writes it again.
                if (storeUserData.getBoolean("check")) {
                    storeUserData.setBoolean("check", false);
                    binding.spinNowBtn.setText("");
                }
                if (countDown) {
                    checkDialog = false;
                    countDown = false;
                    storeUserData.setBoolean("TimerStarted", false);
                    // cancel() stops further ticks but does not call onFinish, so it is called
                    // directly to reset the button and the stored flags.
                    mCountDownTimer.cancel();
                    mCountDownTimer.onFinish();
                    onStop();
                }
            }

            @Override
            public void onFinish() {
                // Resets to the full two minutes so the next startTimer runs a complete cooldown.
                mLeftTimeInMillis = START_TIME_IN_MILLIS;
                mTimerRunning = false;
                checkDialog = false;
                storeUserData.setBoolean("TimerStarted", false);
                storeUserData.setBoolean("spin_timer_start", false);
                binding.spinNowBtn.setText("SPIN NOW");
                binding.spinNowBtn.setEnabled(true);
            }
        }.start();
        mTimerRunning = true;
    }

    private void updateCountDownText() {
        // For example, 75000 ms is 75 s, giving 1 minute and 15 seconds, shown as 01:15.
        int minutes = (int) (mLeftTimeInMillis / 1000) / 60;
        int seconds = (int) (mLeftTimeInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        // The stored flag decides between showing the countdown and restoring an enabled "SPIN
        // NOW" button.
        if (storeUserData.getBoolean("spin_timer_start")) {
            binding.spinNowBtn.setText(timeLeftFormatted);
        } else {
            binding.spinNowBtn.setText("SPIN NOW");
            binding.spinNowBtn.setEnabled(true);
        }
    }

    @Override
    public void onFinishFullScreenAds(String claim) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the values that onStop saved; without them the defaults are 120000 ms and not
        // running.
        SharedPreferences prefs = activity.getSharedPreferences("pref", Context.MODE_PRIVATE);
        mLeftTimeInMillis = prefs.getLong("millisLeft", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning", false);
        Log.i("CallMethod", "OnStart Call");

        // Makes the first tick of the coming timer blank the button text once.
        storeUserData.setBoolean("check", true);
        updateCountDownText();
        if (mTimerRunning) {
            mEndTime = prefs.getLong("endTime", 0);
            // The remaining time is rebuilt from the saved end, so time spent away counts: an end
            // 30000 ms ahead resumes at 00:30.
            mLeftTimeInMillis = mEndTime - System.currentTimeMillis();

            // An end already in the past is clamped to 0. The timer then starts with no time left,
            // and its onFinish resets the button and the two-minute value.
            if (mLeftTimeInMillis < 0) {
                mLeftTimeInMillis = 0;
                mTimerRunning = false;
                startTimer();
            } else {
                startTimer();
            }
        } else {
            binding.spinNowBtn.setText("Spin Now");
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("TAG", "onStop: Activity");
        SharedPreferences prefs = activity.getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Saved together so that onStart can resume: the running flag decides whether the end time
        // is used.
        editor.putLong("millisLeft", mLeftTimeInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", mEndTime);

        editor.apply();

        // The live timer is cancelled here; onStart later builds a new one from the saved end
        // time.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
