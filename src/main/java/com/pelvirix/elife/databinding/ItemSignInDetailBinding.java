/*
 * Wraps an inflated item_sign_in_detail layout so callers reach its eight child views through
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up
 * every child id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws an exception naming the first id it could not find. Callers then use the
 * fields directly, and getRoot for the outer ConstraintLayout.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.R;

/**
 * 签到
 */
public final class ItemSignInDetailBinding implements ViewBinding {

    /**
     * The layout's own root view. bind casts the view it is given to ConstraintLayout, so a root
     * of any other type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is filled from R.id.cons1, not from an id called consLayout, so renaming that id
     * in the layout also means changing the lookup in bind.
     */
    @NonNull
    public final ConstraintLayout consLayout;

    @NonNull
    public final ImageView ivJF;

    @NonNull
    public final RelativeLayout relayout;

    @NonNull
    public final TextView tvJf;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view1;

    /**
     * Stores the given references as they are, with no checks; bind is the path that guarantees
     * every argument is non-null.
     */
    public ItemSignInDetailBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout consLayout, @NonNull ImageView ivJF,
                                    @NonNull RelativeLayout relayout, @NonNull TextView tvJf, @NonNull TextView tvStatus,
                                    @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View view1) {
        this.rootView = rootView;
        this.consLayout = consLayout;
        this.ivJF = ivJF;
        this.relayout = relayout;
        this.tvJf = tvJf;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemSignInDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets matching layout params; attaching
     * happens separately through addView. Passing true with a null parent throws
     * NullPointerException at parent.addView.
     */
    @NonNull
    public static ItemSignInDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_in_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInDetailBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并报告其 id
        int id;
        // Each step assigns id before its lookup, so a break leaves id holding the one that
        // failed. For example, if tvStatus is absent, the four views already found are dropped and
        // the message names tvStatus.
        missingId:
        {
            id = R.id.cons1;
            ConstraintLayout consLayout = ViewBindings.findChildViewById(rootView, id);
            if (consLayout == null) {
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

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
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

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new ItemSignInDetailBinding((ConstraintLayout) rootView, consLayout, ivJF,
                    relayout, tvJf, tvStatus, tvTime, tvTitle, view1);
        }
        // getResourceName turns the int id into a readable name in package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
