/*
 * Binds the dialog layout view_dialog_yibei_alert_base to typed view references held in final
 * fields. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated root to bind directly. bind looks up each required
 * child by its resource id in a fixed order. Only when all of them are found does it call the
 * constructor, which just stores them, and getRoot then hands back the root LinearLayout. The
 * first child that cannot be found stops the lookups and becomes a NullPointerException naming
 * that id.
 */
package com.pelvirix.elife.yibeimanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.yibeimanagement.R;

/**
 * Every field is final and set once in the constructor, so inflating the layout again needs a new
 * binding rather than reusing this one.
 */
public final class ViewDialogYibeiAlertBaseBinding implements ViewBinding {

    /**
     * Holds the root view given to bind, which must be a LinearLayout because bind casts it before
     * constructing.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * This and the remaining fields are children found under the root by id; none is null when the
     * binding comes from bind, since bind returns only after every lookup has succeeded.
     */
    @NonNull
    public final Button baseDialogCommitBtn;

    @NonNull
    public final ImageView icRight;

    @NonNull
    public final LinearLayout linAccount;

    @NonNull
    public final LinearLayout linCashOut;

    @NonNull
    public final LinearLayout linOrderNumber;

    @NonNull
    public final LinearLayout linOrderPrice;

    @NonNull
    public final LinearLayout linStyle;

    @NonNull
    public final LinearLayout linTime;

    @NonNull
    public final LinearLayout lineCouponUsageDetails;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAccountContent;

    @NonNull
    public final TextView tvCashOut;

    @NonNull
    public final TextView tvCashOutContent;

    @NonNull
    public final TextView tvCouponUsageDetails;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderNumberContent;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderPriceContent;

    @NonNull
    public final TextView tvStyle;

    @NonNull
    public final TextView tvStyleContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleYibei;

    /**
     * Only stores the given references and checks nothing, so the non-null guarantee comes from
     * bind; code that calls this constructor directly must supply real views itself.
     */
    public ViewDialogYibeiAlertBaseBinding(@NonNull LinearLayout rootView,
            @NonNull Button baseDialogCommitBtn, @NonNull ImageView icRight,
            @NonNull LinearLayout linAccount, @NonNull LinearLayout linCashOut,
            @NonNull LinearLayout linOrderNumber, @NonNull LinearLayout linOrderPrice,
            @NonNull LinearLayout linStyle, @NonNull LinearLayout linTime,
            @NonNull LinearLayout lineCouponUsageDetails, @NonNull TextView tvAccount,
            @NonNull TextView tvAccountContent, @NonNull TextView tvCashOut,
            @NonNull TextView tvCashOutContent, @NonNull TextView tvCouponUsageDetails,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberContent,
            @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderPriceContent,
            @NonNull TextView tvStyle, @NonNull TextView tvStyleContent, @NonNull TextView tvTime,
            @NonNull TextView tvTimeContent, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleYibei) {
        this.rootLayout = rootView;
        this.baseDialogCommitBtn = baseDialogCommitBtn;
        this.icRight = icRight;
        this.linAccount = linAccount;
        this.linCashOut = linCashOut;
        this.linOrderNumber = linOrderNumber;
        this.linOrderPrice = linOrderPrice;
        this.linStyle = linStyle;
        this.linTime = linTime;
        this.lineCouponUsageDetails = lineCouponUsageDetails;
        this.tvAccount = tvAccount;
        this.tvAccountContent = tvAccountContent;
        this.tvCashOut = tvCashOut;
        this.tvCashOutContent = tvCashOutContent;
        this.tvCouponUsageDetails = tvCouponUsageDetails;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberContent = tvOrderNumberContent;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderPriceContent = tvOrderPriceContent;
        this.tvStyle = tvStyle;
        this.tvStyleContent = tvStyleContent;
        this.tvTime = tvTime;
        this.tvTimeContent = tvTimeContent;
        this.tvTitle = tvTitle;
        this.tvTitleYibei = tvTitleYibei;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root object that bind received, as the ViewBinding contract requires;
        // this is the view to place in a window or container.
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not resolved against
     * any container.
     */
    @NonNull
    public static ViewDialogYibeiAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDialogYibeiAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root instead of
        // the parent, and bind below searches that root. parent is still passed so the root gets
        // layout params that fit it.
        View root = inflater.inflate(R.layout.view_dialog_yibei_alert_base, parent, false);
        if (attachToParent) {
            // Attaching is done by hand only when asked, and parent must then be non-null, or this
            // call fails with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root from any source, including one inflated elsewhere; the lookups search the
     * views under rootView, so rootView must be the layout's root LinearLayout itself.
     */
    @NonNull
    public static ViewDialogYibeiAlertBaseBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The labelled block lets any failed lookup leave with a single break. id is declared
        // outside it so that, after the break, it still holds the id of the view that was missing.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing:
            // with both tvCashOut and tvTime absent, the break happens at tvCashOut and only that
            // one is named.
            id = R.id.base_dialog_commit_btn;
            Button baseDialogCommitBtn = ViewBindings.findChildViewById(rootView, id);
            if (baseDialogCommitBtn == null) {
                break missingId;
            }

            id = R.id.icRight;
            ImageView icRight = ViewBindings.findChildViewById(rootView, id);
            if (icRight == null) {
                break missingId;
            }

            id = R.id.linAccount;
            LinearLayout linAccount = ViewBindings.findChildViewById(rootView, id);
            if (linAccount == null) {
                break missingId;
            }

            id = R.id.linCashOut;
            LinearLayout linCashOut = ViewBindings.findChildViewById(rootView, id);
            if (linCashOut == null) {
                break missingId;
            }

            id = R.id.linOrderNumber;
            LinearLayout linOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (linOrderNumber == null) {
                break missingId;
            }

            id = R.id.linOrderPrice;
            LinearLayout linOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (linOrderPrice == null) {
                break missingId;
            }

            id = R.id.linStyle;
            LinearLayout linStyle = ViewBindings.findChildViewById(rootView, id);
            if (linStyle == null) {
                break missingId;
            }

            id = R.id.linTime;
            LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
            if (linTime == null) {
                break missingId;
            }

            id = R.id.lineCouponUsageDetails;
            LinearLayout lineCouponUsageDetails = ViewBindings.findChildViewById(rootView, id);
            if (lineCouponUsageDetails == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvAccountContent;
            TextView tvAccountContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountContent == null) {
                break missingId;
            }

            id = R.id.tvCashOut;
            TextView tvCashOut = ViewBindings.findChildViewById(rootView, id);
            if (tvCashOut == null) {
                break missingId;
            }

            id = R.id.tvCashOutContent;
            TextView tvCashOutContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCashOutContent == null) {
                break missingId;
            }

            id = R.id.tvCouponUsageDetails;
            TextView tvCouponUsageDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponUsageDetails == null) {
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

            id = R.id.tvOrderPriceContent;
            TextView tvOrderPriceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPriceContent == null) {
                break missingId;
            }

            id = R.id.tvStyle;
            TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
            if (tvStyle == null) {
                break missingId;
            }

            id = R.id.tvStyleContent;
            TextView tvStyleContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeContent;
            TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleYibei;
            TextView tvTitleYibei = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYibei == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. If the root is not a LinearLayout, the cast
            // throws ClassCastException instead.
            return new ViewDialogYibeiAlertBaseBinding((LinearLayout) rootView, baseDialogCommitBtn,
                    icRight, linAccount, linCashOut, linOrderNumber, linOrderPrice, linStyle,
                    linTime, lineCouponUsageDetails, tvAccount, tvAccountContent, tvCashOut,
                    tvCashOutContent, tvCouponUsageDetails, tvOrderNumber, tvOrderNumberContent,
                    tvOrderPrice, tvOrderPriceContent, tvStyle, tvStyleContent, tvTime,
                    tvTimeContent, tvTitle, tvTitleYibei);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing tvCashOut
        // gives a message ending in :id/tvCashOut.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull result true, and the error
        // shows up at bind time rather than at some later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
