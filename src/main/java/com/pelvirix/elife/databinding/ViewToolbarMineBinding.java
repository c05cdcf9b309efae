/*
 * Binds the view_toolbar_mine layout to typed fields, with a Toolbar as its root. Both inflate
 * overloads pass the new root to bind. bind searches for seven child ids in sequence, aliases the
 * root as the toolbar field, and either builds the binding or throws with the first id it did not
 * find. No state is shared between instances; each binding holds references to the one view tree
 * it was built from.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.R;

/**
 * 我的——toolbar布局
 */
public final class ViewToolbarMineBinding implements ViewBinding {

    /**
     * Holds the root cast to Toolbar; the toolbar field below points to the same object.
     */
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final ImageView ivTitleBac;

    /**
     * Declared as a CoilImageView rather than a plain ImageView; the lookup in bind uses the same
     * type, so the layout element must be compatible with it.
     */
    @NonNull
    public final com.pelvirix.baselibrary.view.coil.CoilImageView ivYiLifeLogo;

    @NonNull
    public final LinearLayout linTitle;

    @NonNull
    public final LinearLayout lineLoginPersonal;

    /**
     * Filled from the root itself, not from a child search, so it is always identical to rootView.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSignIn;

    /**
     * Assigns the references without checking them; bind is the caller that ensures each one was
     * found.
     */
    public ViewToolbarMineBinding(@NonNull Toolbar rootView, @NonNull ImageView ivTitleBac,
                                   @NonNull com.pelvirix.baselibrary.view.coil.CoilImageView ivYiLifeLogo,
                                   @NonNull LinearLayout linTitle,
                                   @NonNull LinearLayout lineLoginPersonal, @NonNull Toolbar toolbar,
                                   @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSignIn) {
        this.rootView = rootView;
        this.ivTitleBac = ivTitleBac;
        this.ivYiLifeLogo = ivYiLifeLogo;
        this.linTitle = linTitle;
        this.lineLoginPersonal = lineLoginPersonal;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSignIn = tvSignIn;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the new root is neither given layout params by a
     * container nor attached.
     */
    @NonNull
    public static ViewToolbarMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; when attachToParent is true, the view is added
     * afterwards with addView, so parent must be non-null in that case.
     */
    @NonNull
    public static ViewToolbarMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_toolbar_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToolbarMineBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并报告其 id
        int id;
        // The break target sits after the constructor call, so any missing child skips
        // construction entirely. Because id is assigned before each search, for example a missing
        // tvPhone ends with id equal to R.id.tvPhone.
        missingId:
        {
            id = R.id.ivTitleBac;
            ImageView ivTitleBac = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBac == null) {
                break missingId;
            }

            id = R.id.ivYiLifeLogo;
            com.pelvirix.baselibrary.view.coil.CoilImageView ivYiLifeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivYiLifeLogo == null) {
                break missingId;
            }

            id = R.id.linTitle;
            LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
            if (linTitle == null) {
                break missingId;
            }

            id = R.id.lineLoginPersonal;
            LinearLayout lineLoginPersonal = ViewBindings.findChildViewById(rootView, id);
            if (lineLoginPersonal == null) {
                break missingId;
            }

            // The only step with no id assignment or null check; a root that is not a Toolbar
            // raises ClassCastException here, after four lookups have already succeeded.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvSignIn;
            TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            // Returned only when all seven searched children are present; rootView and toolbar
            // receive the same instance.
            return new ViewToolbarMineBinding((Toolbar) rootView, ivTitleBac, ivYiLifeLogo, linTitle,
                    lineLoginPersonal, toolbar, tvName, tvPhone, tvSignIn);
        }
        // Converts the id left from the failed step into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
