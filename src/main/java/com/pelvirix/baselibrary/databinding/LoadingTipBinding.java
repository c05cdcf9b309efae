/*
 * Binds the loading_tip layout: a RelativeLayout root holding a loading indicator, two
 * LinearLayouts and three TextViews, all found by ID. Both inflate overloads lead to bind, which
 * checks each child in order and throws a NullPointerException naming the first missing ID. The
 * root is exposed twice, as rootView and as rlRoot, and both fields point to the same object.
 * Choosing which child views to show is left to callers.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * AVLoadingIndicatorView comes from the com.wang.avi library; a view of another class under this
   * ID throws ClassCastException on assignment in bind.
   */
  @NonNull
  public final AVLoadingIndicatorView indicatorView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llInternetError;

  /**
   * Set to the root view itself rather than looked up, so it always equals rootView, and the
   * root's own ID is never checked.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRefresh;

  public LoadingTipBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView indicatorView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llInternetError, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvContent, @NonNull TextView tvNoData, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.llEmpty = llEmpty;
    this.llInternetError = llInternetError;
    this.rlRoot = rlRoot;
    this.tvContent = tvContent;
    this.tvNoData = tvNoData;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.indicatorView;
      AVLoadingIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llInternetError;
      LinearLayout llInternetError = ViewBindings.findChildViewById(rootView, id);
      if (llInternetError == null) {
        break missingId;
      }

      // There is no lookup and no id update here, only a cast of the root, so a later failure
      // still reports a child ID and never the root's.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // rootView and rlRoot receive the same object; if the root is not a RelativeLayout, the
      // earlier cast at the rlRoot step has already thrown ClassCastException.
      return new LoadingTipBinding((RelativeLayout) rootView, indicatorView, llEmpty,
          llInternetError, rlRoot, tvContent, tvNoData, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
