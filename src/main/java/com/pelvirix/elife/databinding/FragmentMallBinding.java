/*
 * Binds the mall screen layout: an app bar, a banner, a back icon, an indicator and its linear
 * layout, a coordinator layout, a refresh layout, a store list, an included toolbar and two view
 * pagers, all under a LinearLayout root. The inflate overloads create the tree and pass it to
 * bind, which finds eleven children in a fixed order. The toolbar is not kept as a plain view:
 * bind wraps it in its own ViewToolbarHomeBinding, so callers reach the toolbar's views through
 * that nested object. bind returns only after every lookup succeeds and otherwise throws naming
 * the first missing id.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvirix.baselibrary.view.banner.BannerView;
import com.pelvirix.baselibrary.view.magicindicator.MagicIndicator;
import com.pelvirix.elife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linMagic;

  /**
   * Found by the id magic_indicator, whose spelling differs from this field's name; error messages
   * use the id spelling.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CoordinatorLayout scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView storeRecyclerView;

  /**
   * A nested binding rather than a view; the toolbar's root view is reached through this object's
   * getRoot.
   */
  @NonNull
  public final ViewToolbarHomeBinding titleToolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 viewPager2Super;

  public FragmentMallBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appLayout,
      @NonNull BannerView bannerView, @NonNull ImageView ivBack, @NonNull LinearLayout linMagic,
      @NonNull MagicIndicator magicIndicator, @NonNull CoordinatorLayout scrollView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView storeRecyclerView,
      @NonNull ViewToolbarHomeBinding titleToolbar, @NonNull ViewPager2 viewPager2,
      @NonNull ViewPager2 viewPager2Super) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.bannerView = bannerView;
    this.ivBack = ivBack;
    this.linMagic = linMagic;
    this.magicIndicator = magicIndicator;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.storeRecyclerView = storeRecyclerView;
    this.titleToolbar = titleToolbar;
    this.viewPager2 = viewPager2;
    this.viewPager2Super = viewPager2Super;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and root layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, which leaves the parent to supply layout
    // parameters only.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      // Attaches before bind, so if bind throws the tree remains in parent; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in this order, and the first null one breaks out with id naming it;
    // for example, if magicIndicator is missing, id is R.id.magic_indicator, the message ends in
    // id/magic_indicator, and scrollView through viewPager2Super are never searched.
    missingId: {
      id = R.id.appLayout;
      AppBarLayout appLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linMagic;
      LinearLayout linMagic = ViewBindings.findChildViewById(rootView, id);
      if (linMagic == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CoordinatorLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.storeRecyclerView;
      RecyclerView storeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      // Looked up as a plain View because the included toolbar is wrapped in its own binding
      // below, not cast to a widget type.
      View titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }
      // The nested binding is built right after the toolbar view is found, before viewPager2 is
      // searched, so its binding step runs at this point in the order.
      ViewToolbarHomeBinding binding_titleToolbar = ViewToolbarHomeBinding.bind(titleToolbar);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewPager2Super;
      ViewPager2 viewPager2Super = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Super == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new FragmentMallBinding((LinearLayout) rootView, appLayout, bannerView, ivBack,
          linMagic, magicIndicator, scrollView, smartRefresh, storeRecyclerView,
          binding_titleToolbar, viewPager2, viewPager2Super);
    }
    // getResourceName turns the failing int id into a package:type/entry name, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
