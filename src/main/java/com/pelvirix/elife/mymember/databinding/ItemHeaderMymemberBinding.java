/*
 * Turns the item_header_mymember layout into one object holding its LinearLayout root and fifteen
 * required child views. A caller either uses inflate, which builds the tree and can add it to a
 * parent before binding, or calls bind on a tree it already has. bind searches for each id below
 * the root in a fixed order. It stops at the first id it cannot find and throws a
 * NullPointerException naming it, so it returns a binding only when all fifteen were found. After
 * that the object is just a set of final references; it keeps no other state and needs no further
 * calls.
 */
package com.pelvirix.elife.mymember.databinding;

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

import com.pelvirix.elife.mymember.R;

/**
 * Binding for R.layout.item_header_mymember. Header row of the member list; right_scroll holds the
 * columns that scroll sideways.
 */
public final class ItemHeaderMymemberBinding implements ViewBinding {
  /**
   * The layout root is the very object passed to bind, after the cast to LinearLayout, and getRoot
   * hands back this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each ImageView, TextView and LinearLayout field here is its own required lookup, so removing
   * any one of these ids from the layout makes bind fail even if the views around it remain.
   */
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivOrderNumber;

  @NonNull
  public final ImageView ivShoppingMoney;

  @NonNull
  public final ImageView ivZTMember;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final LinearLayout linLevel;

  @NonNull
  public final LinearLayout linOrderNumber;

  /**
   * linRoot is found by searching the root's children, never the root itself, so it is a separate
   * view from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout linShoppingMoney;

  @NonNull
  public final LinearLayout linZTMember;

  @NonNull
  public final LinearLayout rightScroll;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvShoppingMoney;

  @NonNull
  public final TextView tvZTMember;

  public ItemHeaderMymemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivOrderNumber, @NonNull ImageView ivShoppingMoney,
      @NonNull ImageView ivZTMember, @NonNull TextView leftTitle, @NonNull LinearLayout linLevel,
      @NonNull LinearLayout linOrderNumber, @NonNull LinearLayout linRoot,
      @NonNull LinearLayout linShoppingMoney, @NonNull LinearLayout linZTMember,
      @NonNull LinearLayout rightScroll, @NonNull TextView tvLevel, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvShoppingMoney, @NonNull TextView tvZTMember) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivOrderNumber = ivOrderNumber;
    this.ivShoppingMoney = ivShoppingMoney;
    this.ivZTMember = ivZTMember;
    this.leftTitle = leftTitle;
    this.linLevel = linLevel;
    this.linOrderNumber = linOrderNumber;
    this.linRoot = linRoot;
    this.linShoppingMoney = linShoppingMoney;
    this.linZTMember = linZTMember;
    this.rightScroll = rightScroll;
    this.tvLevel = tvLevel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvShoppingMoney = tvShoppingMoney;
    this.tvZTMember = tvZTMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach. With no parent the inflater cannot build
   * LayoutParams from the root's layout_ attributes, so the root carries none until it is added to
   * a container.
   */
  @NonNull
  public static ItemHeaderMymemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the real parent, even with attach off, lets the inflater turn the root's layout_
   * attributes into LayoutParams suited to that parent type.
   */
  @NonNull
  public static ItemHeaderMymemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.item_header_mymember, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the inflated row stays inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMymemberBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. It is read only after the labelled block, which is left
    // only by a break, so at that point it is always the id that was not found.
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so a plain View root
      // fails here, on ivLevel, before the cast to LinearLayout is reached.
      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivOrderNumber;
      ImageView ivOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNumber == null) {
        break missingId;
      }

      id = R.id.ivShoppingMoney;
      ImageView ivShoppingMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingMoney == null) {
        break missingId;
      }

      id = R.id.ivZTMember;
      ImageView ivZTMember = ViewBindings.findChildViewById(rootView, id);
      if (ivZTMember == null) {
        break missingId;
      }

      // The field is leftTitle but the id is left_title, so a failure here is reported under
      // left_title.
      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.linLevel;
      LinearLayout linLevel = ViewBindings.findChildViewById(rootView, id);
      if (linLevel == null) {
        break missingId;
      }

      id = R.id.linOrderNumber;
      LinearLayout linOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (linOrderNumber == null) {
        break missingId;
      }

      id = R.id.linRoot;
      LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRoot == null) {
        break missingId;
      }

      id = R.id.linShoppingMoney;
      LinearLayout linShoppingMoney = ViewBindings.findChildViewById(rootView, id);
      if (linShoppingMoney == null) {
        break missingId;
      }

      id = R.id.linZTMember;
      LinearLayout linZTMember = ViewBindings.findChildViewById(rootView, id);
      if (linZTMember == null) {
        break missingId;
      }

      id = R.id.right_scroll;
      // The lookup result is cast to the declared type at this assignment. A view under
      // right_scroll that is not a LinearLayout therefore throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout rightScroll = ViewBindings.findChildViewById(rootView, id);
      if (rightScroll == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvShoppingMoney;
      TextView tvShoppingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingMoney == null) {
        break missingId;
      }

      id = R.id.tvZTMember;
      TextView tvZTMember = ViewBindings.findChildViewById(rootView, id);
      if (tvZTMember == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException.
      return new ItemHeaderMymemberBinding((LinearLayout) rootView, ivLevel, ivOrderNumber,
          ivShoppingMoney, ivZTMember, leftTitle, linLevel, linOrderNumber, linRoot,
          linShoppingMoney, linZTMember, rightScroll, tvLevel, tvOrderNumber, tvShoppingMoney,
          tvZTMember);
    }
    // getResourceName gives the package:type/entry form, so a missing tvZTMember yields a message
    // ending in id/tvZTMember. An id these Resources do not know would raise
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, whichever one broke out; the message is the fixed prefix
    // followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
