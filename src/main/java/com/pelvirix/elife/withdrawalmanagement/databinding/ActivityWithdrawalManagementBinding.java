/*
 * Wraps the inflated activity_withdrawal_management layout and exposes only its root, which must
 * be a LinearLayout. The inflate overloads build the view tree and pass it to bind. bind checks
 * the view for null and casts it, and looks up no child views, so any layout with a LinearLayout
 * root is accepted.
 */
package com.pelvirix.elife.withdrawalmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvirix.elife.withdrawalmanagement.R;

import java.util.Objects;

public final class ActivityWithdrawalManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWithdrawalManagementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params. Attaching
    // happens separately below because inflating with attach true would return the parent, and
    // bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_withdrawal_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalManagementBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other class fails here with ClassCastException.
    return new ActivityWithdrawalManagementBinding((LinearLayout) rootView);
  }
}
