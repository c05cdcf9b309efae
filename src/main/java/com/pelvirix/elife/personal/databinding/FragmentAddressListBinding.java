/*
 * Holds typed references to the fragment_address_list layout: its root LinearLayout, an ImageView,
 * a LinearLayout row, a LoadingTip, a RecyclerView, a SmartRefreshLayout and a TextView. Both
 * inflate overloads feed bind, which looks up six children in a fixed order and builds the object
 * only when all are found, so every field is non-null once bind returns it.
 */
package com.pelvirix.elife.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.loadingtip.LoadingTip;
import com.pelvirix.elife.personal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddAddress;

  @NonNull
  public final LinearLayout lineAddAddress;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * Assigns the arguments unchanged; bind reaches this only after all six lookups returned
   * non-null views.
   */
  public FragmentAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddAddress, @NonNull LinearLayout lineAddAddress,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.ivAddAddress = ivAddAddress;
    this.lineAddAddress = lineAddAddress;
    this.loadingTip = loadingTip;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below, so the inflater never
    // attaches the view itself, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivAddAddress;
      // This order decides which id is reported when several are absent: with recyclerView and
      // tvAddAddress both missing, the lookups stop at recyclerView.
      ImageView ivAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAddress == null) {
        break missingId;
      }

      id = R.id.lineAddAddress;
      LinearLayout lineAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddAddress == null) {
        break missingId;
      }

      id = R.id.loadingTip;
      // If the view with this id is of another class, the assignment throws ClassCastException
      // instead of taking the missing-id path.
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, or it throws ClassCastException.
      return new FragmentAddressListBinding((LinearLayout) rootView, ivAddAddress, lineAddAddress,
          loadingTip, recyclerView, smartRefresh, tvAddAddress);
    }
    // getResourceName gives the package:type/entry form, so a failed smartRefresh lookup yields a
    // message ending in id/smartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
