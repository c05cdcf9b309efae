/*
 * Binds the fund_recycler_item_rank layout, whose root is a FundRankLinearLayout holding a
 * TextView and a LinearLayout that are looked up by ID. inflate creates the view, optionally
 * attaches it to a parent, and hands it to bind. bind returns a binding only when both children
 * are found; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;
import com.pelvirix.baselibrary.view.funrank.FundRankLinearLayout;

public final class FundRecyclerItemRankBinding implements ViewBinding {
  @NonNull
  public final FundRankLinearLayout rootView;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final LinearLayout rightScroll;

  public FundRecyclerItemRankBinding(@NonNull FundRankLinearLayout rootView,
      @NonNull TextView leftTitle, @NonNull LinearLayout rightScroll) {
    this.rootView = rootView;
    this.leftTitle = leftTitle;
    this.rightScroll = rightScroll;
  }

  @Override
  @NonNull
  public FundRankLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundRecyclerItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundRecyclerItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the attach happens separately below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fund_recycler_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundRecyclerItemRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // If left_title is missing, the break leaves id at R.id.left_title and right_scroll is never
    // searched.
    missingId: {
      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.right_scroll;
      LinearLayout rightScroll = ViewBindings.findChildViewById(rootView, id);
      if (rightScroll == null) {
        break missingId;
      }

      // The root is cast to FundRankLinearLayout, so a layout root of any other class throws
      // ClassCastException.
      return new FundRecyclerItemRankBinding((FundRankLinearLayout) rootView, leftTitle,
          rightScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
