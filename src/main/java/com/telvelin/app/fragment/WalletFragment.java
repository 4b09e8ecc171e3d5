/*
 * Builds the wallet screen: a banner ad, a balance view, and a two-tab pager for transaction and
 * redeem history. Only the banner is loaded when the view is created. The rest waits for a text
 * change on the host activity's txt_third view, which fetches the balance into binding.balance
 * through Constants.callBalanceApi and then runs init to build the pager and the redeem button.
 * The watcher is added in onCreateView and removed in onDestroyView, so each view lifetime holds
 * one.
 */
package com.telvelin.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvelin.app.R;
import com.telvelin.app.activity.RedeemActivity;
import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.adHelper.FullscreenAdHelper;
import com.telvelin.app.adapter.ViewPagerAdapter;
import com.telvelin.app.databinding.FragmentWalletBinding;
import com.telvelin.app.fragment.tab.RedeemHistoryFragment;
import com.telvelin.app.fragment.tab.TransactionHistoryFragment;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;
import com.google.android.material.tabs.TabLayout;

public class WalletFragment extends Fragment {

    Activity activity;
    FragmentWalletBinding binding;
    private StoreUserData storeUserData;
    BannerAdHelper bannerAdHelper;
    FullscreenAdHelper fullscreenAdHelper;
    private TextView third;
    private TextWatcher thirdWatcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        fullscreenAdHelper = new FullscreenAdHelper(activity);
        bannerAdHelper = new BannerAdHelper(activity, binding.adView);
        bannerAdHelper.loadFbBannerAds();

        storeUserData = new StoreUserData(activity);
        third = activity.findViewById(R.id.txt_third);
        thirdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Constants.callBalanceApi(activity, binding.balance);

                // Every change rebuilds the pager with new tab fragments, so repeated edits
                // replace both history tabs each time.
                init();
            }
        };
        third.addTextChangedListener(thirdWatcher);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The host's view outlives this one; the next view adds its own watcher.
        third.removeTextChangedListener(thirdWatcher);
    }

    private void init() {
        setUpViewPager();

        binding.redeem.setOnClickListener(v -> {
            // The redeem screen opens through the ad helper. This listener is set again on every
            // rebuild and replaces the previous one.
            Intent redeem = new Intent(activity, RedeemActivity.class);
            fullscreenAdHelper.loadFullScreenAds(false, redeem, false);
        });
    }

    private void setUpViewPager() {
        // A new adapter and new tab fragments are made on each call.
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older visibility-hint callbacks for the tabs.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        adapter.addFragment(new TransactionHistoryFragment(), "Transaction");
        adapter.addFragment(new RedeemHistoryFragment(), "Redeem");

        binding.viewPager.setAdapter(adapter);
        // The rebuilt pager gets one tab listener, not one more on each rebuild.
        binding.tabLayout.clearOnTabSelectedListeners();
        // Linking the pager creates the Transaction and Redeem tabs from the adapter's titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        // ViewPager treats any limit below 1 as 1, so the page next to the current one is still
        // kept.
        binding.viewPager.setOffscreenPageLimit(0);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the Redeem tab. Selecting it sets checkWallet to W, and nothing
                // here changes that text back when Transaction is picked.
                if (tab.getPosition() == 1) {
                    binding.checkWallet.setText("W");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
