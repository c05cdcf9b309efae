/*
 * Binds the toolbar layout, whose top element is itself a Toolbar holding two image views. bind
 * finds the two images under that root, casts the root and builds the binding, failing with the
 * first missing image's id. The login and register bindings call bind on their toolbar child, so a
 * missing image here also makes their bind fail.
 */
package com.pelvirix.elife.networkauthorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.networkauthorization.R;

/**
 * {@link ViewBinding} for {@link R.layout#view_toolbar_netauza} layout.
 */
public final class ViewToolbarNetauzaBinding implements ViewBinding {
  /**
   * Same object as the toolbar field; bind fills both by casting the one view it receives.
   */
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTitleBac;

  /**
   * No lookup by id backs this field; it is the root itself, so the root must be a Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  public ViewToolbarNetauzaBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTitleBac, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivTitleBac = ivTitleBac;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarNetauzaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarNetauzaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.view_toolbar_netauza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarNetauzaBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTitleBac;
      ImageView ivTitleBac = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBac == null) {
        break missingId;
      }

      // A root of any type other than Toolbar throws ClassCastException here rather than the
      // missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      return new ViewToolbarNetauzaBinding((Toolbar) rootView, ivLogo, ivTitleBac, toolbar);
    }
    // Only ivLogo or ivTitleBac can reach this point; with both absent, ivLogo is named because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
