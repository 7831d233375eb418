/*
 * Backs a ViewPager2 with a list of fragment instances. add appends, createFragment hands back the
 * instance at that position, and getItemCount is the list size.
 */
package com.alradex.reocrding.videorecording.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are shown in the order they are added; the titles are not shown.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * No notify method is called here, so pages are expected to be added before the pager is given
     * this adapter.
     */
    public void add(Fragment fragment, String title) {
        fragmentList.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
