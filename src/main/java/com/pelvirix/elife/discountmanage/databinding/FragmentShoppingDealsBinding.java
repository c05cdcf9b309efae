/*
 * Holds typed references to the root and three child views of R.layout.fragment_shopping_deals: a
 * ViewPager2Container root with a LinearLayout, a MagicIndicator and a ViewPager2 inside. inflate
 * inflates the layout and hands the root to bind, which looks up the three ids in turn and throws
 * on the first one absent, naming it.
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
import com.pelvirix.baselibrary.view.magicindicator.ViewPager2Container;
import com.pelvirix.elife.discountmanage.R;

public final class FragmentShoppingDealsBinding implements ViewBinding {
  @NonNull
  public final ViewPager2Container rootView;

  @NonNull
  public final LinearLayout linMagic;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentShoppingDealsBinding(@NonNull ViewPager2Container rootView,
      @NonNull LinearLayout linMagic, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.linMagic = linMagic;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ViewPager2Container getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind searches; addView below
    // attaches it only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingDealsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.linMagic;
      LinearLayout linMagic = ViewBindings.findChildViewById(rootView, id);
      if (linMagic == null) {
        break missingId;
      }

      // The id searched here is magic_indicator, unlike the field name, so renaming the field does
      // not change which view is looked up.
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

      // The root is cast to ViewPager2Container only after all three lookups succeed; a root of
      // another type fails here with ClassCastException.
      return new FragmentShoppingDealsBinding((ViewPager2Container) rootView, linMagic,
          magicIndicator, viewPager2);
    }
    // Reached only after a failed lookup; id then holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
