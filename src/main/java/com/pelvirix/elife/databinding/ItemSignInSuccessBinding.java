/*
 * Binds the item_sign_in_success layout, whose root is a LinearLayout, to typed fields for its
 * seven child views. inflate builds the view tree and hands the root to bind. bind resolves the
 * ids one by one and either constructs the binding or throws on the first child it cannot find.
 * The binding only holds references, so the views stay owned by whatever hierarchy they belong to.
 */
package com.pelvirix.elife.databinding;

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

import com.pelvirix.elife.R;

/**
 * 签到成功
 */
public final class ItemSignInSuccessBinding implements ViewBinding {

    /**
     * bind casts the incoming root to LinearLayout, so this binding cannot wrap a layout whose top
     * element is a different type.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivSignInJF;

    @NonNull
    public final ImageView ivSignInSuccess;

    @NonNull
    public final LinearLayout linSign;

    @NonNull
    public final TextView tvJFUp;

    @NonNull
    public final TextView tvSignCount;

    /**
     * A plain holder for the references; passing null here bypasses the checks that bind performs.
     */
    public ItemSignInSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
                                     @NonNull ImageView ivCancel, @NonNull ImageView ivSignInJF,
                                     @NonNull ImageView ivSignInSuccess, @NonNull LinearLayout linSign,
                                     @NonNull TextView tvJFUp, @NonNull TextView tvSignCount) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.ivCancel = ivCancel;
        this.ivSignInJF = ivSignInJF;
        this.ivSignInSuccess = ivSignInSuccess;
        this.linSign = linSign;
        this.tvJFUp = tvJFUp;
        this.tvSignCount = tvSignCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument overload with a null parent and no attaching.
     */
    @NonNull
    public static ItemSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, even when attachToParent is true; the root is
     * added with addView afterwards. attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static ItemSignInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_in_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInSuccessBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并报告其 id
        int id;
        // The labeled block works as a single exit for failure: any break skips the constructor
        // call and falls through to the throw. Because id is updated before each search, it always
        // names the view that was missing.
        missingId:
        {
            id = R.id.btnCommit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivSignInJF;
            ImageView ivSignInJF = ViewBindings.findChildViewById(rootView, id);
            if (ivSignInJF == null) {
                break missingId;
            }

            id = R.id.ivSignInSuccess;
            ImageView ivSignInSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSignInSuccess == null) {
                break missingId;
            }

            id = R.id.linSign;
            LinearLayout linSign = ViewBindings.findChildViewById(rootView, id);
            if (linSign == null) {
                break missingId;
            }

            id = R.id.tvJFUp;
            TextView tvJFUp = ViewBindings.findChildViewById(rootView, id);
            if (tvJFUp == null) {
                break missingId;
            }

            id = R.id.tvSignCount;
            TextView tvSignCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSignCount == null) {
                break missingId;
            }

            // Runs only after all seven children were found; the root cast happens here, after the
            // lookups.
            return new ItemSignInSuccessBinding((LinearLayout) rootView, btnCommit, ivCancel,
                    ivSignInJF, ivSignInSuccess, linSign, tvJFUp, tvSignCount);
        }
        // Example message: a missing btnCommit gives "Missing required view with ID: " followed by
        // the resource name of R.id.btnCommit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
