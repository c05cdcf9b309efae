/*
 * Binds the view_toolbar_commodity_detail layout, whose root is a Toolbar holding a relative
 * layout and four text views. The inflate overloads inflate the layout and call bind. bind
 * resolves the five children by id in order and fails on the first one that is missing. It then
 * reuses the root itself for one more field instead of looking it up.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.commodityorder.R;

public final class ViewToolbarCommodityDetailBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the same Toolbar instance as rootView, so any change made through either field is
   * visible through the other.
   */
  @NonNull
  public final Toolbar toolbarCopy;

  public ViewToolbarCommodityDetailBinding(@NonNull Toolbar rootView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView backText, @NonNull TextView moreText,
      @NonNull TextView shareText, @NonNull TextView titleText, @NonNull Toolbar toolbarCopy) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.backText = backText;
    this.moreText = moreText;
    this.shareText = shareText;
    this.titleText = titleText;
    this.toolbarCopy = toolbarCopy;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the Toolbar root itself. When attachToParent is true,
    // the root is then added to the parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.view_toolbar_commodity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarCommodityDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five child lookups run in this order, and the first null ends the block with id naming
      // that view.
      id = R.id.re_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleBar_back_tv;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.titleBar_more_tv;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.titleBar_share_tv;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.titleBar_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root toolbar is bound twice: as root and as its own field.
      Toolbar toolbarCopy = (Toolbar) rootView;

      // toolbarCopy comes from a cast rather than a child lookup, so no id is checked for it. A
      // root that is not a Toolbar fails at that cast with ClassCastException, before the
      // constructor runs.
      return new ViewToolbarCommodityDetailBinding((Toolbar) rootView, titleLayout, backText,
          moreText, shareText, titleText, toolbarCopy);
    }
    // Reached only through a break, and getResourceName renders the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
