/*
 * Binds the order-tracking layout, a LinearLayout root with a ConstraintLayout, a logistics
 * RecyclerView and six TextViews, to public final fields. Callers either inflate the layout, which
 * always passes through bind, or pass an existing root to bind. bind resolves the eight children
 * in a fixed order and throws on the first one it cannot find, so a binding is only built when all
 * of them are present.
 */
package com.pelvirix.elife.ordermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.ordermanagement.R;

public final class FragmentOrderTrackingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final TextView tvCopyLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvOrderTrackingState;

  @NonNull
  public final TextView tvTG;

  @NonNull
  public final TextView tvWLFWY;

  public FragmentOrderTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvLogistics,
      @NonNull TextView tvCopyLogisticsNumber, @NonNull TextView tvLogisticsCompany,
      @NonNull TextView tvLogisticsNumber, @NonNull TextView tvOrderTrackingState,
      @NonNull TextView tvTG, @NonNull TextView tvWLFWY) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rvLogistics = rvLogistics;
    this.tvCopyLogisticsNumber = tvCopyLogisticsNumber;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvOrderTrackingState = tvOrderTrackingState;
    this.tvTG = tvTG;
    this.tvWLFWY = tvWLFWY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not applied. The caller must add the view somewhere that supplies
    // its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root even when a parent
    // is given. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTrackingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID of the first
    // absent view. If both rvLogistics and tvTG are missing, rvLogistics is the one reported,
    // because it is checked first.
    missingId: {
      // The constraintLayout field is filled from the ID cons1, not from an ID of the same name.
      // Renaming cons1 in the layout means changing this line, not the field.
      id = R.id.cons1;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rvLogistics;
      RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.tvCopyLogisticsNumber;
      TextView tvCopyLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.tvLogisticsCompany;
      TextView tvLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tvLogisticsNumber;
      TextView tvLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderTrackingState;
      TextView tvOrderTrackingState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTrackingState == null) {
        break missingId;
      }

      id = R.id.tvTG;
      TextView tvTG = ViewBindings.findChildViewById(rootView, id);
      if (tvTG == null) {
        break missingId;
      }

      id = R.id.tvWLFWY;
      TextView tvWLFWY = ViewBindings.findChildViewById(rootView, id);
      if (tvWLFWY == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentOrderTrackingBinding((LinearLayout) rootView, constraintLayout,
          rvLogistics, tvCopyLogisticsNumber, tvLogisticsCompany, tvLogisticsNumber,
          tvOrderTrackingState, tvTG, tvWLFWY);
    }
    // The numeric ID is resolved to its resource name so the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
