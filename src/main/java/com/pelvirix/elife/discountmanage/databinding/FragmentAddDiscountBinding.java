/*
 * Binds the fragment_add_discount layout: a LinearLayout root holding linMagic, a MagicIndicator
 * and a ViewPager2. Inflating leads to bind, which looks up the three views in order. It builds
 * the binding only if all three are found, and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvirix.baselibrary.view.magicindicator.MagicIndicator;
import com.pelvirix.elife.discountmanage.R;

public final class FragmentAddDiscountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMagic;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentAddDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linMagic, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.linMagic = linMagic;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDiscountBinding bind(@NonNull View rootView) {
    // id records the ID being tried, so a break out of the labelled block lets the lines after it
    // name the missing view. For example, a layout without viewPager2 reaches the throw with id
    // equal to R.id.viewPager2.
    int id;
    missingId:
    {
      id = R.id.linMagic;
      LinearLayout linMagic = ViewBindings.findChildViewById(rootView, id);
      if (linMagic == null) {
        break missingId;
      }

      // The lookup uses the layout's ID, magic_indicator, not the field name, magicIndicator.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentAddDiscountBinding((LinearLayout) rootView, linMagic, magicIndicator,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
