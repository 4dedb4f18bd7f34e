/*
 * Backs a ViewPager2 with a caller-owned list of fragments: createFragment hands back the list
 * entry at the page index and getItemCount is the list size.
 */
package com.prilania.vtbwallpaperthree.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the main screen, one fragment each, in the list's order.
 */
public class MainPager2Adapter extends FragmentStateAdapter {

    /**
     * Held by reference, not copied, so the caller's list decides the pages.
     */
    private final List<Fragment> fragments;

    public MainPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The pager asks only for positions below getItemCount, so this stays in range while the
        // list is unchanged.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
