/*
 * Holds typed references to the fragment_my_share_use views under a FrameLayout root: a
 * LoadingTip, a SwipeMenuRecyclerView and a SmartRefreshLayout. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up the three children in order. It throws for the
 * first one that is absent, so a returned binding always has all three.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrirel.recycleview.swipe.SwipeMenuRecyclerView;
import com.pelvirix.baselibrary.view.loadingtip.LoadingTip;
import com.pelvirix.elife.discountmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyShareUseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentMyShareUseBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingTip loadingTip, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.loadingTip = loadingTip;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShareUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShareUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, and is added to parent only when attachToParent
    // is true. That case requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_share_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShareUseBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which the error then reports.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // these ids must be on nested views.
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is anything other than a
      // FrameLayout.
      return new FragmentMyShareUseBinding((FrameLayout) rootView, loadingTip, recyclerView,
          smartRefresh);
    }
    // Example: if loadingTip and recyclerView are found but smartRefresh is missing, id is
    // R.id.smartRefresh and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
