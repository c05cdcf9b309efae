/*
 * Binds the fragment_return_order_details layout: a LinearLayout root plus forty-nine required
 * children, namely one CoilImageView, three ConstraintLayouts and forty-five TextViews. inflate
 * builds the tree and calls bind. bind searches for every id below the root, in the same order as
 * the fields, and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding always has all forty-nine. Eleven ids come from com.pelvirix.elife.R and the rest from
 * the module R. Both kinds are plain ints held in the same variable, so the search and the error
 * message treat them alike. Beyond these final references the binding holds no state.
 */
package com.pelvirix.elife.ordermanagement.databinding;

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

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.ordermanagement.R;

/**
 * Binding for R.layout.fragment_return_order_details. The ids are the ones
 * ViewAdapter.applyReturnOrderDetailsLayout sizes, plus the hidden refund, note, exchange and
 * commodity rows that ViewTheme.applyReturnOrderDetailsTheme colours; those ids are not in the
 * module's given R, so they are looked up through the app's R.
 */
public final class FragmentReturnOrderDetailsBinding implements ViewBinding {
  /**
   * The root itself, kept as the object bind was given after its cast; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Must be the base library's CoilImageView or a subclass in the layout, or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CoilImageView commodityPic;

  /**
   * The three ConstraintLayout fields (cons1, constOrderDetail, lineCommodity) are cast to that
   * type during bind. Changing any of them to another container type in the layout breaks bind
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout constOrderDetail;

  @NonNull
  public final ConstraintLayout lineCommodity;

  /**
   * Every TextView below is a separate required lookup, so a layout change that drops any one id
   * makes the whole bind fail, not just that view.
   */
  @NonNull
  public final TextView tvCancelAfterSales;

  @NonNull
  public final TextView tvCommodityContent;

  @NonNull
  public final TextView tvCommodityLabel;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvContactTheMerchant;

  /**
   * tvCopyOrderNumber and tvCopyOrderNumber1 are two different ids, each required; neither one is
   * found in place of the other.
   */
  @NonNull
  public final TextView tvCopyOrderNumber;

  @NonNull
  public final TextView tvCopyOrderNumber1;

  /**
   * Most rows here are a label plus a Content view with separate ids. Both halves are required, so
   * a row missing only its content still fails bind.
   */
  @NonNull
  public final TextView tvCorrespondingOrder;

  @NonNull
  public final TextView tvCorrespondingOrderContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvExchangeContent;

  @NonNull
  public final TextView tvExchangeLabel;

  @NonNull
  public final TextView tvGuiGe;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvOrderActualPayment;

  @NonNull
  public final TextView tvOrderActualPaymentContent;

  @NonNull
  public final TextView tvOrderAllPrice;

  @NonNull
  public final TextView tvOrderAllPriceContent;

  @NonNull
  public final TextView tvOrderApplyTime;

  @NonNull
  public final TextView tvOrderApplyTimeContent;

  @NonNull
  public final TextView tvOrderCoupon;

  @NonNull
  public final TextView tvOrderCouponContent;

  @NonNull
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvOrderDiscountContent;

  @NonNull
  public final TextView tvOrderFreight;

  @NonNull
  public final TextView tvOrderFreightContent;

  @NonNull
  public final TextView tvOrderHowHandle;

  @NonNull
  public final TextView tvOrderHowHandleContent;

  /**
   * Unlike the rows around it, this one has no Content partner field in the class.
   */
  @NonNull
  public final TextView tvOrderMoneyBackTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberContent;

  /**
   * tvOrderPrice and tvPrice are distinct ids and distinct views, so writing to one leaves the
   * other untouched.
   */
  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderReturnMethod;

  @NonNull
  public final TextView tvOrderReturnMethodContent;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderYibei;

  @NonNull
  public final TextView tvOrderYibeiContent;

  @NonNull
  public final TextView tvPrice;

  /**
   * One of the eleven fields whose id comes from com.pelvirix.elife.R; it is still required like
   * the rest.
   */
  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundTimeContent;

  @NonNull
  public final TextView tvRefundTip;

  @NonNull
  public final TextView tvReturnPriceTitle;

  /**
   * Takes fifty arguments in field order. Forty-five of them are TextViews, so swapping two of
   * those still compiles and silently crosses the references; bind passes them in the field order.
   */
  public FragmentReturnOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CoilImageView commodityPic, @NonNull ConstraintLayout cons1,
      @NonNull ConstraintLayout constOrderDetail, @NonNull ConstraintLayout lineCommodity,
      @NonNull TextView tvCancelAfterSales, @NonNull TextView tvCommodityContent,
      @NonNull TextView tvCommodityLabel, @NonNull TextView tvCommodityName,
      @NonNull TextView tvContactTheMerchant, @NonNull TextView tvCopyOrderNumber,
      @NonNull TextView tvCopyOrderNumber1, @NonNull TextView tvCorrespondingOrder,
      @NonNull TextView tvCorrespondingOrderContent, @NonNull TextView tvCount,
      @NonNull TextView tvDeleteOrder, @NonNull TextView tvExchangeContent,
      @NonNull TextView tvExchangeLabel, @NonNull TextView tvGuiGe, @NonNull TextView tvNoteContent,
      @NonNull TextView tvNoteLabel, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvOrderActualPayment, @NonNull TextView tvOrderActualPaymentContent,
      @NonNull TextView tvOrderAllPrice, @NonNull TextView tvOrderAllPriceContent,
      @NonNull TextView tvOrderApplyTime, @NonNull TextView tvOrderApplyTimeContent,
      @NonNull TextView tvOrderCoupon, @NonNull TextView tvOrderCouponContent,
      @NonNull TextView tvOrderDiscount, @NonNull TextView tvOrderDiscountContent,
      @NonNull TextView tvOrderFreight, @NonNull TextView tvOrderFreightContent,
      @NonNull TextView tvOrderHowHandle, @NonNull TextView tvOrderHowHandleContent,
      @NonNull TextView tvOrderMoneyBackTime, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberContent, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderReturnMethod, @NonNull TextView tvOrderReturnMethodContent,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderYibei,
      @NonNull TextView tvOrderYibeiContent, @NonNull TextView tvPrice,
      @NonNull TextView tvRefundTime, @NonNull TextView tvRefundTimeContent,
      @NonNull TextView tvRefundTip, @NonNull TextView tvReturnPriceTitle) {
    this.rootView = rootView;
    this.commodityPic = commodityPic;
    this.cons1 = cons1;
    this.constOrderDetail = constOrderDetail;
    this.lineCommodity = lineCommodity;
    this.tvCancelAfterSales = tvCancelAfterSales;
    this.tvCommodityContent = tvCommodityContent;
    this.tvCommodityLabel = tvCommodityLabel;
    this.tvCommodityName = tvCommodityName;
    this.tvContactTheMerchant = tvContactTheMerchant;
    this.tvCopyOrderNumber = tvCopyOrderNumber;
    this.tvCopyOrderNumber1 = tvCopyOrderNumber1;
    this.tvCorrespondingOrder = tvCorrespondingOrder;
    this.tvCorrespondingOrderContent = tvCorrespondingOrderContent;
    this.tvCount = tvCount;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvExchangeContent = tvExchangeContent;
    this.tvExchangeLabel = tvExchangeLabel;
    this.tvGuiGe = tvGuiGe;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteLabel = tvNoteLabel;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOrderActualPayment = tvOrderActualPayment;
    this.tvOrderActualPaymentContent = tvOrderActualPaymentContent;
    this.tvOrderAllPrice = tvOrderAllPrice;
    this.tvOrderAllPriceContent = tvOrderAllPriceContent;
    this.tvOrderApplyTime = tvOrderApplyTime;
    this.tvOrderApplyTimeContent = tvOrderApplyTimeContent;
    this.tvOrderCoupon = tvOrderCoupon;
    this.tvOrderCouponContent = tvOrderCouponContent;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvOrderDiscountContent = tvOrderDiscountContent;
    this.tvOrderFreight = tvOrderFreight;
    this.tvOrderFreightContent = tvOrderFreightContent;
    this.tvOrderHowHandle = tvOrderHowHandle;
    this.tvOrderHowHandleContent = tvOrderHowHandleContent;
    this.tvOrderMoneyBackTime = tvOrderMoneyBackTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberContent = tvOrderNumberContent;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderReturnMethod = tvOrderReturnMethod;
    this.tvOrderReturnMethodContent = tvOrderReturnMethodContent;
    this.tvOrderState = tvOrderState;
    this.tvOrderYibei = tvOrderYibei;
    this.tvOrderYibeiContent = tvOrderYibeiContent;
    this.tvPrice = tvPrice;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTimeContent = tvRefundTimeContent;
    this.tvRefundTip = tvRefundTip;
    this.tvReturnPriceTitle = tvReturnPriceTitle;
  }

  /**
   * Returns the stored root, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from its layout_
   * attributes until it is placed in a container.
   */
  @NonNull
  public static FragmentReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent with attach off still lets the inflater make LayoutParams for that parent type
   * from the root's layout_ attributes.
   */
  @NonNull
  public static FragmentReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_return_order_details, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      // Added before bind, so if any of the forty-nine lookups then fails, the tree stays inside
      // parent while the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The code after the labelled block runs only after a
    // break, so there it is the id that failed.
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      // findChildViewById searches only below rootView and returns null if rootView is not a
      // ViewGroup. A plain View root is therefore reported as a missing commodityPic before the
      // cast is reached.
      id = R.id.commodityPic;
      CoilImageView commodityPic = ViewBindings.findChildViewById(rootView, id);
      if (commodityPic == null) {
        break missingId;
      }

      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.constOrderDetail;
      ConstraintLayout constOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (constOrderDetail == null) {
        break missingId;
      }

      id = R.id.lineCommodity;
      ConstraintLayout lineCommodity = ViewBindings.findChildViewById(rootView, id);
      if (lineCommodity == null) {
        break missingId;
      }

      id = R.id.tvCancelAfterSales;
      TextView tvCancelAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAfterSales == null) {
        break missingId;
      }

      // First id taken from com.pelvirix.elife.R. Its value is an int like the others, so the null
      // check, the break and getResourceName below handle it unchanged.
      id = com.pelvirix.elife.R.id.tvCommodityContent;
      TextView tvCommodityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityContent == null) {
        break missingId;
      }

      id = com.pelvirix.elife.R.id.tvCommodityLabel;
      TextView tvCommodityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityLabel == null) {
        break missingId;
      }

      id = R.id.tvCommodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tvContactTheMerchant;
      TextView tvContactTheMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTheMerchant == null) {
        break missingId;
      }

      id = R.id.tvCopyOrderNumber;
      TextView tvCopyOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNumber == null) {
        break missingId;
      }

      // Checked right after tvCopyOrderNumber, so if both are missing only tvCopyOrderNumber is
      // named.
      id = R.id.tvCopyOrderNumber1;
      TextView tvCopyOrderNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNumber1 == null) {
        break missingId;
      }

      id = R.id.tvCorrespondingOrder;
      TextView tvCorrespondingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrespondingOrder == null) {
        break missingId;
      }

      id = R.id.tvCorrespondingOrderContent;
      TextView tvCorrespondingOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrespondingOrderContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDeleteOrder;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      // Another id from the app's R. If tvExchangeContent and tvExchangeLabel are both missing,
      // the message names tvExchangeContent, the one checked first.
      id = com.pelvirix.elife.R.id.tvExchangeContent;
      TextView tvExchangeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeContent == null) {
        break missingId;
      }

      id = com.pelvirix.elife.R.id.tvExchangeLabel;
      TextView tvExchangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLabel == null) {
        break missingId;
      }

      id = R.id.tvGuiGe;
      TextView tvGuiGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiGe == null) {
        break missingId;
      }

      // The three note views (tvNoteContent, tvNoteLabel, tvNoteTitle) all use ids from the app's
      // R and are checked in that order.
      id = com.pelvirix.elife.R.id.tvNoteContent;
      TextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = com.pelvirix.elife.R.id.tvNoteLabel;
      TextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = com.pelvirix.elife.R.id.tvNoteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderActualPayment;
      TextView tvOrderActualPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderActualPayment == null) {
        break missingId;
      }

      // The label is checked before its Content view, so when tvOrderActualPayment and
      // tvOrderActualPaymentContent are both missing, the label is the one reported.
      id = R.id.tvOrderActualPaymentContent;
      TextView tvOrderActualPaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderActualPaymentContent == null) {
        break missingId;
      }

      id = R.id.tvOrderAllPrice;
      TextView tvOrderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderAllPriceContent;
      TextView tvOrderAllPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAllPriceContent == null) {
        break missingId;
      }

      id = R.id.tvOrderApplyTime;
      TextView tvOrderApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderApplyTime == null) {
        break missingId;
      }

      id = R.id.tvOrderApplyTimeContent;
      TextView tvOrderApplyTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderApplyTimeContent == null) {
        break missingId;
      }

      id = R.id.tvOrderCoupon;
      TextView tvOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.tvOrderCouponContent;
      TextView tvOrderCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCouponContent == null) {
        break missingId;
      }

      id = R.id.tvOrderDiscount;
      TextView tvOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDiscount == null) {
        break missingId;
      }

      id = R.id.tvOrderDiscountContent;
      TextView tvOrderDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDiscountContent == null) {
        break missingId;
      }

      id = R.id.tvOrderFreight;
      TextView tvOrderFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFreight == null) {
        break missingId;
      }

      id = R.id.tvOrderFreightContent;
      TextView tvOrderFreightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFreightContent == null) {
        break missingId;
      }

      id = R.id.tvOrderHowHandle;
      TextView tvOrderHowHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHowHandle == null) {
        break missingId;
      }

      id = R.id.tvOrderHowHandleContent;
      TextView tvOrderHowHandleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHowHandleContent == null) {
        break missingId;
      }

      // Has no Content partner, and its absence alone fails bind.
      id = R.id.tvOrderMoneyBackTime;
      TextView tvOrderMoneyBackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyBackTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberContent;
      TextView tvOrderNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberContent == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderReturnMethod;
      TextView tvOrderReturnMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnMethod == null) {
        break missingId;
      }

      id = R.id.tvOrderReturnMethodContent;
      TextView tvOrderReturnMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReturnMethodContent == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderYibei;
      TextView tvOrderYibei = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderYibei == null) {
        break missingId;
      }

      id = R.id.tvOrderYibeiContent;
      TextView tvOrderYibeiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderYibeiContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The last four lookups all use ids from the app's R: tvRefundTime, tvRefundTimeContent,
      // tvRefundTip and tvReturnPriceTitle.
      id = com.pelvirix.elife.R.id.tvRefundTime;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = com.pelvirix.elife.R.id.tvRefundTimeContent;
      TextView tvRefundTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTimeContent == null) {
        break missingId;
      }

      id = com.pelvirix.elife.R.id.tvRefundTip;
      TextView tvRefundTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTip == null) {
        break missingId;
      }

      // This is the final lookup. The cast of rootView to LinearLayout runs only after it
      // succeeds, so a wrong root type surfaces only when every child was found.
      id = com.pelvirix.elife.R.id.tvReturnPriceTitle;
      TextView tvReturnPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPriceTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException.
      return new FragmentReturnOrderDetailsBinding((LinearLayout) rootView, commodityPic, cons1,
          constOrderDetail, lineCommodity, tvCancelAfterSales, tvCommodityContent, tvCommodityLabel,
          tvCommodityName, tvContactTheMerchant, tvCopyOrderNumber, tvCopyOrderNumber1,
          tvCorrespondingOrder, tvCorrespondingOrderContent, tvCount, tvDeleteOrder,
          tvExchangeContent, tvExchangeLabel, tvGuiGe, tvNoteContent, tvNoteLabel, tvNoteTitle,
          tvOrderActualPayment, tvOrderActualPaymentContent, tvOrderAllPrice,
          tvOrderAllPriceContent, tvOrderApplyTime, tvOrderApplyTimeContent, tvOrderCoupon,
          tvOrderCouponContent, tvOrderDiscount, tvOrderDiscountContent, tvOrderFreight,
          tvOrderFreightContent, tvOrderHowHandle, tvOrderHowHandleContent, tvOrderMoneyBackTime,
          tvOrderNumber, tvOrderNumberContent, tvOrderPrice, tvOrderReturnMethod,
          tvOrderReturnMethodContent, tvOrderState, tvOrderYibei, tvOrderYibeiContent, tvPrice,
          tvRefundTime, tvRefundTimeContent, tvRefundTip, tvReturnPriceTitle);
    }
    // For an id from the app's R such as tvRefundTip, the name still comes from rootView's
    // Resources, in package:type/entry form ending in id/tvRefundTip. An id those Resources do not
    // know would throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever of the forty-nine lookups broke out, the message carries only that one resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
