/*
 * Wraps the root of the activity_discount_manage layout, a LinearLayout, and keeps no child view
 * fields, so getRoot is the only way into the view tree. Both inflate overloads end in bind, which
 * rejects null and casts the root.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvirix.elife.discountmanage.R;

public final class ActivityDiscountManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityDiscountManageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A true attachToParent adds the view on the next line,
    // and if parent is null at that point, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_discount_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountManageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDiscountManageBinding((LinearLayout) rootView);
  }
}
