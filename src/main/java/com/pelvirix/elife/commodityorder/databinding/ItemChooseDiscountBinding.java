/*
 * Binds the item_choose_discount layout: a checkbox, an inner constraint layout, a linear layout
 * and four text views, all under a ConstraintLayout root. The inflate overloads inflate the layout
 * and then hand off to bind. bind looks each child up by id in a fixed order and builds the object
 * only if all seven are found; otherwise it throws with the missing id's resource name. Once
 * built, the fields are final and only point at the views.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.commodityorder.R;

public final class ItemChooseDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxIcon;

  /**
   * Bound from the consRoot id through a child lookup, so it is a separate view from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView useProductText;

  @NonNull
  public final TextView useUserText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView timeText;

  /**
   * The constructor stores the views as given and checks nothing, so bind is the path that
   * guarantees every field refers to a found view.
   */
  public ItemChooseDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxIcon, @NonNull ConstraintLayout consLayout,
      @NonNull LinearLayout tipLayout, @NonNull TextView useProductText,
      @NonNull TextView useUserText, @NonNull TextView moneyText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.consLayout = consLayout;
    this.tipLayout = tipLayout;
    this.useProductText = useProductText;
    this.useUserText = useUserText;
    this.moneyText = moneyText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than the parent. When
    // attachToParent is true, the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_choose_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from checkBox_icon through tvTime and stop at the first null. For example, if
    // both linTip and tvTime are absent, only linTip is reported, because id is never advanced
    // past it.
    missingId: {
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consLayout = ViewBindings.findChildViewById(rootView, id);
      if (consLayout == null) {
        break missingId;
      }

      id = R.id.linTip;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tvBDUseProduct;
      TextView useProductText = ViewBindings.findChildViewById(rootView, id);
      if (useProductText == null) {
        break missingId;
      }

      id = R.id.tvBDUseUser;
      TextView useUserText = ViewBindings.findChildViewById(rootView, id);
      if (useUserText == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemChooseDiscountBinding((ConstraintLayout) rootView, checkBoxIcon, consLayout,
          tipLayout, useProductText, useUserText, moneyText, timeText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
