package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ixralia.telribex.R;

/**
 * Typed handle on R.layout.activity_group_phone_add.
 */
public final class ActivityGroupPhoneAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final CheckBox checkAll;

  private ActivityGroupPhoneAddBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.submit = root.findViewById(R.id.tv_confirm);
    this.titleBar = root.findViewById(R.id.title_bar);
    this.searchInput = root.findViewById(R.id.et_search);
    this.checkAll = root.findViewById(R.id.check_all);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupPhoneAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupPhoneAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_phone_add, parent, attachToParent);
    return new ActivityGroupPhoneAddBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
  }
}
