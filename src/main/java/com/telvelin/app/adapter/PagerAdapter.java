/*
 * FragmentPagerAdapter over a fixed fragment list and a parallel title array. The page count comes
 * from the list, and each position indexes both, so the array must be at least as long as the list
 * or getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package com.telvelin.app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages given all at once, with the tab titles matched to the fragments by index.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public PagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, String[] titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
