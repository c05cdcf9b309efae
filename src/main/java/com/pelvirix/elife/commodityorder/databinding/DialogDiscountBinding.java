/*
 * Binds the dialog_discount layout: a ConstraintLayout root and six children, among them a
 * ViewPager2 and a MagicIndicator from the base library. Inflating builds the tree, and bind
 * resolves each child by ID in a fixed order, throwing at the first one that is absent. The
 * binding only holds the references and does not connect the indicator to the pager.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvirix.baselibrary.view.magicindicator.MagicIndicator;
import com.pelvirix.elife.commodityorder.R;

public final class DialogDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageButton ibSkuClose;

  /**
   * Typed as the base library's MagicIndicator, so the view with ID magic_indicator must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  public DialogDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull ImageButton ibSkuClose, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ibSkuClose = ibSkuClose;
    this.magicIndicator = magicIndicator;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only and attaching is done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the exception, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Example: if only viewPager2 is missing, the five earlier lookups pass and the
      // thrown message names viewPager2.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new DialogDiscountBinding((ConstraintLayout) rootView, btnCommit, ibSkuClose,
          magicIndicator, tvTip, tvTitle, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a binding with null fields keeps the non-null annotations
    // on every field true for any instance made by bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
