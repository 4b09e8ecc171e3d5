/*
 * Shows a list of tasks fetched from the server, with native banner ad placeholders mixed in, and
 * pays a fixed team-income coin reward once every fetched task reads "complete". onCreate builds
 * the ad helpers and a RecyclerView adapter over arrayList. getData then fills arrayList (tasks
 * plus ad slots) and tempArrayList (tasks only) from request 1018. The button counts completed
 * items in tempArrayList only, so ad placeholders never affect the check. onResume marks an
 * install task done when the package saved in StoreUserData is now installed, using the saved list
 * position to find that task.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adapter.TaskListAdapter;
import com.telvelin.app.databinding.ActivityTeamTaskBinding;
import com.telvelin.app.interfaces.CallBackListener;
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

public class TeamTaskActivity extends AppCompatActivity {


    private Activity activity;
    private ActivityTeamTaskBinding binding;
    private StoreUserData storeUserData;
    private Loader loader;
    /**
     * Backs the adapter and holds TaskListModel.Data items interleaved with NativeBannerAdView
     * placeholders, so any cast of an element must allow for both kinds.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    private TaskListAdapter adapter;
    private BannerAdHelper bannerAdHelper;
    private FullscreenAdHelper fullscreenAdHelper;
    /**
     * Same task data as arrayList but without ad placeholders, which is what lets the button
     * handler cast every element to TaskListModel.Data.
     */
    private ArrayList<Object> tempArrayList = new ArrayList<>();
    /**
     * Number of tasks whose button reads "complete"; it is recounted from zero on each button
     * press.
     */
    private int count = 0;
    private TaskStoreNewData taskStoreData;

    /*****************FB ADS CODE****************/
    /*Add Native Ads*/
    private int AD_INDEX;
    /**
     * AD_INDEX is the next list position for an ad placeholder and AD_OFFSET the number of tasks
     * between placeholders; getData resets both before each fetch so a refresh starts the pattern
     * over.
     */
    private int AD_OFFSET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityTeamTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new Loader(activity, false);
        storeUserData = new StoreUserData(activity);
        taskStoreData = new TaskStoreNewData(activity);
        bannerAdHelper = new BannerAdHelper(activity, binding.adView);
        bannerAdHelper.loadFbBannerAds();

        fullscreenAdHelper = new FullscreenAdHelper(activity);
        binding.teamTaskRecycle.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is given arrayList itself, so the later clear, addAll and
        // notifyDataSetChanged on that list are what refresh the screen.
        adapter = new TaskListAdapter(activity, arrayList);
        binding.teamTaskRecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        getData();
        count = 0;
        binding.btnGoToAppNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = 0;
                // Iterates tempArrayList rather than arrayList because arrayList also holds ad
                // placeholders that are not TaskListModel.Data.
                for (TaskListModel.Data data : (ArrayList<TaskListModel.Data>) (ArrayList) tempArrayList) {
                    if (data.getButton().equals("complete")) {
                        count++;
                    }
                }

                // Pays only when every task is complete and at least one exists: with 3 tasks and
                // 2 complete, count 2 differs from 3 and a toast is shown, and an empty list never
                // pays even though 0 equals 0.
                if ((count == tempArrayList.size()) && tempArrayList.size() != 0) {
                    Constants.CHECK_CONGRATS_CLICK = true;
                    Constants.callAddCoinAndShowSuccess(activity, "Team Income", Constants.TEAM_INCOME_COINS, fullscreenAdHelper);
                } else {
                    count = 0;
                    Toast.makeText(activity, "Please Complete Task", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipe.setRefreshing(true);
                getData();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared right after reading, so a later resume does not repeat the check
        // whether or not the app turned out to be installed.
        if (storeUserData.getBoolean("task_install_click")) {
            boolean result = Constants.appInstalledCheck(activity, storeUserData.getString("package_name_task"));
            storeUserData.setBoolean("task_install_click", false);
            if (result && !arrayList.isEmpty()) {
                // The saved position indexes arrayList, which includes ad placeholders, so it must
                // be an adapter position; Integer.parseInt throws if the stored string is not a
                // number.
                TaskListModel.Data data = (TaskListModel.Data) arrayList.get(Integer.parseInt(storeUserData.getString("task_position")));
                // Completion is stored per task type in TaskStoreNewData rather than on the model,
                // so it outlives this list and any refresh.
                taskStoreData.setBoolean("task_complete_" + data.getType(), true);
                adapter.notifyDataSetChanged();

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 1 are forwarded to the adapter.
        if (resultCode == RESULT_OK && requestCode == 1) {
            adapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void getData() {
        /*******************************Native Ad****************/
        AD_INDEX = 2;
        // With index 2 and offset 3, the first ad follows two tasks and each later ad follows
        // three more; see addNativeAdViewToList for a trace.
        AD_OFFSET = 3;

        try {
            HashMap<String, String> param = new HashMap<>();
            // The team-income coin amount is sent as the "amount" parameter of the request.
            param.put("amount", Constants.TEAM_INCOME_COINS);
            loader.show();
            CallManager callManager = new CallManager();
            callManager.handleData(activity, 1018, param, new CallBackListener() {
                @Override
                public void onLoad(Object data) {
                    binding.swipe.setRefreshing(false);
                    loader.dismiss();
                    Log.d("ActivationTask", "onLoad: " + data.toString());
                    // Both lists are cleared before parsing, so a refresh replaces the list rather
                    // than appending, and any status other than "1" leaves them empty.
                    arrayList.clear();
                    tempArrayList.clear();
                    Gson gson = new Gson();
                    TaskListModel taskListModel = gson.fromJson(data.toString(), TaskListModel.class);
                    // Status "1" fills the lists, "0" shows the server message, and "2" wipes
                    // stored user data and returns to the login screen.
                    if (taskListModel.getStatus().getCode().equals("1")) {
                        arrayList.addAll(taskListModel.getData());
                        tempArrayList.addAll(taskListModel.getData());
                        adapter.notifyDataSetChanged();
                        // Placeholders go into arrayList only, which keeps tempArrayList task-only
                        // for the completion count.
                        addNativeAdViewToList();
                    } else if (taskListModel.getStatus().getCode().equals("0")) {
                        Toast.makeText(activity, "" + taskListModel.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    try {
                        if (taskListModel.getStatus().getCode().equals("2")) {
                            storeUserData.clearData(activity);
                            startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object data) {
                    loader.dismiss();
                    binding.swipe.setRefreshing(false);
                    Log.d("ExtraBonus", "onError: " + data);
                    Constants.showErrorDialog(activity, data.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            binding.swipe.setRefreshing(false);
            if (loader != null) {
                loader.dismiss();
            }
        }

    }

    /**
     * Inserts placeholders recursively until AD_INDEX passes the list size; with 5 tasks, ads land
     * at 2 and then 6, giving T T Ad T T T T Ad, and with 0 or 1 task none is added because 2
     * exceeds the size. The <= check allows an ad at the very end.
     */
    private void addNativeAdViewToList() {
        if (AD_INDEX <= arrayList.size()) {
            NativeBannerAdView nativeBannerAd = new NativeBannerAdView();
            arrayList.add(AD_INDEX, nativeBannerAd);
            AD_INDEX += AD_OFFSET + 1;
            addNativeAdViewToList();
        }
    }

}
