/*
 * Holds direct references to the views of the member home layout, so callers reach them without
 * repeated lookups. inflate builds the view tree and hands it to bind, which finds five required
 * views below the root, wraps the toolbar in its own binding, and throws with the resource name of
 * the first missing id. Every field is final and set once in the constructor.
 */
package com.pelvirix.elife.mymember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.loadingtip.LoadingTip;
import com.pelvirix.elife.mymember.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_my_member_home. ll_parent holds the list; MyMemberHomeFragment puts
 * the inflated item_header_mymember at its top.
 */
public final class FragmentMyMemberHomeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind gets it by casting the view it was given, so it
   * is the same object the caller passed in.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A nested binding rather than a view: bind wraps the found toolbar view with
   * ViewToolbarMymemberBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final ViewToolbarMymemberBinding toolbar;

  /**
   * Stores the references as given without checking them; only bind verifies that each one exists.
   */
  public FragmentMyMemberHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull ViewToolbarMymemberBinding toolbar) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.loadingTip = loadingTip;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMemberHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMemberHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_my_member_home, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMemberHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      id = R.id.ll_parent;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup, so such a root fails here and reports ll_parent.
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is passed whole to the toolbar's own binding; its type
      // is not checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all five lookups succeed; an exception thrown by the nested bind leaves
      // this method unchanged and skips the missing-id message.
      ViewToolbarMymemberBinding binding_toolbar = ViewToolbarMymemberBinding.bind(toolbar);

      // A root that is not a LinearLayout throws a ClassCastException.
      return new FragmentMyMemberHomeBinding((LinearLayout) rootView, llParent, loadingTip,
          recycleView, smartRefresh, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
