/*
 * Wraps the view tree inflated from item_order_management and holds direct references to its
 * image, text views, button row and inner container, so callers avoid repeated lookups. Both
 * inflate overloads build the tree and pass it to bind. bind finds each required child under the
 * root and, if all are present, passes them to the constructor. If any child is missing, bind
 * throws and names the first missing ID. Once built, the object holds only final references and
 * changes no state.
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

public final class ItemOrderManagementBinding implements ViewBinding {
  /**
   * Top view of the tree. bind fills it by casting the view it is given, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoilImageView commodityPic;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView tvBuFaOrder;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCancelAfterSales;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvGotoReturnGoods;

  @NonNull
  public final TextView tvGuiGe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnGoods;

  @NonNull
  public final TextView tvSQBill;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvViewLogistics;

  @NonNull
  public final TextView tvYQSY;

  /**
   * Stores each reference as passed, without checks. bind is the path that makes sure every
   * argument is a non-null view found under the root.
   */
  public ItemOrderManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoilImageView commodityPic, @NonNull ConstraintLayout consRoot,
      @NonNull LinearLayout linButton, @NonNull TextView orderNumber,
      @NonNull TextView orderState, @NonNull TextView tvBuFaOrder, @NonNull TextView tvBuyAgain,
      @NonNull TextView tvCancelAfterSales, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCommodityName, @NonNull TextView tvCount,
      @NonNull TextView tvDeleteOrder, @NonNull TextView tvGotoReturnGoods,
      @NonNull TextView tvGuiGe, @NonNull TextView tvPrice, @NonNull TextView tvReturnGoods,
      @NonNull TextView tvSQBill, @NonNull TextView tvToPay, @NonNull TextView tvViewLogistics,
      @NonNull TextView tvYQSY) {
    this.rootView = rootView;
    this.commodityPic = commodityPic;
    this.consRoot = consRoot;
    this.linButton = linButton;
    this.orderNumber = orderNumber;
    this.orderState = orderState;
    this.tvBuFaOrder = tvBuFaOrder;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelAfterSales = tvCancelAfterSales;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCommodityName = tvCommodityName;
    this.tvCount = tvCount;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvGotoReturnGoods = tvGotoReturnGoods;
    this.tvGuiGe = tvGuiGe;
    this.tvPrice = tvPrice;
    this.tvReturnGoods = tvReturnGoods;
    this.tvSQBill = tvSQBill;
    this.tvToPay = tvToPay;
    this.tvViewLogistics = tvViewLogistics;
    this.tvYQSY = tvYQSY;
  }

  /**
   * Returns the same instance on every call, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params are not applied and the view is not
   * attached. The caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than the parent, and bind needs the root. parent is still passed so the root's layout params
    // are generated from it.
    View root = inflater.inflate(R.layout.item_order_management, parent, false);
    // Attaches by hand after inflating. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderManagementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried. Only a
    // fully successful pass reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first is
      // named. For example, if both commodityPic and tvPrice are absent, the message names
      // commodityPic.
      id = R.id.commodityPic;
      CoilImageView commodityPic = ViewBindings.findChildViewById(rootView, id);
      if (commodityPic == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.linButton;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.tvBuFaOrder;
      TextView tvBuFaOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBuFaOrder == null) {
        break missingId;
      }

      id = R.id.tvBuyAgain;
      TextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tvCancelAfterSales;
      TextView tvCancelAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAfterSales == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCommodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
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

      id = R.id.tvGotoReturnGoods;
      TextView tvGotoReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoReturnGoods == null) {
        break missingId;
      }

      id = R.id.tvGuiGe;
      TextView tvGuiGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiGe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReturnGoods;
      TextView tvReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoods == null) {
        break missingId;
      }

      id = R.id.tvSQBill;
      TextView tvSQBill = ViewBindings.findChildViewById(rootView, id);
      if (tvSQBill == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tvViewLogistics;
      TextView tvViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLogistics == null) {
        break missingId;
      }

      id = R.id.tvYQSY;
      TextView tvYQSY = ViewBindings.findChildViewById(rootView, id);
      if (tvYQSY == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemOrderManagementBinding((ConstraintLayout) rootView, commodityPic, consRoot,
          linButton, orderNumber, orderState, tvBuFaOrder, tvBuyAgain, tvCancelAfterSales,
          tvCancelOrder, tvCommodityName, tvCount, tvDeleteOrder, tvGotoReturnGoods, tvGuiGe,
          tvPrice, tvReturnGoods, tvSQBill, tvToPay, tvViewLogistics, tvYQSY);
    }
    // getResourceName turns the numeric ID that failed into its full resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field can never be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
