/*
 * Gives each tab the text at the same position in the activity's tabTitles list, so the titles
 * must be added before the mediator is attached.
 */
package com.ixralia.cloudphonebuy.activity;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    public final PhoneVipActivity activity;

    public TabTitleStrategy(PhoneVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(activity.tabTitles.get(position));
    }
}
