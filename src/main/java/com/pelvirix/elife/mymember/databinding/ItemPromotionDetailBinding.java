/*
 * Holds typed references to the views of the item_promotion_detail layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent only on request, and hand the root to bind. bind looks up seven required children by id
 * and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id. Callers then read the public final fields or getRoot.
 */
package com.pelvirix.elife.mymember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.mymember.R;

public final class ItemPromotionDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CoilImageView coilImage;

    @NonNull
    public final TextView tvCheckNumber;

    @NonNull
    public final LinearLayout linProTitle;

    @NonNull
    public final TextView tvOrderZHNumber;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvShareNumber;

    @NonNull
    public final TextView tvZHL;

    /**
     * Stores the given views without checking them; bind is the path that verifies each one exists
     * before calling this.
     */
    public ItemPromotionDetailBinding(@NonNull LinearLayout rootView, @NonNull CoilImageView coilImage,
            @NonNull LinearLayout linProTitle, @NonNull TextView tvCheckNumber,
            @NonNull TextView tvOrderZHNumber, @NonNull TextView tvProductName,
            @NonNull TextView tvShareNumber, @NonNull TextView tvZHL) {
        this.rootView = rootView;
        this.coilImage = coilImage;
        this.linProTitle = linProTitle;
        this.tvCheckNumber = tvCheckNumber;
        this.tvOrderZHNumber = tvOrderZHNumber;
        this.tvProductName = tvProductName;
        this.tvShareNumber = tvShareNumber;
        this.tvZHL = tvZHL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and the attach branch
        // of the overload is never taken.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so the parent only supplies layout parameters; attaching
        // happens afterwards through addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_promotion_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionDetailBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id that is reported.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the throw below with id still set to the id just tried; for example, if coilImage is
        // found but linProTitle is not, the message names linProTitle.
        missingId: {
            id = R.id.coilImage;
            CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
            if (coilImage == null) {
                break missingId;
            }

            id = R.id.linProTitle;
            LinearLayout linProTitle = ViewBindings.findChildViewById(rootView, id);
            if (linProTitle == null) {
                break missingId;
            }

            id = R.id.tvCheckNumber;
            TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckNumber == null) {
                break missingId;
            }

            id = R.id.tvOrderZHNumber;
            TextView tvOrderZHNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderZHNumber == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvShareNumber;
            TextView tvShareNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvShareNumber == null) {
                break missingId;
            }

            id = R.id.tvZHL;
            TextView tvZHL = ViewBindings.findChildViewById(rootView, id);
            if (tvZHL == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new ItemPromotionDetailBinding((LinearLayout) rootView, coilImage, linProTitle,
                    tvCheckNumber, tvOrderZHNumber, tvProductName, tvShareNumber, tvZHL);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
