/*
 * Gives typed access to R.layout.fragment_usage_record: a LinearLayout root holding line1, a
 * LoadingTip, a RecyclerView, a SmartRefreshLayout, six TextViews and two plain Views. inflate
 * turns the layout into views and calls bind; bind searches the root for the twelve ids in a fixed
 * order and either returns a binding holding all of them or throws naming the first id it could
 * not find. No field changes after construction.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.loadingtip.LoadingTip;
import com.pelvirix.elife.discountmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentUsageRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAlreadyUsed;

  @NonNull
  public final TextView tvAlreadyUsedContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountContent;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvReceivedContent;

  /**
   * view1 and view2 are typed as plain View, so bind accepts any view class under these ids; only
   * their presence is checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameter order here must match the argument order in bind; the six TextView parameters are
   * adjacent and share a type, so a swap would compile but wire the wrong views.
   */
  public FragmentUsageRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line1,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvAlreadyUsed,
      @NonNull TextView tvAlreadyUsedContent, @NonNull TextView tvCount,
      @NonNull TextView tvCountContent, @NonNull TextView tvReceived,
      @NonNull TextView tvReceivedContent, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.loadingTip = loadingTip;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvAlreadyUsed = tvAlreadyUsed;
    this.tvAlreadyUsedContent = tvAlreadyUsedContent;
    this.tvCount = tvCount;
    this.tvCountContent = tvCountContent;
    this.tvReceived = tvReceived;
    this.tvReceivedContent = tvReceivedContent;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent supplies layout params for the root while attachment
    // stays off, so the inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_usage_record, parent, false);
    // Attaching before bind means a missing id throws with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any failed lookup jumps past the return to the throw at the end; the return
    // runs only when none of the twelve lookups yields null.
    missingId: {
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.loadingTip;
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

      id = R.id.tvAlreadyUsed;
      TextView tvAlreadyUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyUsed == null) {
        break missingId;
      }

      id = R.id.tvAlreadyUsedContent;
      TextView tvAlreadyUsedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyUsedContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountContent;
      TextView tvCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountContent == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvReceivedContent;
      TextView tvReceivedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedContent == null) {
        break missingId;
      }

      // Example: with all views up to tvReceivedContent present and view1 absent, ten lookups
      // succeed, id is left at R.id.view1, view2 is never searched, and the message names view1.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all lookups, so a root of
      // another type fails with ClassCastException rather than a missing-id message.
      return new FragmentUsageRecordBinding((LinearLayout) rootView, line1, loadingTip, recyclerView,
          smartRefresh, tvAlreadyUsed, tvAlreadyUsedContent, tvCount, tvCountContent, tvReceived,
          tvReceivedContent, view1, view2);
    }
    // getResourceName gives the full name of the id left by the failed lookup, so the message
    // identifies the view instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
