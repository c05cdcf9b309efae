/*
 * Binds the fragment_integral_manage_home layout: a LinearLayout root holding an included toolbar
 * and a ViewPager2. bind finds the toolbar view and wraps it at once with
 * ViewToolbarIntegralmanageBinding.bind, then finds the pager, so the toolbar's own required
 * children are checked before the pager is.
 */
package com.pelvirix.elife.integralmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvirix.elife.integralmanage.R;

public final class FragmentIntegralManageHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewToolbarIntegralmanageBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentIntegralManageHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarIntegralmanageBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralManageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralManageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind needs; attaching by
    // hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral_manage_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralManageHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind casts this view to Toolbar and throws its own missing-view error for any
      // absent child, which stops this method before viewPager2 is checked.
      ViewToolbarIntegralmanageBinding binding_toolbar = ViewToolbarIntegralmanageBinding.bind(toolbar);

      // The field is named viewPager but the lookup uses R.id.viewPager2, which is also the name
      // an error here would report.
      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentIntegralManageHomeBinding((LinearLayout) rootView, binding_toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
