/*
 * Wraps the dialog_sku_view layout, whose ConstraintLayout root is the only view it exposes; bind
 * does no child lookups, so it cannot fail on a missing ID.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvirix.baselibrary.R;

public final class DialogSkuViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogSkuViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sku_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkuViewBinding bind(@NonNull View rootView) {
    // Checks for null even though the parameter is annotated @NonNull, so a null view fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a ConstraintLayout.
    return new DialogSkuViewBinding((ConstraintLayout) rootView);
  }
}
