/*
 * Binds the view_toolbar_home layout, whose root element is itself a Toolbar, to typed fields. The
 * inflate overloads create the view tree, and bind does the work. bind searches for eight child
 * ids in order, reuses the root as the toolbar field instead of searching for it, and throws with
 * the name of the first id it cannot find. The resulting object is a set of final references that
 * callers read directly.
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
 * 首页--toolbar
 */
public final class ViewToolbarHomeBinding implements ViewBinding {

    /**
     * The same object as the toolbar field; bind passes the root cast to Toolbar into both
     * constructor parameters.
     */
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final com.pelvirix.baselibrary.view.coil.CoilImageView coilHead;

    @NonNull
    public final ImageView ivTitleBac;

    @NonNull
    public final ImageView ivYiLife;

    @NonNull
    public final ImageView ivYiLifeLogo;

    @NonNull
    public final LinearLayout linTitle;

    @NonNull
    public final LinearLayout linToLogin;

    /**
     * Not looked up by id: bind fills it by casting the root, so its id in the layout is never
     * checked.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShare;

    /**
     * Copies each reference into its final field; bind supplies rootView and toolbar as the same
     * instance.
     */
    public ViewToolbarHomeBinding(@NonNull Toolbar rootView,
            @NonNull com.pelvirix.baselibrary.view.coil.CoilImageView coilHead,
            @NonNull ImageView ivTitleBac, @NonNull ImageView ivYiLife,
            @NonNull ImageView ivYiLifeLogo, @NonNull LinearLayout linTitle,
            @NonNull LinearLayout linToLogin, @NonNull Toolbar toolbar, @NonNull TextView tvName,
            @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.coilHead = coilHead;
        this.ivTitleBac = ivTitleBac;
        this.ivYiLife = ivYiLife;
        this.ivYiLifeLogo = ivYiLifeLogo;
        this.linTitle = linTitle;
        this.linToLogin = linToLogin;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * No parent is involved, so the returned root carries no container layout params and is
     * detached.
     */
    @NonNull
    public static ViewToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params during inflation; adding it to the parent is
     * a separate step. If attachToParent is true, parent must not be null, or addView throws.
     */
    @NonNull
    public static ViewToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_toolbar_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToolbarHomeBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并报告其 id
        int id;
        // Lookups run in a fixed order, and the first null breaks out with id still set to the id
        // just searched. For example, if linToLogin is missing, the five views found before it are
        // discarded.
        missingId:
        {
            id = R.id.coilHead;
            com.pelvirix.baselibrary.view.coil.CoilImageView coilHead = ViewBindings.findChildViewById(rootView, id);
            if (coilHead == null) {
                break missingId;
            }

            id = R.id.ivTitleBac;
            ImageView ivTitleBac = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBac == null) {
                break missingId;
            }

            id = R.id.ivYiLife;
            ImageView ivYiLife = ViewBindings.findChildViewById(rootView, id);
            if (ivYiLife == null) {
                break missingId;
            }

            id = R.id.ivYiLifeLogo;
            ImageView ivYiLifeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivYiLifeLogo == null) {
                break missingId;
            }

            id = R.id.linTitle;
            LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
            if (linTitle == null) {
                break missingId;
            }

            id = R.id.linToLogin;
            LinearLayout linToLogin = ViewBindings.findChildViewById(rootView, id);
            if (linToLogin == null) {
                break missingId;
            }

            // Takes the root itself rather than a child. This cast throws ClassCastException if
            // the layout's root is not a Toolbar, even when every earlier lookup succeeded.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root is cast again here for the
            // rootView parameter.
            return new ViewToolbarHomeBinding((Toolbar) rootView, coilHead, ivTitleBac, ivYiLife,
                    ivYiLifeLogo, linTitle, linToLogin, toolbar, tvName, tvShare);
        }
        // The numeric id from the failed step is resolved to its resource name so the exception
        // message shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
