/*
 * Wraps the view tree inflated from R.layout.fragment_offer_details in an object that holds a
 * typed reference to the root LinearLayout and to each of the 38 child views the layout must
 * contain. Callers get an instance from inflate, which inflates the layout and then delegates to
 * bind, or from bind alone when they already have the inflated root. bind looks up each child id
 * under the root in a fixed order and throws as soon as one is absent, so an instance returned by
 * bind never holds a null view. All fields are final and set once in the constructor, so the
 * references stay fixed for the binding's life.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.discountmanage.R;

/**
 * Implements ViewBinding, narrowing getRoot's return type to LinearLayout to match the cast bind
 * applies to the view it is given.
 */
public final class FragmentOfferDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; it is the view bind received, not
   * a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only ConstraintLayout held; bind searches for it first, so a layout lacking it is reported
   * before any other missing view.
   */
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final LinearLayout linCount;

  @NonNull
  public final LinearLayout linDZMoney;

  @NonNull
  public final LinearLayout linEndTime;

  @NonNull
  public final LinearLayout linMAXBuyCount;

  @NonNull
  public final LinearLayout linOfferStyle;

  @NonNull
  public final LinearLayout linQGCount;

  @NonNull
  public final LinearLayout linStartTime;

  @NonNull
  public final LinearLayout linTip;

  @NonNull
  public final LinearLayout linZDProduct;

  @NonNull
  public final LinearLayout linZDUser;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineOfferDetails;

  /**
   * This and the TextView fields after it are checked by bind for presence and class only; nothing
   * here sets or reads their text.
   */
  @NonNull
  public final TextView tvBDUseProduct;

  @NonNull
  public final TextView tvBDUseUser;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountContent;

  @NonNull
  public final TextView tvDZMoney;

  @NonNull
  public final TextView tvDZMoneyContent;

  @NonNull
  public final TextView tvEndTimeContent;

  @NonNull
  public final TextView tvEndTimeCount;

  @NonNull
  public final TextView tvMAXBuyCount;

  @NonNull
  public final TextView tvMAXBuyCountContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOfferDetailsOfferDetails;

  @NonNull
  public final TextView tvOfferStyle;

  @NonNull
  public final TextView tvOfferStyleTip;

  @NonNull
  public final TextView tvQGCount;

  @NonNull
  public final TextView tvQGCountContent;

  @NonNull
  public final TextView tvSY;

  @NonNull
  public final TextView tvSYCount;

  @NonNull
  public final TextView tvStartTimeContent;

  @NonNull
  public final TextView tvStartTimeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZDProduct;

  @NonNull
  public final TextView tvZDProductContent;

  @NonNull
  public final TextView tvZDUser;

  @NonNull
  public final TextView tvZDUserContent;

  public FragmentOfferDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consRoot, @NonNull LinearLayout linCount,
      @NonNull LinearLayout linDZMoney, @NonNull LinearLayout linEndTime,
      @NonNull LinearLayout linMAXBuyCount, @NonNull LinearLayout linOfferStyle,
      @NonNull LinearLayout linQGCount, @NonNull LinearLayout linStartTime,
      @NonNull LinearLayout linTip, @NonNull LinearLayout linZDProduct,
      @NonNull LinearLayout linZDUser, @NonNull LinearLayout line1,
      @NonNull LinearLayout lineOfferDetails, @NonNull TextView tvBDUseProduct,
      @NonNull TextView tvBDUseUser, @NonNull TextView tvCount,
      @NonNull TextView tvCountContent, @NonNull TextView tvDZMoney,
      @NonNull TextView tvDZMoneyContent, @NonNull TextView tvEndTimeContent,
      @NonNull TextView tvEndTimeCount, @NonNull TextView tvMAXBuyCount,
      @NonNull TextView tvMAXBuyCountContent, @NonNull TextView tvMoney,
      @NonNull TextView tvOfferDetailsOfferDetails, @NonNull TextView tvOfferStyle,
      @NonNull TextView tvOfferStyleTip, @NonNull TextView tvQGCount,
      @NonNull TextView tvQGCountContent, @NonNull TextView tvSY, @NonNull TextView tvSYCount,
      @NonNull TextView tvStartTimeContent, @NonNull TextView tvStartTimeCount,
      @NonNull TextView tvTime, @NonNull TextView tvZDProduct,
      @NonNull TextView tvZDProductContent, @NonNull TextView tvZDUser,
      @NonNull TextView tvZDUserContent) {
    // Each parameter goes to the field of the same name; since many adjacent parameters share a
    // type, bind's argument order must follow this list exactly or views get swapped without a
    // compile error.
    this.rootView = rootView;
    this.consRoot = consRoot;
    this.linCount = linCount;
    this.linDZMoney = linDZMoney;
    this.linEndTime = linEndTime;
    this.linMAXBuyCount = linMAXBuyCount;
    this.linOfferStyle = linOfferStyle;
    this.linQGCount = linQGCount;
    this.linStartTime = linStartTime;
    this.linTip = linTip;
    this.linZDProduct = linZDProduct;
    this.linZDUser = linZDUser;
    this.line1 = line1;
    this.lineOfferDetails = lineOfferDetails;
    this.tvBDUseProduct = tvBDUseProduct;
    this.tvBDUseUser = tvBDUseUser;
    this.tvCount = tvCount;
    this.tvCountContent = tvCountContent;
    this.tvDZMoney = tvDZMoney;
    this.tvDZMoneyContent = tvDZMoneyContent;
    this.tvEndTimeContent = tvEndTimeContent;
    this.tvEndTimeCount = tvEndTimeCount;
    this.tvMAXBuyCount = tvMAXBuyCount;
    this.tvMAXBuyCountContent = tvMAXBuyCountContent;
    this.tvMoney = tvMoney;
    this.tvOfferDetailsOfferDetails = tvOfferDetailsOfferDetails;
    this.tvOfferStyle = tvOfferStyle;
    this.tvOfferStyleTip = tvOfferStyleTip;
    this.tvQGCount = tvQGCount;
    this.tvQGCountContent = tvQGCountContent;
    this.tvSY = tvSY;
    this.tvSYCount = tvSYCount;
    this.tvStartTimeContent = tvStartTimeContent;
    this.tvStartTimeCount = tvStartTimeCount;
    this.tvTime = tvTime;
    this.tvZDProduct = tvZDProduct;
    this.tvZDProductContent = tvZDProductContent;
    this.tvZDUser = tvZDUser;
    this.tvZDUserContent = tvZDUserContent;
  }

  /**
   * Returns the root held since construction; no lookup is repeated.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from one
   * and is returned detached.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given, so the parent only supplies layout
    // params and the inflater returns the layout root that bind must search, not the parent.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    // Attachment happens before bind, so if bind throws for a missing id the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, whether or not it was attached above.
    return bind(root);
  }

  /**
   * Only searches an already inflated tree; rootView must be a LinearLayout containing all 38 ids
   * below, or the call throws.
   */
  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and only the path where
    // all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.consRoot;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches; the result is assigned to the declared type, so a view with this id but another
      // class throws ClassCastException here instead of reaching the null check.
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      // Only absence leads to the break; when several ids are missing, the first in this order is
      // the one reported.
      if (consRoot == null) {
        break missingId;
      }

      // Each later lookup repeats this set-id, search, null-check pattern; changing one of the
      // layout's ids means editing the matching R.id reference here and the field it fills.
      id = R.id.linCount;
      LinearLayout linCount = ViewBindings.findChildViewById(rootView, id);
      if (linCount == null) {
        break missingId;
      }

      id = R.id.linDZMoney;
      LinearLayout linDZMoney = ViewBindings.findChildViewById(rootView, id);
      if (linDZMoney == null) {
        break missingId;
      }

      id = R.id.linEndTime;
      LinearLayout linEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linEndTime == null) {
        break missingId;
      }

      id = R.id.linMAXBuyCount;
      LinearLayout linMAXBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (linMAXBuyCount == null) {
        break missingId;
      }

      id = R.id.linOfferStyle;
      LinearLayout linOfferStyle = ViewBindings.findChildViewById(rootView, id);
      if (linOfferStyle == null) {
        break missingId;
      }

      id = R.id.linQGCount;
      LinearLayout linQGCount = ViewBindings.findChildViewById(rootView, id);
      if (linQGCount == null) {
        break missingId;
      }

      id = R.id.linStartTime;
      LinearLayout linStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linStartTime == null) {
        break missingId;
      }

      // Example: if the layout lacks linTip but has the eight views searched before it, those
      // eight lookups succeed, id is left at R.id.linTip, the break skips all remaining lookups,
      // and the exception names linTip's resource.
      id = R.id.linTip;
      LinearLayout linTip = ViewBindings.findChildViewById(rootView, id);
      if (linTip == null) {
        break missingId;
      }

      id = R.id.linZDProduct;
      LinearLayout linZDProduct = ViewBindings.findChildViewById(rootView, id);
      if (linZDProduct == null) {
        break missingId;
      }

      id = R.id.linZDUser;
      LinearLayout linZDUser = ViewBindings.findChildViewById(rootView, id);
      if (linZDUser == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineOfferDetails;
      LinearLayout lineOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvBDUseProduct;
      TextView tvBDUseProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvBDUseProduct == null) {
        break missingId;
      }

      id = R.id.tvBDUseUser;
      TextView tvBDUseUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBDUseUser == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountContent;
      TextView tvCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCountContent == null) {
        break missingId;
      }

      id = R.id.tvDZMoney;
      TextView tvDZMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDZMoney == null) {
        break missingId;
      }

      id = R.id.tvDZMoneyContent;
      TextView tvDZMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDZMoneyContent == null) {
        break missingId;
      }

      id = R.id.tvEndTimeContent;
      TextView tvEndTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeContent == null) {
        break missingId;
      }

      id = R.id.tvEndTimeCount;
      TextView tvEndTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeCount == null) {
        break missingId;
      }

      id = R.id.tvMAXBuyCount;
      TextView tvMAXBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMAXBuyCount == null) {
        break missingId;
      }

      id = R.id.tvMAXBuyCountContent;
      TextView tvMAXBuyCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMAXBuyCountContent == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOfferDetailsOfferDetails;
      TextView tvOfferDetailsOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailsOfferDetails == null) {
        break missingId;
      }

      id = R.id.tvOfferStyle;
      TextView tvOfferStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferStyle == null) {
        break missingId;
      }

      id = R.id.tvOfferStyleTip;
      TextView tvOfferStyleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferStyleTip == null) {
        break missingId;
      }

      id = R.id.tvQGCount;
      TextView tvQGCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQGCount == null) {
        break missingId;
      }

      id = R.id.tvQGCountContent;
      TextView tvQGCountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQGCountContent == null) {
        break missingId;
      }

      id = R.id.tvSY;
      TextView tvSY = ViewBindings.findChildViewById(rootView, id);
      if (tvSY == null) {
        break missingId;
      }

      id = R.id.tvSYCount;
      TextView tvSYCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSYCount == null) {
        break missingId;
      }

      id = R.id.tvStartTimeContent;
      TextView tvStartTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeContent == null) {
        break missingId;
      }

      id = R.id.tvStartTimeCount;
      TextView tvStartTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZDProduct;
      TextView tvZDProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvZDProduct == null) {
        break missingId;
      }

      id = R.id.tvZDProductContent;
      TextView tvZDProductContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZDProductContent == null) {
        break missingId;
      }

      id = R.id.tvZDUser;
      TextView tvZDUser = ViewBindings.findChildViewById(rootView, id);
      if (tvZDUser == null) {
        break missingId;
      }

      // Last lookup; getting past its check means all 38 child views were found.
      id = R.id.tvZDUserContent;
      TextView tvZDUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZDUserContent == null) {
        break missingId;
      }

      // The root cast to LinearLayout is evaluated here, after all lookups, so a root of another
      // type fails with ClassCastException only once every id was found.
      return new FragmentOfferDetailsBinding((LinearLayout) rootView, consRoot, linCount,
          linDZMoney, linEndTime, linMAXBuyCount, linOfferStyle, linQGCount, linStartTime, linTip,
          linZDProduct, linZDUser, line1, lineOfferDetails, tvBDUseProduct, tvBDUseUser, tvCount,
          tvCountContent, tvDZMoney, tvDZMoneyContent, tvEndTimeContent, tvEndTimeCount,
          tvMAXBuyCount, tvMAXBuyCountContent, tvMoney, tvOfferDetailsOfferDetails, tvOfferStyle,
          tvOfferStyleTip, tvQGCount, tvQGCountContent, tvSY, tvSYCount, tvStartTimeContent,
          tvStartTimeCount, tvTime, tvZDProduct, tvZDProductContent, tvZDUser, tvZDUserContent);
    }
    // Reached only through a break; getResourceName turns the int id left by the failed lookup
    // into its full resource name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends the call, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
