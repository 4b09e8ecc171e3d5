/*
 * Shows a list of languages in a RecyclerView. The list is filled from JSON cached in
 * StoreUserData under "LANGUAGE_DATA" or, when that cache string is empty, from a CallManager
 * request with code 1023. The same arrayList object is shared with LanguageAdapter, so every fill
 * changes it in place and then calls notifyDataSetChanged. A server load stores the raw JSON and
 * the item count under "LANGUAGE_LIST_SIZE". A cache load compares its own count with that stored
 * size and fetches again when the two differ.
 */
package com.telvelin.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvelin.app.adapter.LanguageAdapter;
import com.telvelin.app.databinding.ActivitySelectLanguageBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.interfaces.ItemClickListener;
import com.telvelin.app.interfaces.LanguageClickListener;
import com.telvelin.app.model.LanguageModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectLanguageActivity extends AppCompatActivity implements LanguageClickListener {
    ActivitySelectLanguageBinding binding;
    Activity activity;
    /**
     * Shared by reference with LanguageAdapter, so it is cleared and refilled in place rather than
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private ArrayList<Object> arrayList = new ArrayList<>();
    LanguageAdapter adapter;
    StoreUserData storeUserData;
    ItemClickListener listener2;
    Loader loader;
    /**
     * The cached raw JSON and the stored item count, both kept as strings and read once in
     * onCreate.
     */
    String languages,languageListSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
        storeUserData=new StoreUserData(this);
        loader=new Loader(activity, false);
        // init must run first because it creates the adapter that getLanguage and callLanguageApi
        // both notify.
        init();
        languages=storeUserData.getString("LANGUAGE_DATA");
        languageListSize=storeUserData.getString("LANGUAGE_LIST_SIZE");
        // An empty cached string sends the screen to the server; any other value is parsed and
        // shown without a request.
        if (languages.isEmpty()){
            callLanguageApi();
        }else {
            getLanguage();
        }
    }



    private void getLanguage() {

        // The cache holds the same shape the server returns: status code 1 fills the list, code 0
        // shows its message as a toast, and any other code does nothing.
        LanguageModel model=new Gson().fromJson(languages,LanguageModel.class);
        if (model.getStatus().getCode() == 1) {

            // addAll appends, so this relies on the list still being empty, as it is right after
            // creation.
            arrayList.addAll(model.getData());
            getFinalDataList(arrayList);
            adapter.notifyDataSetChanged();

        } else if (model.getStatus().getCode() == 0) {
            Toast.makeText(activity, "" + model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies every entry into a new list, casting each to LanguageModel.DataBean. An entry of
     * another type throws and lands in the catch, which leaves arrayList as it was and skips the
     * size check.
     */
    private void getFinalDataList(ArrayList<Object> arrayList) {
        try {
            ArrayList<Object> languageItems = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {

                LanguageModel.DataBean bean = (LanguageModel.DataBean) arrayList.get(i);

                languageItems.add(arrayList.get(i));

            }
            // Cached list size differs from the stored one, so reload from the server
            String size=String.valueOf(arrayList.size());
            // languageListSize holds the count saved by getFinalDataListFromServer. For example, a
            // cache holding 5 items against a stored "6" triggers a reload.
            if (!languageListSize.equals(size)){
                // On a mismatch, the success handler of callLanguageApi clears arrayList before
                // refilling it, so the server list replaces whatever this method puts back below.
                callLanguageApi();
            }

            // Clearing and refilling keeps the same items in the same order in the shared list.
            arrayList.clear();
            arrayList.addAll(languageItems);
            adapter.notifyDataSetChanged();


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void init() {

        setAdapter();
        // Pull-to-refresh fetches again; both the success and the error handler turn the spinner
        // off.
        binding.swipe.setOnRefreshListener(()->{
            callLanguageApi();
        });
        binding.btnNext.setOnClickListener(v->{
            onBackPressed();
        });
    }


    private void setAdapter() {

        binding.languageRecycle.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives the live arrayList and this activity as its LanguageClickListener.
        adapter = new LanguageAdapter(activity, arrayList, this);
        binding.languageRecycle.setAdapter(adapter);

    }
    /**
     * The body is empty, so clicks passed up from LanguageAdapter cause no action in this
     * activity.
     */
    @Override
    public void onlanguageClick(String language) {
    }

    /**
     * Fetches languages with request code 1023. When offline it opens the no-network screen
     * instead, with the loader and the refresh spinner stopped.
     */
    private void callLanguageApi() {
        // Shown before the network check; every path below, including the catch, dismisses it
        // again.
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {

                // An empty map means the request carries no parameters.
                new CallManager().handleData(activity, 1023, new HashMap<>(), new CallBackListener() {
                    @Override
                    public void onLoad(Object object) {
                        loader.dismiss();
                        binding.swipe.setRefreshing(false);
                        LanguageModel model=new Gson().fromJson(object.toString(),LanguageModel.class);
                        if (model.getStatus().getCode() == 1) {
                            // Clearing first stops a reload from appending duplicates to what the
                            // cache already filled; any other answer leaves the list as shown.
                            arrayList.clear();
                            // The raw response becomes the cache that onCreate reads on the next
                            // launch, which then skips this request.
                            storeUserData.setString("LANGUAGE_DATA",object.toString());
                            arrayList.addAll(model.getData());
                            // Records the new count, which getFinalDataList compares against on
                            // the next cache load.
                            getFinalDataListFromServer(arrayList);
                            adapter.notifyDataSetChanged();

                        } else if (model.getStatus().getCode() == 0) {
                            Toast.makeText(activity, "" + model.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Object object) {
                        loader.dismiss();
                        binding.swipe.setRefreshing(false);
                        // On error, the list and the cache both stay as they were.
                        Constants.showErrorDialog(activity, object.toString());
                    }
                });

            } else {
                loader.dismiss();
                binding.swipe.setRefreshing(false);
                startActivity(new Intent(activity, NoNetworkActivityDB.class));
            }


        } catch (Exception ex) {
            ex.printStackTrace();
            binding.swipe.setRefreshing(false);
            if (loader != null) {
                loader.dismiss();
            }
        }
    }

    /**
     * Uses the same copy-and-refill as getFinalDataList, but records the count instead of
     * comparing it. The parameter is the same object as the field.
     */
    private void getFinalDataListFromServer(ArrayList<Object> arrayList) {
        try {


            ArrayList<Object> languageItems = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {

                LanguageModel.DataBean bean = (LanguageModel.DataBean) arrayList.get(i);

                languageItems.add(arrayList.get(i));

            }

            // The size is saved before clear(), so it is the full count: for example 6 items store
            // "6", whereas after clear() it would be "0".
            storeUserData.setString("LANGUAGE_LIST_SIZE",String.valueOf(arrayList.size()));
            arrayList.clear();
            arrayList.addAll(languageItems);
            adapter.notifyDataSetChanged();


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
