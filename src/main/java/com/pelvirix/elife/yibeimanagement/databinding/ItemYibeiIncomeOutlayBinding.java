/*
 * Binds the item_yibei_income_outlay layout: a LinearLayout root with a ConstraintLayout, a
 * RelativeLayout, two ImageViews and three TextViews. inflate(inflater, parent, false) keeps the
 * view unattached while still using parent for layout params. bind then resolves all seven IDs in
 * order, returns a fully populated binding, or throws on the first one absent.
 */
package com.pelvirix.elife.yibeimanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.yibeimanagement.R;

public final class ItemYibeiIncomeOutlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The field is named constraintContainer but is filled from R.id.con1, so layout lookups and
     * the missing-view message use con1.
     */
    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final ImageView icRight;

    /**
     * ivJF and tvJf differ in letter case, and both must be used exactly as declared.
     */
    @NonNull
    public final ImageView ivJF;

    @NonNull
    public final RelativeLayout relayout;

    @NonNull
    public final TextView tvJf;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the given views unchecked; only bind verifies that each one exists.
     */
    public ItemYibeiIncomeOutlayBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constraintContainer, @NonNull ImageView icRight,
            @NonNull ImageView ivJF, @NonNull RelativeLayout relayout, @NonNull TextView tvJf,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.constraintContainer = constraintContainer;
        this.icRight = icRight;
        this.ivJF = ivJF;
        this.relayout = relayout;
        this.tvJf = tvJf;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYibeiIncomeOutlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYibeiIncomeOutlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so root is the item's own LinearLayout, which bind casts, rather than
        // parent.
        View root = inflater.inflate(R.layout.item_yibei_income_outlay, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYibeiIncomeOutlayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break reports exactly the view that failed. If con1 is
        // found but icRight is missing, id stays R.id.icRight and ivJF onward are never searched.
        missingId: {
            id = R.id.con1;
            // findChildViewById casts its result to ConstraintLayout, so a view with ID con1 of
            // another class throws ClassCastException here.
            ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer == null) {
                break missingId;
            }

            id = R.id.icRight;
            ImageView icRight = ViewBindings.findChildViewById(rootView, id);
            if (icRight == null) {
                break missingId;
            }

            id = R.id.ivJF;
            ImageView ivJF = ViewBindings.findChildViewById(rootView, id);
            if (ivJF == null) {
                break missingId;
            }

            id = R.id.relayout;
            RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
            if (relayout == null) {
                break missingId;
            }

            id = R.id.tvJf;
            TextView tvJf = ViewBindings.findChildViewById(rootView, id);
            if (tvJf == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ItemYibeiIncomeOutlayBinding((LinearLayout) rootView, constraintContainer,
                    icRight, ivJF, relayout, tvJf, tvTime, tvTitle);
        }
        // For a missing con1 view, the message reports the con1 resource name, not
        // constraintContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
