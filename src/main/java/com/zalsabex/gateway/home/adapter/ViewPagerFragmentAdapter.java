/*
 * Feeds a ViewPager from a list of fragments, reporting the list size as the page count and
 * returning the fragment at each position.
 */
package com.zalsabex.gateway.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valrarel.baselib.base.BaseFragment;

import java.util.ArrayList;

/**
 * Pages over the given fragments, in their order.
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
    private final ArrayList<BaseFragment> fragments;

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager, ArrayList<BaseFragment> fragments) {
        super(fragmentManager);
        // Keeps the caller's list itself, so later changes to that list show up in getCount.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
