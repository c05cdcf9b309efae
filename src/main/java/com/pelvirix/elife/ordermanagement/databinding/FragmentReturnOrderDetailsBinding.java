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
 * ViewAdapter.applyReturnOrderDetailsLayout sizes. ReturnOrderDetailsFragment and
 * ViewTheme.applyReturnOrderDetailsTheme use other names for many of the same views; those names
 * are kept as extra fields that refer to the same views.
 */
public final class FragmentReturnOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoilImageView commodityPic;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout constOrderDetail;

  @NonNull
  public final ConstraintLayout lineCommodity;

  @NonNull
  public final TextView tvCancelAfterSales;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvContactTheMerchant;

  @NonNull
  public final TextView tvCopyOrderNumber;

  @NonNull
  public final TextView tvCopyOrderNumber1;

  @NonNull
  public final TextView tvCorrespondingOrder;

  @NonNull
  public final TextView tvCorrespondingOrderContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvGuiGe;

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

  @NonNull
  public final TextView tvOrderMoneyBackTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberContent;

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
   * Same view as cons1. ViewTheme.applyReturnOrderDetailsTheme colours the status panel under this
   * name.
   */
  @NonNull
  public final ConstraintLayout constTop;

  /**
   * Same view as constOrderDetail. ViewTheme.applyReturnOrderDetailsTheme colours the order facts
   * panel under this name.
   */
  @NonNull
  public final ConstraintLayout constMiddle;

  /**
   * Same view as lineCommodity. ViewTheme.applyReturnOrderDetailsTheme colours the commodity panel
   * under this name.
   */
  @NonNull
  public final ConstraintLayout constBottom;

  /**
   * Same view as tvCancelAfterSales. ReturnOrderDetailsFragment cancels the after-sales request
   * from this button under this name.
   */
  @NonNull
  public final TextView cancelReturnBtn;

  /**
   * Same view as tvCommodityName. ReturnOrderDetailsFragment writes the product name under this
   * name.
   */
  @NonNull
  public final TextView pName;

  /**
   * Same view as tvCommodityName. ViewTheme.applyReturnOrderDetailsTheme colours the product name
   * under this name.
   */
  @NonNull
  public final TextView tvReturnGoodsName;

  /**
   * Same view as tvContactTheMerchant. ReturnOrderDetailsFragment contacts the merchant from this
   * button under this name.
   */
  @NonNull
  public final TextView callBtn;

  /**
   * Same view as tvCopyOrderNumber. ReturnOrderDetailsFragment copies the return order code from
   * this button under this name.
   */
  @NonNull
  public final TextView returnOrderCodeCopyTv;

  /**
   * Same view as tvCopyOrderNumber1. ReturnOrderDetailsFragment copies the order code from this
   * button under this name.
   */
  @NonNull
  public final TextView orderCodeCopyTv;

  /**
   * Same view as tvCorrespondingOrder. ViewTheme.applyReturnOrderDetailsTheme colours this label
   * under this name.
   */
  @NonNull
  public final TextView tvOrderLabel;

  /**
   * Same view as tvCorrespondingOrderContent. ReturnOrderDetailsFragment writes the order code
   * under this name.
   */
  @NonNull
  public final TextView tvOrderCode;

  /**
   * Same view as tvCorrespondingOrderContent. ViewTheme.applyReturnOrderDetailsTheme colours this
   * value under this name.
   */
  @NonNull
  public final TextView tvOrderContent;

  /**
   * Same view as tvCount. ReturnOrderDetailsFragment writes the item count under this name.
   */
  @NonNull
  public final TextView pNum;

  /**
   * Same view as tvCount. ViewTheme.applyReturnOrderDetailsTheme colours the item count under this
   * name.
   */
  @NonNull
  public final TextView tvCommodityCount;

  /**
   * Same view as tvDeleteOrder. ReturnOrderDetailsFragment deletes the order from this button under
   * this name.
   */
  @NonNull
  public final TextView deleteBtn;

  /**
   * Same view as tvGuiGe. ReturnOrderDetailsFragment writes the product description under this
   * name.
   */
  @NonNull
  public final TextView pDescription;

  /**
   * Same view as tvGuiGe. ViewTheme.applyReturnOrderDetailsTheme colours the description under this
   * name.
   */
  @NonNull
  public final TextView tvCommoditySpec;

  /**
   * Same view as tvOrderActualPayment. ViewTheme.applyReturnOrderDetailsTheme colours this label
   * under this name.
   */
  @NonNull
  public final TextView tvRefundAmount;

  /**
   * Same view as tvOrderActualPaymentContent. ReturnOrderDetailsFragment writes the amount paid
   * under this name.
   */
  @NonNull
  public final TextView npx;

  /**
   * Same view as tvOrderActualPaymentContent. ViewTheme.applyReturnOrderDetailsTheme colours this
   * value under this name.
   */
  @NonNull
  public final TextView tvRefundAmountContent;

  /**
   * Same view as tvOrderAllPriceContent. ReturnOrderDetailsFragment writes the product total under
   * this name.
   */
  @NonNull
  public final TextView px;

  /**
   * Same view as tvOrderApplyTime. ViewTheme.applyReturnOrderDetailsTheme colours this label under
   * this name.
   */
  @NonNull
  public final TextView tvReturnTime;

  /**
   * Same view as tvOrderApplyTimeContent. ReturnOrderDetailsFragment writes the return time under
   * this name.
   */
  @NonNull
  public final TextView tvReturnOrderTime;

  /**
   * Same view as tvOrderCouponContent. ReturnOrderDetailsFragment writes the coupon amount under
   * this name.
   */
  @NonNull
  public final TextView yhPx;

  /**
   * Same view as tvOrderDiscountContent. ReturnOrderDetailsFragment writes the discount amount
   * under this name.
   */
  @NonNull
  public final TextView shPx;

  /**
   * Same view as tvOrderFreightContent. ReturnOrderDetailsFragment writes the freight under this
   * name.
   */
  @NonNull
  public final TextView fPx;

  /**
   * Same view as tvOrderHowHandle. ViewTheme.applyReturnOrderDetailsTheme colours this label under
   * this name.
   */
  @NonNull
  public final TextView tvReturnReason;

  /**
   * Same view as tvOrderHowHandleContent. ReturnOrderDetailsFragment writes the processing result
   * under this name.
   */
  @NonNull
  public final TextView tvProcessResult;

  /**
   * Same view as tvOrderMoneyBackTime. ViewTheme.applyReturnOrderDetailsTheme colours the refund
   * time under this name.
   */
  @NonNull
  public final TextView tvReturnStateContent;

  /**
   * Same view as tvOrderNumber. ViewTheme.applyReturnOrderDetailsTheme colours this label under
   * this name.
   */
  @NonNull
  public final TextView tvReturnNumber;

  /**
   * Same view as tvOrderNumberContent. ReturnOrderDetailsFragment writes the return order code
   * under this name.
   */
  @NonNull
  public final TextView tvReturnOrderCode;

  /**
   * Same view as tvOrderPrice. ReturnOrderDetailsFragment writes the refund amount under this name.
   */
  @NonNull
  public final TextView tvReturnAmount;

  /**
   * Same view as tvOrderReturnMethod. ViewTheme.applyReturnOrderDetailsTheme colours this label
   * under this name.
   */
  @NonNull
  public final TextView tvRefundWay;

  /**
   * Same view as tvOrderReturnMethodContent. ViewTheme.applyReturnOrderDetailsTheme colours this
   * value under this name.
   */
  @NonNull
  public final TextView tvRefundWayContent;

  /**
   * Same view as tvOrderState. ReturnOrderDetailsFragment writes the order status under this name.
   */
  @NonNull
  public final TextView orderTvStatus;

  /**
   * Same view as tvOrderState. ViewTheme.applyReturnOrderDetailsTheme colours the status under this
   * name.
   */
  @NonNull
  public final TextView tvReturnStateTitle;

  /**
   * Same view as tvOrderYibeiContent. ReturnOrderDetailsFragment writes the Yibei deduction under
   * this name.
   */
  @NonNull
  public final TextView zzPx;

  /**
   * Same view as tvPrice. ReturnOrderDetailsFragment writes the product price under this name.
   */
  @NonNull
  public final TextView pPrice;

  /**
   * Same view as tvPrice. ViewTheme.applyReturnOrderDetailsTheme colours the product price under
   * this name.
   */
  @NonNull
  public final TextView tvReturnPrice;

  public FragmentReturnOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CoilImageView commodityPic, @NonNull ConstraintLayout cons1,
      @NonNull ConstraintLayout constOrderDetail, @NonNull ConstraintLayout lineCommodity,
      @NonNull TextView tvCancelAfterSales, @NonNull TextView tvCommodityName,
      @NonNull TextView tvContactTheMerchant, @NonNull TextView tvCopyOrderNumber,
      @NonNull TextView tvCopyOrderNumber1, @NonNull TextView tvCorrespondingOrder,
      @NonNull TextView tvCorrespondingOrderContent, @NonNull TextView tvCount,
      @NonNull TextView tvDeleteOrder, @NonNull TextView tvGuiGe,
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
      @NonNull ConstraintLayout constTop, @NonNull ConstraintLayout constMiddle,
      @NonNull ConstraintLayout constBottom, @NonNull TextView cancelReturnBtn,
      @NonNull TextView pName, @NonNull TextView tvReturnGoodsName, @NonNull TextView callBtn,
      @NonNull TextView returnOrderCodeCopyTv, @NonNull TextView orderCodeCopyTv,
      @NonNull TextView tvOrderLabel, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderContent, @NonNull TextView pNum, @NonNull TextView tvCommodityCount,
      @NonNull TextView deleteBtn, @NonNull TextView pDescription,
      @NonNull TextView tvCommoditySpec, @NonNull TextView tvRefundAmount, @NonNull TextView npx,
      @NonNull TextView tvRefundAmountContent, @NonNull TextView px, @NonNull TextView tvReturnTime,
      @NonNull TextView tvReturnOrderTime, @NonNull TextView yhPx, @NonNull TextView shPx,
      @NonNull TextView fPx, @NonNull TextView tvReturnReason, @NonNull TextView tvProcessResult,
      @NonNull TextView tvReturnStateContent, @NonNull TextView tvReturnNumber,
      @NonNull TextView tvReturnOrderCode, @NonNull TextView tvReturnAmount,
      @NonNull TextView tvRefundWay, @NonNull TextView tvRefundWayContent,
      @NonNull TextView orderTvStatus, @NonNull TextView tvReturnStateTitle, @NonNull TextView zzPx,
      @NonNull TextView pPrice, @NonNull TextView tvReturnPrice) {
    this.rootView = rootView;
    this.commodityPic = commodityPic;
    this.cons1 = cons1;
    this.constOrderDetail = constOrderDetail;
    this.lineCommodity = lineCommodity;
    this.tvCancelAfterSales = tvCancelAfterSales;
    this.tvCommodityName = tvCommodityName;
    this.tvContactTheMerchant = tvContactTheMerchant;
    this.tvCopyOrderNumber = tvCopyOrderNumber;
    this.tvCopyOrderNumber1 = tvCopyOrderNumber1;
    this.tvCorrespondingOrder = tvCorrespondingOrder;
    this.tvCorrespondingOrderContent = tvCorrespondingOrderContent;
    this.tvCount = tvCount;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvGuiGe = tvGuiGe;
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
    this.constTop = constTop;
    this.constMiddle = constMiddle;
    this.constBottom = constBottom;
    this.cancelReturnBtn = cancelReturnBtn;
    this.pName = pName;
    this.tvReturnGoodsName = tvReturnGoodsName;
    this.callBtn = callBtn;
    this.returnOrderCodeCopyTv = returnOrderCodeCopyTv;
    this.orderCodeCopyTv = orderCodeCopyTv;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderContent = tvOrderContent;
    this.pNum = pNum;
    this.tvCommodityCount = tvCommodityCount;
    this.deleteBtn = deleteBtn;
    this.pDescription = pDescription;
    this.tvCommoditySpec = tvCommoditySpec;
    this.tvRefundAmount = tvRefundAmount;
    this.npx = npx;
    this.tvRefundAmountContent = tvRefundAmountContent;
    this.px = px;
    this.tvReturnTime = tvReturnTime;
    this.tvReturnOrderTime = tvReturnOrderTime;
    this.yhPx = yhPx;
    this.shPx = shPx;
    this.fPx = fPx;
    this.tvReturnReason = tvReturnReason;
    this.tvProcessResult = tvProcessResult;
    this.tvReturnStateContent = tvReturnStateContent;
    this.tvReturnNumber = tvReturnNumber;
    this.tvReturnOrderCode = tvReturnOrderCode;
    this.tvReturnAmount = tvReturnAmount;
    this.tvRefundWay = tvRefundWay;
    this.tvRefundWayContent = tvRefundWayContent;
    this.orderTvStatus = orderTvStatus;
    this.tvReturnStateTitle = tvReturnStateTitle;
    this.zzPx = zzPx;
    this.pPrice = pPrice;
    this.tvReturnPrice = tvReturnPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_return_order_details, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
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

      id = R.id.tvGuiGe;
      TextView tvGuiGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiGe == null) {
        break missingId;
      }

      id = R.id.tvOrderActualPayment;
      TextView tvOrderActualPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderActualPayment == null) {
        break missingId;
      }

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

      // The extra names at the end of the argument list reuse views found above.
      // A root that is not a LinearLayout throws a ClassCastException.
      return new FragmentReturnOrderDetailsBinding((LinearLayout) rootView, commodityPic, cons1,
          constOrderDetail, lineCommodity, tvCancelAfterSales, tvCommodityName,
          tvContactTheMerchant, tvCopyOrderNumber, tvCopyOrderNumber1, tvCorrespondingOrder,
          tvCorrespondingOrderContent, tvCount, tvDeleteOrder, tvGuiGe, tvOrderActualPayment,
          tvOrderActualPaymentContent, tvOrderAllPrice, tvOrderAllPriceContent, tvOrderApplyTime,
          tvOrderApplyTimeContent, tvOrderCoupon, tvOrderCouponContent, tvOrderDiscount,
          tvOrderDiscountContent, tvOrderFreight, tvOrderFreightContent, tvOrderHowHandle,
          tvOrderHowHandleContent, tvOrderMoneyBackTime, tvOrderNumber, tvOrderNumberContent,
          tvOrderPrice, tvOrderReturnMethod, tvOrderReturnMethodContent, tvOrderState, tvOrderYibei,
          tvOrderYibeiContent, tvPrice, cons1, constOrderDetail, lineCommodity, tvCancelAfterSales,
          tvCommodityName, tvCommodityName, tvContactTheMerchant, tvCopyOrderNumber,
          tvCopyOrderNumber1, tvCorrespondingOrder, tvCorrespondingOrderContent,
          tvCorrespondingOrderContent, tvCount, tvCount, tvDeleteOrder, tvGuiGe, tvGuiGe,
          tvOrderActualPayment, tvOrderActualPaymentContent, tvOrderActualPaymentContent,
          tvOrderAllPriceContent, tvOrderApplyTime, tvOrderApplyTimeContent, tvOrderCouponContent,
          tvOrderDiscountContent, tvOrderFreightContent, tvOrderHowHandle, tvOrderHowHandleContent,
          tvOrderMoneyBackTime, tvOrderNumber, tvOrderNumberContent, tvOrderPrice,
          tvOrderReturnMethod, tvOrderReturnMethodContent, tvOrderState, tvOrderState,
          tvOrderYibeiContent, tvPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
