/*
 * Shows the transaction history as a paged RecyclerView, built in onCreateView and loaded at once.
 * Scrolling near the end calls loadMore, which appends a null footer row, advances PAGE and
 * requests the next page through CallManager. The callback removes the footer, inserts ad views
 * into the new page and appends it to tempTransactionHistoryList, the list the adapter holds. The
 * isLoading, isDataAvailable and isLoadMoreRunning flags let scrolling start only one page request
 * until a successful response.
 */
package com.telvelin.app.fragment.tab;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelin.app.adapter.TransactionHistoryAdapter;
import com.telvelin.app.databinding.FragmentTransactionHistoryBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.model.TransactionHistoryModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionHistoryFragment extends Fragment {
    private static final String TAG = "TransactionHistoryFragm";

    private FragmentTransactionHistoryBinding binding;
    private Activity activity;
    /**
     * transactionHistoryList stages one page plus its ads; tempTransactionHistoryList is the
     * adapter's list and grows page by page, holding data objects, NativeBannerAdView instances
     * and, while loading, one null.
     */
    private List<Object> transactionHistoryList, tempTransactionHistoryList;
    private boolean isDataAvailable, isLoadMoreRunning, isLoading;
    private int visibleThreshold = 1, totalItemCount, firstVisibleItem, visibleItemCount,
            PAGE = 0, AD_INDEX, AD_OFFSET;
    private TransactionHistoryAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private HashMap<String, String> map = new HashMap<>();
    private Loader loader;
    private StoreUserData storeUserData;

    public TransactionHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        activity = getActivity();
        binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false);
        loader = new Loader(activity, false);
        storeUserData = new StoreUserData(activity);

        // init needs binding, so it follows inflation; every new view rebuilds the lists and
        // adapter and requests data again.
        init();

        return binding.getRoot();
    }

    private void init() {
        transactionHistoryList = new ArrayList<>();
        tempTransactionHistoryList = new ArrayList<>();
        setAdapter();

        binding.recTransactionHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = recyclerView.getLayoutManager().getItemCount();
                firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                // Total 40, 10 children and first fully visible 29 give 30 <= 30, so this fires;
                // with under 30 rows isLoading is set without a request, disabling paging until a
                // successful response.
                if (!isLoading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    if (tempTransactionHistoryList.size() >= 30) loadMore();
                    isLoading = true;
                }
            }
        });

        binding.swipeRefresh.setOnRefreshListener(() -> {
            // Clearing also drops any footer row, so removeLoadMoreRow later finds no null and
            // only resets its flag.
            tempTransactionHistoryList.clear();
            PAGE = 0;
            binding.swipeRefresh.setRefreshing(false);
            getTransactionHistory();
        });

        getTransactionHistory();
    }

    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(activity);
        binding.recTransactionHistory.setLayoutManager(linearLayoutManager);
        adapter = new TransactionHistoryAdapter(activity, tempTransactionHistoryList);
        binding.recTransactionHistory.setAdapter(adapter);
    }

    private void loadMore() {
        if (isDataAvailable) {
            isLoadMoreRunning = true;
            // The null appended here stays in the shown list until the page answers.
            tempTransactionHistoryList.add(null);
            adapter.notifyItemInserted(tempTransactionHistoryList.size() - 1);
            PAGE = PAGE + 1;
            try {
                getTransactionHistory();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getTransactionHistory() {
        loader.show();

        map.clear();
        map.put("page", String.valueOf(PAGE));

        // Resetting per request makes ad positions count from the start of each page, not the
        // whole list.
        AD_INDEX = 2;
        AD_OFFSET = 3;

        CallManager callManager = new CallManager();
        callManager.handleData(activity, 1006, map, new CallBackListener() {
            @Override
            public void onLoad(Object result) {
                transactionHistoryList.clear();
                removeLoadMoreRow();
                loader.dismiss();
                Log.d(TAG, "onLoad: " + result.toString());

                TransactionHistoryModel model = new Gson().fromJson(result.toString(), TransactionHistoryModel.class);
                // Non-"1" codes and onError both leave isLoading set, so scrolling stays idle
                // until a refresh succeeds.
                if (model.getStatus().getCode().equals("1")) {
                    if (model.getData() != null) {
                        isDataAvailable = model.getData().size() != 0;
                        transactionHistoryList.addAll(model.getData());
                        // Ads go in while the page is still staged, so they land among this page's
                        // rows only.
                        addNativeAdViewToList();
                        tempTransactionHistoryList.addAll(transactionHistoryList);
                    } else isDataAvailable = false;
                    isLoading = false;
                    adapter.notifyDataSetChanged();
                } else {
                    Constants.showErrorDialog(activity, model.getStatus().getMessage());
                }
            }

            @Override
            public void onError(Object error) {
                removeLoadMoreRow();
                loader.dismiss();
                Log.d(TAG, "onError: " + error.toString());
                Constants.showErrorDialog(activity, error.toString());
            }
        });
    }

    /** The null row loadMore appended goes once its page has answered. */
    private void removeLoadMoreRow() {
        if (isLoadMoreRunning) {
            isLoadMoreRunning = false;
            tempTransactionHistoryList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }

    private void addNativeAdViewToList() {
        // Each call inserts one ad if AD_INDEX fits, then skips AD_OFFSET data rows plus the ad
        // and recurses. A 10-row page gets ads at 2, 6 and 10 (size 13, next index 14 stops it);
        // an empty page gets none, and a 2-row page gets one at the end because the test uses <=.
        if (AD_INDEX <= transactionHistoryList.size()) {
            NativeBannerAdView adView = new NativeBannerAdView();
            transactionHistoryList.add(AD_INDEX, adView);
            AD_INDEX = AD_INDEX + AD_OFFSET + 1;
            addNativeAdViewToList();
        }
    }
}
