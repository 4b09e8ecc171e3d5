/*
 * Member list for one team level: the TEAM_LEVEL extra is sent as the level parameter of request
 * 1013, and the returned members are shown with native banner ad placeholders mixed in. The list
 * is fetched again on every resume. Status 1 fills the list, 0 shows a toast, and 2 clears stored
 * user data and goes to login.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adapter.TeamByLevelAdapter;
import com.telvelin.app.databinding.ActivityTeamByLevelBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.model.TeamBuLevelModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class TeamByLevelActivity extends AppCompatActivity {

    private ActivityTeamByLevelBinding byLevelBinding;
    private Activity activity;
    private Loader loader;
    private StoreUserData storeUserData;
    /**
     * Holds members plus ad entries, and is the list the adapter reads.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    private TeamByLevelAdapter teamByLevelAdapter;
    private BannerAdHelper bannerAdHelper;
    /**
     * Passed unchanged as the level request parameter.
     */
    private String level;
    private int AD_INDEX;
    private int AD_OFFSET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = TeamByLevelActivity.this;
        byLevelBinding = ActivityTeamByLevelBinding.inflate(getLayoutInflater());
        setContentView(byLevelBinding.getRoot());

        loader = new Loader(activity , false);
        storeUserData = new StoreUserData(activity);

        bannerAdHelper = new BannerAdHelper(activity , byLevelBinding.adView);
        bannerAdHelper.loadFbBannerAds();


        level = getIntent().getStringExtra(Constants.TEAM_LEVEL);

        byLevelBinding.backPress.setOnClickListener(v -> onBackPressed());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume issues a new request.
        getTeamData();
    }

    private void getTeamData(){

        HashMap<String , String >param = new HashMap<>();
        param.put("level", level);

        // Reset before each request because ad insertion advances AD_INDEX.
        AD_INDEX = 2;
        AD_OFFSET = 3;

        if (Constants.isNetworkAvailable(activity)) {

            loader.show();
            // Cleared before the request, and any existing adapter is notified, so the old rows
            // disappear while loading.
            arrayList.clear();
            if (teamByLevelAdapter != null) teamByLevelAdapter.notifyDataSetChanged();

            new CallManager().handleData(activity, 1013, param, new CallBackListener() {
                @Override
                public void onLoad(Object response) {
                    loader.dismiss();

                    Gson gson = new Gson();
                    TeamBuLevelModel model = gson.fromJson(response.toString(), TeamBuLevelModel.class);
                    if (model.getStatus().getCode().equals("1")){
                        arrayList.addAll(model.getData());

                        // With an empty result no adapter is created, so the RecyclerView keeps
                        // its earlier adapter, now showing an empty list, or has none.
                        if (arrayList.size() > 0){
                            byLevelBinding.recTeamList.setLayoutManager(new LinearLayoutManager(activity));
                            byLevelBinding.recTeamList.setHasFixedSize(true);
                            byLevelBinding.recTeamList.setNestedScrollingEnabled(false);
                            teamByLevelAdapter = new TeamByLevelAdapter(activity , arrayList);
                            byLevelBinding.recTeamList.setAdapter(teamByLevelAdapter);
                            teamByLevelAdapter.notifyDataSetChanged();
                            // With 3 members, an ad goes in at 2 (size 4), and the next index, 6,
                            // is past the size, so it stops.
                            addNativeAdViewToList();
                        }
                    }
                    else if (model.getStatus().getCode().equals("0")){
                        Toast.makeText(activity, ""+model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        try {
                            if (model.getStatus().getCode().equals("2")) {
                                storeUserData.clearData(activity);

                                activity.startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onError(Object response) {
                    loader.dismiss();
                    // Errors are only logged: the loader closes and the list stays empty.
                    Log.d("TeamByLevel", "onError: "+response.toString());
                }
            });
        }
        else {
            // Opens the no-network screen without finishing this one, so coming back resumes it
            // and repeats the request.
            activity.startActivity(new Intent(activity , NoNetworkActivityDB.class));
        }


    }

    private void addNativeAdViewToList() {
        // Same spacing as the other lists: an ad at AD_INDEX, then three member rows before the
        // next, allowed up to the end of the list.
        if (AD_INDEX <= arrayList.size()) {
            NativeBannerAdView nativeAds = new NativeBannerAdView();
            arrayList.add(AD_INDEX, nativeAds);
            AD_INDEX = AD_INDEX + AD_OFFSET + 1;
            addNativeAdViewToList();
        }
    }
}
