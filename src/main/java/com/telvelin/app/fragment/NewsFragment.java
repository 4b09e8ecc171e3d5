/*
 * Hosts the news category pages as tabs, shows the selected language and has buttons that lead to
 * notifications and language selection. onCreateView reads the stored language, builds one
 * category fragment per title and attaches the fragments to a pager linked to the tab layout.
 */
package com.telvelin.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvelin.app.activity.NotificationActivity;
import com.telvelin.app.activity.SelectLanguageActivity;
import com.telvelin.app.adapter.PagerAdapter;
import com.telvelin.app.databinding.FragmentNewsBinding;
import com.telvelin.app.utils.StoreUserData;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment {
    FragmentNewsBinding binding;
    Activity activity;
    StoreUserData storeUserData;
    /**
     * mTitles and categoryList are parallel arrays: the same index gives a tab's display title and
     * the category sent to the server.
     */
    private String[] mTitles = new String[]{"General", "Entertainment", "Sports", "Technology", "Business"};
    String[] categoryList = {"general", "entertainment", "sports", "technology", "business"};
    private List<Fragment> mFragments;
    private int index = 0;

    private int AD_OFFSET;
    private int AD_INDEX;

    private ArrayList<Object> arrayList = new ArrayList<>();

    private String text;


    public NewsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentNewsBinding.inflate(inflater, container, false);
        activity = getActivity();
        storeUserData = new StoreUserData(activity);

        init();

        binding.btnNoti.setOnClickListener(view -> startActivity(new Intent(activity, NotificationActivity.class)));
        binding.menu.setOnClickListener(view -> startActivity(new Intent(activity, SelectLanguageActivity.class)));


        return binding.getRoot();


    }


    private void init() {

        String language = storeUserData.getString("SELECTED_LANGUAGE");
        binding.menuText.setText(language);

        setFragments();
        setUpViewPager();

    }


    private void setFragments() {
        mFragments = new ArrayList<>();
        // Reset so that each fragment's index matches its array position if this runs again.
        index = 0;
        for (String title : mTitles) {
            mFragments.add(new NewsCategoryFragment().getInstance(title, index, categoryList[index]));
            index++;
        }


    }

    private void setUpViewPager() {

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches onResume,
        // which is where a category page loads its news, so pages fill as they are shown.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments, mTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
    }

}
