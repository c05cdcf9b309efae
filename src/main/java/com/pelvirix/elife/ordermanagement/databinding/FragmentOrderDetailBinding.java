/*
 * Holds typed references to every required view of the order-detail layout, so callers read fields
 * instead of repeating id lookups. Either inflate overload builds the tree from
 * R.layout.fragment_order_detail and hands its root to bind. bind looks up each child id in a
 * fixed order and calls the constructor only when every lookup succeeds. One absent view stops
 * bind with an exception naming that id, so a caller never gets a partly filled binding. Fields
 * are final and set once; the views they point to stay mutable and belong to the inflated layout.
 */
package com.pelvirix.elife.ordermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Implements ViewBinding so getRoot exposes the top-level LinearLayout. An instance obtained
 * through bind has all 55 child fields filled, because bind returns only after every lookup has
 * succeeded.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
    /**
     * This is the view bind received, not a child found by id. It is the object getRoot returns
     * and the one a caller places on screen.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Typed as CoilImageView, so if this id belongs to a view of another class, bind fails with a
     * ClassCastException at the assignment rather than with the missing-view error.
     */
    @NonNull
    public final CoilImageView commodityPic;

    /**
     * Despite the name, this is a child looked up by id, not the binding root; the root is the
     * LinearLayout held in root.
     */
    @NonNull
    public final ConstraintLayout consRoot;

    @NonNull
    public final ConstraintLayout constOrderDetail;

    @NonNull
    public final ImageView ivRight;

    /**
     * ivTip1 through ivTip6 are six separate lookups with distinct ids. bind checks them in
     * numeric order, so the lowest-numbered absent one is the id reported.
     */
    @NonNull
    public final ImageView ivTip1;

    @NonNull
    public final ImageView ivTip2;

    @NonNull
    public final ImageView ivTip3;

    @NonNull
    public final ImageView ivTip4;

    @NonNull
    public final ImageView ivTip5;

    @NonNull
    public final ImageView ivTip6;

    /**
     * Container fields are bound separately from the views inside them. bind searches the whole
     * tree under the root, so moving a child to another container leaves its own field working.
     */
    @NonNull
    public final LinearLayout linButton;

    @NonNull
    public final ConstraintLayout lineCommodity;

    @NonNull
    public final LinearLayout lineLatestArrival;

    @NonNull
    public final TextView tvAddress;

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
    public final TextView tvLatestArrival;

    @NonNull
    public final TextView tvLatestTime;

    @NonNull
    public final TextView tvName;

    /**
     * Several values come as a view plus a matching Content view, each with its own id. Each half
     * is required on its own, so deleting either from the layout makes bind throw even if its
     * partner remains.
     */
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
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderNumberContent;

    /**
     * A single view with no Content partner; it is still required, like every other field.
     */
    @NonNull
    public final TextView tvOrderTrackingState;

    @NonNull
    public final TextView tvOrderYibei;

    @NonNull
    public final TextView tvOrderYibeiContent;

    @NonNull
    public final TextView tvPayMethod;

    @NonNull
    public final TextView tvPayMethodContent;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayTimeContent;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReturnGoods;

    @NonNull
    public final TextView tvSQBill;

    @NonNull
    public final TextView tvShouYi;

    @NonNull
    public final TextView tvShouYiContent;

    @NonNull
    public final TextView tvToPay;

    @NonNull
    public final TextView tvViewLogistics;

    public FragmentOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull CoilImageView commodityPic,
            @NonNull ConstraintLayout consRoot, @NonNull ConstraintLayout constOrderDetail,
            @NonNull ImageView ivRight, @NonNull ImageView ivTip1, @NonNull ImageView ivTip2,
            @NonNull ImageView ivTip3, @NonNull ImageView ivTip4, @NonNull ImageView ivTip5,
            @NonNull ImageView ivTip6, @NonNull LinearLayout linButton,
            @NonNull ConstraintLayout lineCommodity, @NonNull LinearLayout lineLatestArrival,
            @NonNull TextView tvAddress, @NonNull TextView tvBuFaOrder, @NonNull TextView tvBuyAgain,
            @NonNull TextView tvCancelAfterSales, @NonNull TextView tvCancelOrder,
            @NonNull TextView tvCommodityName, @NonNull TextView tvCount,
            @NonNull TextView tvDeleteOrder, @NonNull TextView tvGotoReturnGoods,
            @NonNull TextView tvGuiGe, @NonNull TextView tvLatestArrival,
            @NonNull TextView tvLatestTime, @NonNull TextView tvName,
            @NonNull TextView tvOrderActualPayment, @NonNull TextView tvOrderActualPaymentContent,
            @NonNull TextView tvOrderAllPrice, @NonNull TextView tvOrderAllPriceContent,
            @NonNull TextView tvOrderApplyTime, @NonNull TextView tvOrderApplyTimeContent,
            @NonNull TextView tvOrderCoupon, @NonNull TextView tvOrderCouponContent,
            @NonNull TextView tvOrderDiscount, @NonNull TextView tvOrderDiscountContent,
            @NonNull TextView tvOrderFreight, @NonNull TextView tvOrderFreightContent,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberContent,
            @NonNull TextView tvOrderTrackingState, @NonNull TextView tvOrderYibei,
            @NonNull TextView tvOrderYibeiContent, @NonNull TextView tvPayMethod,
            @NonNull TextView tvPayMethodContent, @NonNull TextView tvPayTime,
            @NonNull TextView tvPayTimeContent, @NonNull TextView tvPhone,
            @NonNull TextView tvPrice, @NonNull TextView tvReturnGoods,
            @NonNull TextView tvSQBill, @NonNull TextView tvShouYi,
            @NonNull TextView tvShouYiContent, @NonNull TextView tvToPay,
            @NonNull TextView tvViewLogistics) {
        // The parameter rootView becomes the field root; every other parameter keeps its name.
        this.root = rootView;
        this.commodityPic = commodityPic;
        this.consRoot = consRoot;
        this.constOrderDetail = constOrderDetail;
        this.ivRight = ivRight;
        this.ivTip1 = ivTip1;
        this.ivTip2 = ivTip2;
        this.ivTip3 = ivTip3;
        this.ivTip4 = ivTip4;
        this.ivTip5 = ivTip5;
        this.ivTip6 = ivTip6;
        this.linButton = linButton;
        this.lineCommodity = lineCommodity;
        this.lineLatestArrival = lineLatestArrival;
        this.tvAddress = tvAddress;
        this.tvBuFaOrder = tvBuFaOrder;
        this.tvBuyAgain = tvBuyAgain;
        this.tvCancelAfterSales = tvCancelAfterSales;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCommodityName = tvCommodityName;
        this.tvCount = tvCount;
        this.tvDeleteOrder = tvDeleteOrder;
        this.tvGotoReturnGoods = tvGotoReturnGoods;
        this.tvGuiGe = tvGuiGe;
        this.tvLatestArrival = tvLatestArrival;
        this.tvLatestTime = tvLatestTime;
        this.tvName = tvName;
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
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberContent = tvOrderNumberContent;
        this.tvOrderTrackingState = tvOrderTrackingState;
        this.tvOrderYibei = tvOrderYibei;
        this.tvOrderYibeiContent = tvOrderYibeiContent;
        this.tvPayMethod = tvPayMethod;
        this.tvPayMethodContent = tvPayMethodContent;
        this.tvPayTime = tvPayTime;
        this.tvPayTimeContent = tvPayTimeContent;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvReturnGoods = tvReturnGoods;
        this.tvSQBill = tvSQBill;
        this.tvShouYi = tvShouYi;
        this.tvShouYiContent = tvShouYiContent;
        this.tvToPay = tvToPay;
        this.tvViewLogistics = tvViewLogistics;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attaching. Without a parent, LayoutInflater does not
     * apply the layout_ attributes of the XML root, and the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, lets LayoutInflater build layout params for the root from its
     * layout_ attributes. attachToParent alone decides whether the root is added to that parent.
     */
    @NonNull
    public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches; attaching is done below so that it happens
        // only when requested.
        View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView, so a parent is
        // required whenever attaching is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already attached
        // to the parent.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as it contains these ids under a
     * LinearLayout root. bind neither inflates nor attaches anything.
     */
    @NonNull
    public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        // Each failed lookup breaks out of this block to the throw below; the success path returns
        // from inside, so code after the block runs only on failure. Example: if tvAddress is
        // missing, the 13 earlier lookups succeed, id is set to R.id.tvAddress, the break fires,
        // and the message names tvAddress.
        missingId: {
            id = R.id.commodityPic;
            // findChildViewById searches only the children of rootView and their descendants,
            // never rootView itself. If rootView is not a ViewGroup, this first lookup returns
            // null and the error names commodityPic. When an id occurs twice, the match in the
            // earliest child wins.
            CoilImageView commodityPic = ViewBindings.findChildViewById(rootView, id);
            if (commodityPic == null) {
                break missingId;
            }

            id = R.id.consRoot;
            ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
            if (consRoot == null) {
                break missingId;
            }

            id = R.id.constOrderDetail;
            ConstraintLayout constOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (constOrderDetail == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ivTip1;
            ImageView ivTip1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTip1 == null) {
                break missingId;
            }

            id = R.id.ivTip2;
            ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTip2 == null) {
                break missingId;
            }

            id = R.id.ivTip3;
            ImageView ivTip3 = ViewBindings.findChildViewById(rootView, id);
            if (ivTip3 == null) {
                break missingId;
            }

            id = R.id.ivTip4;
            ImageView ivTip4 = ViewBindings.findChildViewById(rootView, id);
            if (ivTip4 == null) {
                break missingId;
            }

            id = R.id.ivTip5;
            ImageView ivTip5 = ViewBindings.findChildViewById(rootView, id);
            if (ivTip5 == null) {
                break missingId;
            }

            id = R.id.ivTip6;
            ImageView ivTip6 = ViewBindings.findChildViewById(rootView, id);
            if (ivTip6 == null) {
                break missingId;
            }

            id = R.id.linButton;
            LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
            if (linButton == null) {
                break missingId;
            }

            id = R.id.lineCommodity;
            ConstraintLayout lineCommodity = ViewBindings.findChildViewById(rootView, id);
            if (lineCommodity == null) {
                break missingId;
            }

            id = R.id.lineLatestArrival;
            LinearLayout lineLatestArrival = ViewBindings.findChildViewById(rootView, id);
            if (lineLatestArrival == null) {
                break missingId;
            }

            // From here to the end, every lookup is a TextView. A TextView subclass under one of
            // these ids passes; any other class fails at assignment.
            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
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

            id = R.id.tvLatestArrival;
            TextView tvLatestArrival = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestArrival == null) {
                break missingId;
            }

            id = R.id.tvLatestTime;
            TextView tvLatestTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestTime == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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

            id = R.id.tvOrderTrackingState;
            TextView tvOrderTrackingState = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTrackingState == null) {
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

            id = R.id.tvPayMethod;
            TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMethod == null) {
                break missingId;
            }

            id = R.id.tvPayMethodContent;
            TextView tvPayMethodContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMethodContent == null) {
                break missingId;
            }

            id = R.id.tvPayTime;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tvPayTimeContent;
            TextView tvPayTimeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTimeContent == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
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

            id = R.id.tvShouYi;
            TextView tvShouYi = ViewBindings.findChildViewById(rootView, id);
            if (tvShouYi == null) {
                break missingId;
            }

            id = R.id.tvShouYiContent;
            TextView tvShouYiContent = ViewBindings.findChildViewById(rootView, id);
            if (tvShouYiContent == null) {
                break missingId;
            }

            id = R.id.tvToPay;
            TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
            if (tvToPay == null) {
                break missingId;
            }

            // This is the last check. Reaching the return below means all 55 lookups found a view.
            id = R.id.tvViewLogistics;
            TextView tvViewLogistics = ViewBindings.findChildViewById(rootView, id);
            if (tvViewLogistics == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout. It runs only after every child
            // lookup succeeds, so a wrong root type surfaces as a ClassCastException here, not as
            // the missing-view error.
            return new FragmentOrderDetailBinding((LinearLayout) rootView, commodityPic, consRoot,
                    constOrderDetail, ivRight, ivTip1, ivTip2, ivTip3, ivTip4, ivTip5, ivTip6,
                    linButton, lineCommodity, lineLatestArrival, tvAddress, tvBuFaOrder, tvBuyAgain,
                    tvCancelAfterSales, tvCancelOrder, tvCommodityName, tvCount, tvDeleteOrder,
                    tvGotoReturnGoods, tvGuiGe, tvLatestArrival, tvLatestTime, tvName,
                    tvOrderActualPayment, tvOrderActualPaymentContent, tvOrderAllPrice,
                    tvOrderAllPriceContent, tvOrderApplyTime, tvOrderApplyTimeContent,
                    tvOrderCoupon, tvOrderCouponContent, tvOrderDiscount, tvOrderDiscountContent,
                    tvOrderFreight, tvOrderFreightContent, tvOrderNumber, tvOrderNumberContent,
                    tvOrderTrackingState, tvOrderYibei, tvOrderYibeiContent, tvPayMethod,
                    tvPayMethodContent, tvPayTime, tvPayTimeContent, tvPhone, tvPrice, tvReturnGoods,
                    tvSQBill, tvShouYi, tvShouYiContent, tvToPay, tvViewLogistics);
        }
        // getResourceName turns the failing id into its full package:type/entry name. For example,
        // a missing tvPhone is reported under a name ending in id/tvPhone, which is more useful
        // than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, which keeps its @NonNull promise. Callers that
        // must tolerate an incomplete layout have to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
