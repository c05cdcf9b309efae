/*
 * Binds the item_shopping_use_detail layout to typed references for a detail row with a share
 * button, two linear layouts and eight text views. inflate creates the tree from the layout and,
 * only when attachToParent is true, adds it to the given parent; then it calls bind. bind resolves
 * all eleven child ids in a fixed order and builds the holder only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id. The twelve public final
 * fields are then the only handle callers need to fill the row.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.discountmanage.R;

/**
 * Several fields are named differently from their ids: shareButton is btnShare, tipLayout is
 * linTip, lineLayout is line1, and the three use labels are tvBDUse, tvBDUseProduct and
 * tvBDUseUser.
 */
public final class ItemShoppingUseDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final TextView useLabel;

  @NonNull
  public final TextView useProductLabel;

  @NonNull
  public final TextView useUserLabel;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView timeText;

  public ItemShoppingUseDetailBinding(@NonNull ConstraintLayout root,
      @NonNull Button shareButton, @NonNull ConstraintLayout contentRoot,
      @NonNull LinearLayout tipLayout, @NonNull LinearLayout lineLayout,
      @NonNull TextView useLabel, @NonNull TextView useProductLabel,
      @NonNull TextView useUserLabel, @NonNull TextView countText,
      @NonNull TextView moneyText, @NonNull TextView remainingText,
      @NonNull TextView timeText) {
    this.root = root;
    this.shareButton = shareButton;
    this.contentRoot = contentRoot;
    this.tipLayout = tipLayout;
    this.lineLayout = lineLayout;
    this.useLabel = useLabel;
    this.useProductLabel = useProductLabel;
    this.useUserLabel = useUserLabel;
    this.countText = countText;
    this.moneyText = moneyText;
    this.remainingText = remainingText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemShoppingUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the row is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the row itself rather than the
    // parent, which bind needs as its root. Attaching happens separately below and fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_shopping_use_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingUseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the
    // exception. Because id is reassigned before each lookup, it always names the lookup that just
    // failed.
    missingId: {
      id = R.id.btnShare;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.linTip;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.tvBDUse;
      TextView useLabel = ViewBindings.findChildViewById(rootView, id);
      if (useLabel == null) {
        break missingId;
      }

      id = R.id.tvBDUseProduct;
      TextView useProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (useProductLabel == null) {
        break missingId;
      }

      id = R.id.tvBDUseUser;
      TextView useUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (useUserLabel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      // The remainingText field is bound from the tvSY id.
      id = R.id.tvSY;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView is cast to ConstraintLayout, so a
      // layout with a different root element fails here with ClassCastException.
      return new ItemShoppingUseDetailBinding((ConstraintLayout) rootView, shareButton, contentRoot,
          tipLayout, lineLayout, useLabel, useProductLabel, useUserLabel, countText, moneyText,
          remainingText, timeText);
    }
    // getResourceName yields package:id/name for the failed id; for example, a layout without
    // tvMoney produces a message ending in id/tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
