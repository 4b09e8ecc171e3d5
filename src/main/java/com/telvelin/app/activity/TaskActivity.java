/*
 * Activation task list: it loads the user's tasks (request 1015), shows them in a RecyclerView
 * with native banner ad placeholders mixed in, and activates the account (request 1016) only once
 * every task is marked complete. The task_activity_open flag is raised when this screen is created
 * and cleared on successful activation, which makes SplashActivity route back here until then.
 * arrayList feeds the adapter and holds tasks plus ads, while tempArrayList holds only the tasks
 * for the completion check. onResume marks a task done after the user returns from installing its
 * app.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adapter.TaskListAdapter;
import com.telvelin.app.databinding.ActivityTaskBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.interfaces.OnFullScreenAdsListener;
import com.telvelin.app.model.ActiveTaskModel;
import com.telvelin.app.model.TaskListModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.telvelin.app.utils.TaskStoreNewData;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskActivity extends AppCompatActivity {

    private ActivityTaskBinding binding;
    private Activity activity;
    private StoreUserData storeData;
    private Loader loader;
    private BannerAdHelper bannerAdHelper;
    private TaskStoreNewData taskStoreData;
    private FullscreenAdHelper fullscreenAdHelper;

    /**
     * Backs the adapter and holds task items and NativeBannerAdView entries, so an index into it
     * is not a task index.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    private TaskListAdapter taskListAdapter;
    private String isSignup;
    /**
     * Same tasks as arrayList but without ads, which is what lets the completion loop treat each
     * element as TaskListModel.Data.
     */
    private ArrayList<Object> tempArrayList = new ArrayList<>();
    private int completedTaskCount = 0;

    /**
     * Next position for an ad row and the number of task rows between ads. getData resets both
     * because addNativeAdViewToList advances AD_INDEX.
     */
    private int AD_INDEX;
    private int AD_OFFSET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = TaskActivity.this;
        binding = ActivityTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loader = new Loader(activity, false);
        storeData = new StoreUserData(activity);
        taskStoreData = new TaskStoreNewData(activity);
        fullscreenAdHelper = new FullscreenAdHelper(activity);

        isSignup = getIntent().getStringExtra("check_is_signup");

        // Raised before any data loads, so a relaunch through SplashActivity returns here until
        // activation clears it.
        storeData.setBoolean("task_activity_open" , true);

        bannerAdHelper = new BannerAdHelper(activity , binding.adView);
        bannerAdHelper.loadFbBannerAds();

        binding.taskRecycle.setLayoutManager(new LinearLayoutManager(activity));
        taskListAdapter = new TaskListAdapter(activity, arrayList);
        binding.taskRecycle.setAdapter(taskListAdapter);
        taskListAdapter.notifyDataSetChanged();

        getData();
        completedTaskCount = 0;


        binding.btnGoToAppNew.setOnClickListener(v -> {

            completedTaskCount = 0;
            // Counts tasks whose button state is "complete". The raw-type cast is needed because
            // tempArrayList is declared as a list of Object.
            for (TaskListModel.Data data:  (ArrayList<TaskListModel.Data>) (ArrayList) tempArrayList){
                if (data.getButton().equals("complete")){
                    completedTaskCount++;
                }
            }

            // Requires a non-empty list, so having no tasks loaded never counts as all done.
            if (completedTaskCount == tempArrayList.size() && tempArrayList.size() != 0) {
                activeAccount();
            } else {
                completedTaskCount = 0;
                Toast.makeText(activity, "Please Complete Task", Toast.LENGTH_SHORT).show();
            }

        });

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        binding.swipe.setRefreshing(true);
                        getData();
                    }
                }
        );

    }

    private void activeAccount() {
        loader.show();

        CallManager callManager = new CallManager();
        HashMap<String, String> param = new HashMap<>();

        callManager.handleData(activity, 1016, param, new CallBackListener() {

            @Override
            public void onLoad(Object response) {
                loader.dismiss();

                Gson gson = new Gson();
                ActiveTaskModel model = gson.fromJson(response.toString(), ActiveTaskModel.class);
                // Status codes: 1 activates, 0 shows the server message in a dialog, and 2
                // (checked separately below) clears stored user data and goes to login.
                if (model.getStatus().getCode().equals("1")) {

                    // Cleared before the ad is shown, so SplashActivity stops routing here even if
                    // the ad never finishes.
                    storeData.setBoolean("task_activity_open" , false);

                    // MainActivity opens only from onFinishFullScreenAds, so this screen stays up
                    // until the ad helper calls back.
                    fullscreenAdHelper.loadFullScreenAds(true, null, false, new OnFullScreenAdsListener() {
                        @Override
                        public void onFinishFullScreenAds(String response) {
                            startActivity(new Intent(activity, MainActivity.class));
                            finish();
                        }
                    }, "");
                }
                else if (model.getStatus().getCode().equals("0")){
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(model.getStatus().getMessage())
                                .setPositiveButton("OK", (dialog, which) -> {
                                    dialog.dismiss();
                                }).create().show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    if (model.getStatus().getCode().equals("2")) {
                        storeData.clearData(activity);

                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object response) {
                loader.dismiss();
                Constants.showErrorDialog(activity, response.toString());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are requested only if Constants reports no earlier call.
        if (!Constants.IS_SETTING_API_CALL){
            Constants.getSettingApi(activity , true);
        }

        // Cleared as soon as it is read, so each raised flag is handled on one resume only.
        if (storeData.getBoolean("task_install_click")) {

            boolean isInstalled = Constants.appInstalledCheck(activity, storeData.getString("package_name_task"));

            storeData.setBoolean("task_install_click", false);

            if (isInstalled && !arrayList.isEmpty()) {
                // The stored position indexes arrayList, which includes ad items, so it must be
                // the adapter position that was saved. A list not loaded yet (a recreated screen)
                // is left to the adapter, which marks an installed app's task when it binds.
                TaskListModel.Data data = (TaskListModel.Data) arrayList.get(Integer.parseInt(storeData.getString("task_position")));
                // Completion is stored keyed by the task's type, not by its list position.
                taskStoreData.setBoolean("task_complete_" + (data.getType()), true);
                taskListAdapter.notifyDataSetChanged();
            }
        }

        // The Constants flag is reset before reloading, so only one resume reloads for each raise.
        if (Constants.CHECK_NETWORK_CONNECTION){
            Constants.CHECK_NETWORK_CONNECTION = false;
            getData();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results for request code 1 are forwarded to the adapter.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            taskListAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void getData() {

        // Reset on every load, including refreshes, so ads start again at position 2.
        AD_INDEX = 2;
        AD_OFFSET = 3;

        if (Constants.isNetworkAvailable(activity)) {

            loader.show();

            CallManager callManager = new CallManager();
            HashMap<String, String> param = new HashMap<>();

            callManager.handleData(activity, 1015, param, new CallBackListener() {
                @Override
                public void onLoad(Object response) {

                    loader.dismiss();
                    Log.d("ActivationTask", "onLoad: " + response.toString());

                    // Both lists are cleared only when a response arrives, so the old rows stay
                    // visible while the request runs.
                    arrayList.clear();

                    binding.swipe.setRefreshing(false);
                    tempArrayList.clear();

                    Gson gson = new Gson();
                    TaskListModel model = gson.fromJson(response.toString(), TaskListModel.class);
                    if (model.getStatus().getCode().equals("1")) {
                        arrayList.addAll(model.getData());
                        tempArrayList.addAll(model.getData());
                        taskListAdapter.notifyDataSetChanged();

                        // Must follow addAll, since the ad positions depend on the final task
                        // count.
                        addNativeAdViewToList();
                    }
                    else if (model.getStatus().getCode().equals("0")) {
                        Toast.makeText(activity, "" + model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    try {
                        // Runs after the 1/0 branches as its own step: code 2 clears stored user
                        // data and sends the user to login.
                        if (model.getStatus().getCode().equals("2")) {
                            storeData.clearData(activity);

                            startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Object response) {
                    loader.dismiss();
                    binding.swipe.setRefreshing(false);
                    Log.d("ExtraBonus", "onError: " + response);
                    Constants.showErrorDialog(activity, response.toString());
                }
            });
        }
        else {
            // Without network, the refresh spinner is stopped and NoNetworkActivityDB opens on top
            // of this screen, which is not finished.
            binding.swipe.setRefreshing(false);
            startActivity(new Intent(activity , NoNetworkActivityDB.class));
        }
    }

    private void addNativeAdViewToList() {
        // Inserts an ad at AD_INDEX, then moves AD_INDEX past that ad and three more tasks. It
        // recurses while the index is at most the size, so an ad can land at the very end. With 5
        // tasks: an ad goes in at 2 (size 6), the next at 6 (size 7), then 10 > 7 stops, giving
        // task, task, ad, three tasks, ad. With 1 task, no ad is added.
        if (AD_INDEX <= arrayList.size()) {
            NativeBannerAdView nativeAds = new NativeBannerAdView();
            arrayList.add(AD_INDEX, nativeAds);
            AD_INDEX = AD_INDEX + AD_OFFSET + 1;
            addNativeAdViewToList();
        }
    }


}
