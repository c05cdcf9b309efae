/*
 * Wraps the item_my_member layout as a LinearLayout root plus thirteen required child views, one a
 * CoilImageView and one typed only as View. inflate builds the tree, optionally adds it to a
 * parent, and hands it to bind; bind can also be used on a tree that already exists. bind searches
 * for each id below the root in a fixed order. The first id not found aborts with a
 * NullPointerException naming it, so only complete bindings come back. The object caches nothing
 * beyond its final fields, so each bind call repeats all thirteen searches.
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

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.mymember.R;

/**
 * Binding for R.layout.item_my_member. One member row. MyMemberAdapter resizes the first four
 * children of right_scroll, so their order matters.
 */
public final class ItemMyMemberBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout, and getRoot returns this
   * reference unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as the base library's CoilImageView, so the view under coilImage must be that class
   * or a subclass. An ordinary ImageView there fails inside bind with a ClassCastException.
   */
  @NonNull
  public final CoilImageView coilImage;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout linLevel;

  @NonNull
  public final LinearLayout linPersonal;

  /**
   * Found among the root's descendants, not the root itself, so it is never the same view as
   * rootView.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout rightScroll;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvShoppingMoney;

  @NonNull
  public final TextView tvZTMember;

  /**
   * Typed only as View, so any kind of view under view1 satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View view1;

  /**
   * Assigns the arguments with no checks. The guarantee that each view exists comes from bind, not
   * from this constructor.
   */
  public ItemMyMemberBinding(@NonNull LinearLayout rootView, @NonNull CoilImageView coilImage,
      @NonNull ImageView ivLevel, @NonNull LinearLayout linLevel, @NonNull LinearLayout linPersonal,
      @NonNull LinearLayout linRoot, @NonNull LinearLayout rightScroll, @NonNull TextView tvLevel,
      @NonNull TextView tvNikeName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvShoppingMoney,
      @NonNull TextView tvZTMember, @NonNull View view1) {
    this.rootView = rootView;
    this.coilImage = coilImage;
    this.ivLevel = ivLevel;
    this.linLevel = linLevel;
    this.linPersonal = linPersonal;
    this.linRoot = linRoot;
    this.rightScroll = rightScroll;
    this.tvLevel = tvLevel;
    this.tvNikeName = tvNikeName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvShoppingMoney = tvShoppingMoney;
    this.tvZTMember = tvZTMember;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until
   * something adds it to a container.
   */
  @NonNull
  public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.item_my_member, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      // Runs before bind, so a bind failure still leaves the new row attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMemberBinding bind(@NonNull View rootView) {
    // Set just before every lookup. The code after the labelled block is reached only through a
    // break, so there it names the view that was missing.
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null and bind fails on coilImage
      // first, reporting that id.
      id = R.id.coilImage;
      CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
      if (coilImage == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.linLevel;
      LinearLayout linLevel = ViewBindings.findChildViewById(rootView, id);
      if (linLevel == null) {
        break missingId;
      }

      id = R.id.linPersonal;
      LinearLayout linPersonal = ViewBindings.findChildViewById(rootView, id);
      if (linPersonal == null) {
        break missingId;
      }

      id = R.id.linRoot;
      LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRoot == null) {
        break missingId;
      }

      id = R.id.right_scroll;
      LinearLayout rightScroll = ViewBindings.findChildViewById(rootView, id);
      if (rightScroll == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNikeName;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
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

      // This is the last lookup. If only view1 is missing, all twelve views above were found and
      // the message names view1; if an earlier one is also missing, only that earlier id is
      // reported.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException.
      return new ItemMyMemberBinding((LinearLayout) rootView, coilImage, ivLevel, linLevel,
          linPersonal, linRoot, rightScroll, tvLevel, tvNikeName, tvOrderNumber, tvPhoneNumber,
          tvShoppingMoney, tvZTMember, view1);
    }
    // For a missing tvPhoneNumber this resolves to a name ending in id/tvPhoneNumber. An id
    // unknown to these Resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
