package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;
import com.pelvirix.baselibrary.view.areapicker.IndexBarView;

/**
 * Binding for R.layout.area_recyclerview. Same shape as province_recyclerview; the list field keeps
 * the lower-case name of its id.
 */
public final class AreaRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IndexBarView indexBar;

  @NonNull
  public final RecyclerView recyclerview;

  public AreaRecyclerviewBinding(@NonNull FrameLayout rootView, @NonNull IndexBarView indexBar,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.area_recyclerview, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      id = R.id.indexBar;
      IndexBarView indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException.
      return new AreaRecyclerviewBinding((FrameLayout) rootView, indexBar, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
