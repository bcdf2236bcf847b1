package com.ixralia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixralia.mine.R;

/**
 * Holds the views of activity_member_add.
 */
public final class ActivityMemberAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final EditText etUserId;
  @NonNull
  public final EditText etUserName;
  @NonNull
  public final EditText etUserRemark;
  @NonNull
  public final View tvSave;

  public ActivityMemberAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etUserId, @NonNull EditText etUserName, @NonNull EditText etUserRemark, @NonNull View tvSave) {
    this.rootView = rootView;
    this.etUserId = etUserId;
    this.etUserName = etUserName;
    this.etUserRemark = etUserRemark;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_user_id;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }
      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }
      id = R.id.et_user_remark;
      EditText etUserRemark = ViewBindings.findChildViewById(rootView, id);
      if (etUserRemark == null) {
        break missingId;
      }
      id = R.id.tv_save;
      View tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      return new ActivityMemberAddBinding((LinearLayout) rootView, etUserId, etUserName, etUserRemark, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
