/*
 * Holds typed references to the fragment_discount_manage views: a LinearLayout root with a change
 * icon, two LinearLayout rows, a MagicIndicator, a discount TextView and a ViewPager2. Both
 * inflate overloads end in bind, and bind can also take a root that was inflated elsewhere. bind
 * either finds all six children or throws, so a returned binding never holds a null field.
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
import com.pelvirix.elife.discountmanage.R;

public final class FragmentDiscountManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout lineChange;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentDiscountManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChange,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout lineChange,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvDiscount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.linTitle = linTitle;
    this.lineChange = lineChange;
    this.magicIndicator = magicIndicator;
    this.tvDiscount = tvDiscount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_discount_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountManageBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which the error then reports.
    int id;
    missingId: {
      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.linTitle;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.lineChange;
      LinearLayout lineChange = ViewBindings.findChildViewById(rootView, id);
      if (lineChange == null) {
        break missingId;
      }

      // The field magicIndicator is bound from the id magic_indicator, and viewPager below from
      // viewPager2, so renaming either id in the layout means changing these lookups.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new FragmentDiscountManageBinding((LinearLayout) rootView, ivChange, linTitle,
          lineChange, magicIndicator, tvDiscount, viewPager);
    }
    // Example: if ivChange is found but linTitle is not, id still holds R.id.linTitle, and the
    // message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
