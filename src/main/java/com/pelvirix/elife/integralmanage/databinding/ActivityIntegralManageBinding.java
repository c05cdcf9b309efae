/*
 * Wraps the root of the activity_integral_manage layout, a LinearLayout with no child views
 * exposed as fields. Both inflate overloads end in bind, which rejects null and casts the view, so
 * getRoot() returns that same view.
 */
package com.pelvirix.elife.integralmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvirix.elife.integralmanage.R;

public final class ActivityIntegralManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityIntegralManageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines because an inflater told to attach returns the parent,
    // not the layout root that bind casts; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_integral_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralManageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityIntegralManageBinding((LinearLayout) rootView);
  }
}
