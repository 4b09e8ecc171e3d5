/*
 * Shows a paged redeem history in a RecyclerView, loading only after the host activity's
 * checkWallet text changes. Each change runs init, which builds fresh lists and an adapter, hooks
 * scroll and swipe-refresh listeners and requests a page through CallManager. The flags PAGE,
 * isLoading, isDataAvailable and isLoadMoreRunning are shared by the scroll listener and the
 * response callback. A scroll near the end calls loadMore, which appends a null row and requests
 * the next page. The callback removes that row and appends the page to tempRedeemHistoryList, the
 * list the adapter holds.
 */
package com.telvelin.app.fragment.tab;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvelin.app.R;
import com.telvelin.app.adapter.RedeemHistoryAdapter;
import com.telvelin.app.databinding.FragmentRedeemHistoryBinding;
import com.telvelin.app.interfaces.CallBackListener;
import com.telvelin.app.model.RedeemHistoryModel;
import com.telvelin.app.service.CallManager;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.Loader;
import com.telvelin.app.utils.StoreUserData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemHistoryFragment extends Fragment {
    private static final String TAG = "RedeemHistoryFragment";

    private FragmentRedeemHistoryBinding binding;
    private Activity activity;
    private LinearLayoutManager linearLayoutManager;
    private RedeemHistoryAdapter adapter;
    /**
     * redeemHistoryList stages only the latest page while it is parsed; tempRedeemHistoryList
     * accumulates every page and is what the adapter displays, so rows change there, followed by
     * an adapter notify.
     */
    private List<Object> redeemHistoryList, tempRedeemHistoryList;
    private Loader loader;
    /**
     * isLoading blocks scroll-triggered loads until a successful response clears it,
     * isDataAvailable turns false once a page comes back empty or without data, and
     * isLoadMoreRunning marks that a null footer row is present.
     */
    private boolean isLoadMoreRunning, isLoading, isDataAvailable;
    private TextView checkWallet;
    private StoreUserData storeUserData;
    private int totalItemCount, firstVisibleItem, visibleItemCount;
    private HashMap<String, String> map = new HashMap<>();
    /**
     * visibleThreshold is how close to the end, in rows, a scroll must come before the next page
     * is wanted; PAGE is the page number sent, starting at 0.
     */
    private int visibleThreshold = 1, PAGE = 0, AD_INDEX, AD_OFFSET;

    public RedeemHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This view belongs to the host activity, not this fragment's layout, so the activity must
        // already contain it when the fragment is created. The watcher is added once: the wallet's
        // pager hands back this same fragment each time it is rebuilt and recreates only its view.
        checkWallet = getActivity().findViewById(R.id.checkWallet);

        checkWallet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // init uses binding, so text changes must arrive only after onCreateView has
                // inflated the view; each change rebuilds the lists and adapter and requests data
                // again.
                init();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        activity = getActivity();
        binding = FragmentRedeemHistoryBinding.inflate(inflater, container, false);
        loader = new Loader(activity, false);
        storeUserData = new StoreUserData(activity);
        return binding.getRoot();
    }

    private void init() {
        redeemHistoryList = new ArrayList<>();
        tempRedeemHistoryList = new ArrayList<>();
        setAdapter();

        binding.recRh.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

                // With 30 items, 8 attached children and the first fully visible row at 21, 30 - 8
                // = 22 <= 21 + 1, so this fires. isLoading is set even when fewer than 30 rows are
                // shown and nothing is requested, so paging stays off until a later successful
                // response.
                if (!isLoading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                    if (tempRedeemHistoryList.size() >= 30) loadMore();
                    isLoading = true;
                }
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                tempRedeemHistoryList.clear();
                PAGE = 0;
                // The refresh spinner is hidden at once and the Loader shown by the request marks
                // progress; isDataAvailable keeps its old value until page 0 answers.
                binding.swipeRefresh.setRefreshing(false);
                getRedeemHistoryData();
            }
        });

        getRedeemHistoryData();
    }

    private void setAdapter() {
        linearLayoutManager = new LinearLayoutManager(activity);
        binding.recRh.setLayoutManager(linearLayoutManager);
        adapter = new RedeemHistoryAdapter(activity, tempRedeemHistoryList);
        binding.recRh.setAdapter(adapter);
    }

    private void loadMore() {
        if (isDataAvailable) {
            isLoadMoreRunning = true;
            tempRedeemHistoryList.add(null);
            // Appends a null row; the adapter receives the same list, so the null is shown as an
            // extra item until the page answers.
            adapter.notifyItemInserted(tempRedeemHistoryList.size() - 1);
            // The page number advances before the request because getRedeemHistoryData reads
            // PAGE when building its parameters.
            PAGE = PAGE + 1;
            try {
                getRedeemHistoryData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getRedeemHistoryData() {
        loader.show();

        map.clear();
        // The shared map is cleared first, so each request carries only the page number.
        map.put("page", String.valueOf(PAGE));

        AD_INDEX = 2;
        AD_OFFSET = 3;

        CallManager callManager = new CallManager();
        callManager.handleData(activity, 1007, map, new CallBackListener() {
            @Override
            public void onLoad(Object result) {
                // redeemHistoryList is emptied so it holds only this page, and the footer row goes
                // before the page is appended so the null never sits between real rows.
                redeemHistoryList.clear();
                removeLoadMoreRow();
                loader.dismiss();
                Log.d(TAG, "onLoad: " + result.toString());

                RedeemHistoryModel model = new Gson().fromJson(result.toString(), RedeemHistoryModel.class);
                // Only status code "1" touches the list; other codes show the server message and
                // leave isLoading set.
                if (model.getStatus().getCode().equals("1")) {
                    if (model.getData() != null) {
                        // An empty page marks the end of the data so loadMore stops requesting
                        // further pages.
                        isDataAvailable = model.getData().size() != 0;
                        redeemHistoryList.addAll(model.getData());
                        // Pages are appended, so earlier ones stay shown; only refresh and init
                        // empty this list.
                        tempRedeemHistoryList.addAll(redeemHistoryList);
                    } else isDataAvailable = false;
                    isLoading = false;
                    adapter.notifyDataSetChanged();
                } else {
                    Constants.showErrorDialog(activity, model.getStatus().getMessage());
                }
            }

            @Override
            public void onError(Object error) {
                // isLoading is left set here, so scrolling does not retry the failed page; a swipe
                // refresh restarts from page 0.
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
            // List.remove(Object) drops only the first null, which is the single footer, since
            // another loadMore needs a successful response that removes it first.
            tempRedeemHistoryList.remove(null);
            adapter.notifyDataSetChanged();
        }
    }
}
