package com.hb.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of pages: page i is fragments.get(i).
 */
public class FragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List<Fragment> fragments;

    public FragmentStateAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    /** Pages hosted inside a fragment (its child fragment manager). */
    public FragmentStateAdapter(@NonNull Fragment host, List<Fragment> fragments) {
        super(host);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
