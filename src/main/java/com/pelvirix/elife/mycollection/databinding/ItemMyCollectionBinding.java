/*
 * Binds one collection row, the item_my_collection layout, exposing a ConstraintLayout root with a
 * share button, an image view and three text labels as final fields. inflate builds the view tree
 * and hands it to bind, which resolves each child by ID in a set order and constructs the binding
 * only when all five are found. A missing child stops the chain and raises a NullPointerException
 * naming the absent resource.
 */
package com.pelvirix.elife.mycollection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.mycollection.R;

public final class ItemMyCollectionBinding implements ViewBinding {
    @NonNull
    public final Button btnShare;
    @NonNull
    public final CoilImageView coilImage;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvExpectedProfitTip;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvProductName;

    /**
     * Keeps the passed views unchanged in final fields, so each binding stays tied to one row's
     * views.
     */
    public ItemMyCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare, @NonNull CoilImageView coilImage, @NonNull TextView tvExpectedProfitTip, @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.coilImage = coilImage;
        this.tvExpectedProfitTip = tvExpectedProfitTip;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so parent can supply layout params; with attachToParent
        // true the row is added once by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCollectionBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on fall-through it holds the first ID that was not
        // found; if tvPrice is absent, the error names R.id.tvPrice even though btnShare,
        // coilImage and tvExpectedProfitTip were found.
        int id = R.id.btnShare;
        Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnShare != null) {
            id = R.id.coilImage;
            CoilImageView coilImage = (CoilImageView) ViewBindings.findChildViewById(rootView, id);
            if (coilImage != null) {
                id = R.id.tvExpectedProfitTip;
                TextView tvExpectedProfitTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvExpectedProfitTip != null) {
                    id = R.id.tvPrice;
                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvPrice != null) {
                        id = R.id.tvProductName;
                        TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvProductName != null) {
                            // The root cast is unchecked, so a root that is not a ConstraintLayout
                            // throws ClassCastException rather than the missing-view error.
                            return new ItemMyCollectionBinding((ConstraintLayout) rootView, btnShare, coilImage, tvExpectedProfitTip, tvPrice, tvProductName);
                        }
                    }
                }
            }
        }
        // Converts the failing numeric ID to its resource name so the exception message identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
