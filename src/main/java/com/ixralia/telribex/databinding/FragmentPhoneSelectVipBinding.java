package com.ixralia.telribex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixralia.telribex.R;

/**
 * Typed handle on R.layout.fragment_phone_select_vip.
 */
public final class FragmentPhoneSelectVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvPhone;

  private FragmentPhoneSelectVipBinding(@NonNull View root) {
    this.rootView = (LinearLayout) root;
    this.etSearch = root.findViewById(R.id.etSearch);
    this.rvPhone = root.findViewById(R.id.recycler_view_phone);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneSelectVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneSelectVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_select_vip, parent, attachToParent);
    return new FragmentPhoneSelectVipBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
  }
}
