package com.ixralia.telribex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hb.common.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * One page per given fragment.
 */
public class VipPagerAdapter extends FragmentStateAdapter {
    public VipPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity, fragments);
    }
}
