/*
 * Shows the user's stored id as a referral code and lets the user copy it or share the stored
 * share message, while a banner ad loads into the layout's ad view. onCreateView inflates the view
 * and creates the preferences helper before init wires the buttons, because the listeners read
 * both.
 */
package com.telvelin.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telvelin.app.adHelper.BannerAdHelper;
import com.telvelin.app.databinding.FragmentInviteBinding;
import com.telvelin.app.utils.Constants;
import com.telvelin.app.utils.StoreUserData;

public class InviteFragment extends Fragment {
    Activity activity;
    FragmentInviteBinding binding;
    StoreUserData storeUserData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentInviteBinding.inflate(inflater, container, false);
        storeUserData = new StoreUserData(activity);
        BannerAdHelper bannerAdHelper = new BannerAdHelper(activity, binding.adView);
        bannerAdHelper.loadFbBannerAds();
        init();

        return binding.getRoot();

    }

    private void init() {
        binding.refferCode.setText(storeUserData.getString("USER_ID"));

        // Copies the text currently on screen rather than re-reading the stored id, so the copied
        // code matches what the user sees.
        binding.copyCode.setOnClickListener(view -> Constants.copyClipboard(activity, binding.refferCode.getText().toString()));

        binding.whatsapp.setOnClickListener(view -> Constants.whatsAppShare(activity, storeUserData.getString("SHARE_MESSAGE"),true));

        // The Facebook and other buttons make the same generic share call with the same stored
        // message.
        binding.facebook.setOnClickListener(view -> {
            Constants.shareAll(activity, storeUserData.getString("SHARE_MESSAGE"));
        });

        binding.other.setOnClickListener(view -> Constants.shareAll(activity, storeUserData.getString("SHARE_MESSAGE")));
    }
}
