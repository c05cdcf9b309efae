/*
 * Holds typed references to the fragment_my_share_use_detail views: a LinearLayout root holding a
 * linMagic row, a MagicIndicator and a ViewPager2. inflate builds the layout and delegates to
 * bind. bind resolves each child in order and returns a binding only when all three exist,
 * otherwise it throws naming the first missing id.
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

public final class FragmentMyShareUseDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMagic;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMyShareUseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linMagic, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.linMagic = linMagic;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShareUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShareUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params during inflation. A true attachToParent then
    // adds the root explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_share_use_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShareUseDetailBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which the error then reports.
    int id;
    missingId: {
      id = R.id.linMagic;
      LinearLayout linMagic = ViewBindings.findChildViewById(rootView, id);
      if (linMagic == null) {
        break missingId;
      }

      // The field magicIndicator comes from the id magic_indicator, and viewPager comes from
      // viewPager2 below.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMyShareUseDetailBinding((LinearLayout) rootView, linMagic, magicIndicator,
          viewPager);
    }
    // If linMagic exists but magic_indicator does not, the loop of checks stops there and that
    // id's resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
