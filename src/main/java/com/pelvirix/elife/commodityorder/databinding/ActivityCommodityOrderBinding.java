/*
 * Wraps the root ConstraintLayout of the activity_commodity_order layout and exposes no child
 * views. Callers either inflate the layout through this class or pass an already inflated view to
 * bind, then read the layout back through getRoot.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvirix.elife.commodityorder.R;

import java.util.Objects;

public final class ActivityCommodityOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCommodityOrderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters for the root;
    // attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commodity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityOrderBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView"; a non-null
    // view that is not a ConstraintLayout fails on the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivityCommodityOrderBinding((ConstraintLayout) rootView);
  }
}
