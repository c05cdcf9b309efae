/*
 * Holds typed references to the fragment_my_share views: an add-discount icon, text and row, a
 * linMagic row, a MagicIndicator and a ViewPager2, all under a ViewPager2Container root. Each
 * inflate overload inflates the layout and hands the root to bind, which checks the children one
 * by one in declaration order. A binding is returned only when every child was found, so callers
 * can use every field without null checks.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvirix.baselibrary.view.magicindicator.MagicIndicator;
import com.pelvirix.baselibrary.view.magicindicator.ViewPager2Container;
import com.pelvirix.elife.discountmanage.R;

public final class FragmentMyShareBinding implements ViewBinding {
  @NonNull
  public final ViewPager2Container rootView;

  @NonNull
  public final ImageView ivAddDiscount;

  @NonNull
  public final LinearLayout linMagic;

  @NonNull
  public final LinearLayout lineAddDiscount;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAddDiscount;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMyShareBinding(@NonNull ViewPager2Container rootView,
      @NonNull ImageView ivAddDiscount, @NonNull LinearLayout linMagic,
      @NonNull LinearLayout lineAddDiscount, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvAddDiscount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAddDiscount = ivAddDiscount;
    this.linMagic = linMagic;
    this.lineAddDiscount = lineAddDiscount;
    this.magicIndicator = magicIndicator;
    this.tvAddDiscount = tvAddDiscount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2Container getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to calling the three-argument overload with a null parent and false, so the view is
    // neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. Adding happens below, and only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShareBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which the error then reports.
    int id;
    missingId: {
      id = R.id.ivAddDiscount;
      ImageView ivAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDiscount == null) {
        break missingId;
      }

      id = R.id.linMagic;
      LinearLayout linMagic = ViewBindings.findChildViewById(rootView, id);
      if (linMagic == null) {
        break missingId;
      }

      id = R.id.lineAddDiscount;
      LinearLayout lineAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineAddDiscount == null) {
        break missingId;
      }

      // The ids magic_indicator and viewPager2 differ from the field names magicIndicator and
      // viewPager, so search the layout by the id, not by the field.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvAddDiscount;
      TextView tvAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDiscount == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ViewPager2Container. getRoot returns that same typed reference, so
      // callers get the container without casting.
      return new FragmentMyShareBinding((ViewPager2Container) rootView, ivAddDiscount, linMagic,
          lineAddDiscount, magicIndicator, tvAddDiscount, viewPager);
    }
    // id holds the first id whose lookup came back null. For example, a layout missing only
    // tvAddDiscount reports that id even though all the earlier ones were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
