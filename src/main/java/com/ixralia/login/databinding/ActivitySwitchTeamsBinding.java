package com.ixralia.login.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixralia.login.R;

/** View binding of layout activity_switch_teams. */
public final class ActivitySwitchTeamsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView rvTeams;

  private ActivitySwitchTeamsBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
    rvTeams = rootLayout.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySwitchTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivitySwitchTeamsBinding((LinearLayout) inflater.inflate(R.layout.activity_switch_teams, null, false));
  }
}
