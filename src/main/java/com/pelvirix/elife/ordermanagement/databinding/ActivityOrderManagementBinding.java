/*
 * Gives typed access to the activity_order_management layout: both inflate overloads build the
 * tree and pass its root to bind, which checks it and wraps it as a LinearLayout, and getRoot
 * hands that view back for setContentView or for a parent.
 */
package com.pelvirix.elife.ordermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvirix.elife.ordermanagement.R;

/**
 * Binding for R.layout.activity_order_management.
 */
public final class ActivityOrderManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityOrderManagementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout params, while adding the
    // view stays under the flag check below.
    View root = inflater.inflate(R.layout.activity_order_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManagementBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a Java caller that passes null gets a
    // NullPointerException naming rootView here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOrderManagementBinding((LinearLayout) rootView);
  }
}
