/*
 * Binds the return-request success screen, a LinearLayout root holding a ConstraintLayout, an
 * ImageView and two TextViews, to typed fields. inflate always yields the layout's own root and
 * hands it to bind. bind resolves the four children in order and throws naming the first missing
 * one, so a returned binding has all four set.
 */
package com.pelvirix.elife.ordermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.ordermanagement.R;

public final class FragmentReturnRequestSuccessfulBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consView;

  @NonNull
  public final ImageView ivReturnReSuccess;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTip;

  public FragmentReturnRequestSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consView, @NonNull ImageView ivReturnReSuccess,
      @NonNull TextView tvSuccess, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.consView = consView;
    this.ivReturnReSuccess = ivReturnReSuccess;
    this.tvSuccess = tvSuccess;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnRequestSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnRequestSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root, not the parent;
    // the root is attached only afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_return_request_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnRequestSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before looking it up, so leaving the block through a break carries the ID
    // of the first absent view, checked as consView, ivReturnReSuccess, tvSuccess, tvTip.
    missingId: {
      id = R.id.consView;
      ConstraintLayout consView = ViewBindings.findChildViewById(rootView, id);
      if (consView == null) {
        break missingId;
      }

      id = R.id.ivReturnReSuccess;
      ImageView ivReturnReSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnReSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentReturnRequestSuccessfulBinding((LinearLayout) rootView, consView,
          ivReturnReSuccess, tvSuccess, tvTip);
    }
    // The resource name of the failing ID is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
