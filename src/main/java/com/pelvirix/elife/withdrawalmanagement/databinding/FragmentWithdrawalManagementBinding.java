/*
 * Binds the fragment_withdrawal_management layout, a LinearLayout root holding a toolbar and a
 * ViewPager2. inflate builds the tree and calls bind. bind finds the toolbar view, wraps it in its
 * own nested binding, then finds the ViewPager2. It throws naming the first id that is missing.
 * The toolbar is exposed as that nested binding rather than as a raw view, so code reaches its
 * inner views through the toolbar field.
 */
package com.pelvirix.elife.withdrawalmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvirix.elife.withdrawalmanagement.R;

public final class FragmentWithdrawalManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for the toolbar view, created in bind by ViewToolbarWithdrawalBinding.bind
   * and not by a direct lookup.
   */
  @NonNull
  public final ViewToolbarWithdrawalBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentWithdrawalManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarWithdrawalBinding toolbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. Attaching is done after inflation so
    // that bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_withdrawal_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before viewPager2 is searched. Any exception from this call
      // propagates out of bind unchanged, and the pager lookup never runs.
      ViewToolbarWithdrawalBinding binding_toolbar = ViewToolbarWithdrawalBinding.bind(toolbar);

      id = R.id.viewPager2;
      // If the toolbar and its nested binding succeed but this lookup fails, id is R.id.viewPager2
      // and the message names viewPager2.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups, so a wrong root class is reported as
      // ClassCastException.
      return new FragmentWithdrawalManagementBinding((LinearLayout) rootView, binding_toolbar,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
