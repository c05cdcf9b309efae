/*
 * Binds the toolbar layout view_toolbar_yibeimanage, whose root is a Toolbar, to typed references
 * in final fields. Both inflate methods end in bind, which finds each required descendant by id in
 * a fixed order and passes them to the constructor, which only stores them. The toolbar field is
 * not searched for like the others: bind takes it from the root itself, so toolbar and rootToolbar
 * refer to the same object. A missing descendant ends bind with a NullPointerException naming its
 * id.
 */
package com.pelvirix.elife.yibeimanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.magicindicator.MagicIndicator;
import com.pelvirix.elife.yibeimanagement.R;

public final class ViewToolbarYibeimanageBinding implements ViewBinding {

    /**
     * Holds the root given to bind, which getRoot returns. bind casts that root to Toolbar, so a
     * layout with another root type fails with ClassCastException.
     */
    @NonNull
    public final Toolbar rootToolbar;

    @NonNull
    public final ConstraintLayout conYibei;

    @NonNull
    public final LinearLayout linMagic;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RelativeLayout reTitle;

    @NonNull
    public final LinearLayout relaRoot;

    @NonNull
    public final TextView titleBarBackTv;

    @NonNull
    public final TextView titleBarMoreTv;

    @NonNull
    public final TextView titleBarTitleTv;

    /**
     * Same object as rootToolbar, kept as a separate field.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvMyYibei;

    @NonNull
    public final TextView tvTransferYibei;

    @NonNull
    public final TextView tvYibei;

    /**
     * Stores the arguments without checking them; the non-null guarantee comes from bind.
     */
    public ViewToolbarYibeimanageBinding(@NonNull Toolbar rootView, @NonNull ConstraintLayout conYibei,
                                          @NonNull LinearLayout linMagic, @NonNull LinearLayout line1, @NonNull MagicIndicator magicIndicator,
                                          @NonNull RelativeLayout reTitle, @NonNull LinearLayout relaRoot, @NonNull TextView titleBarBackTv,
                                          @NonNull TextView titleBarMoreTv, @NonNull TextView titleBarTitleTv, @NonNull Toolbar toolbar,
                                          @NonNull TextView tvMyYibei, @NonNull TextView tvTransferYibei, @NonNull TextView tvYibei) {
        this.rootToolbar = rootView;
        this.conYibei = conYibei;
        this.linMagic = linMagic;
        this.line1 = line1;
        this.magicIndicator = magicIndicator;
        this.reTitle = reTitle;
        this.relaRoot = relaRoot;
        this.titleBarBackTv = titleBarBackTv;
        this.titleBarMoreTv = titleBarMoreTv;
        this.titleBarTitleTv = titleBarTitleTv;
        this.toolbar = toolbar;
        this.tvMyYibei = tvMyYibei;
        this.tvTransferYibei = tvTransferYibei;
        this.tvYibei = tvYibei;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootToolbar;
    }

    @NonNull
    public static ViewToolbarYibeimanageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, with parent only supplying layout params, then adds the root to parent
     * itself when asked, in which case parent must be non-null. Returning through bind keeps the
     * layout's root, not the parent, as the binding's root.
     */
    @NonNull
    public static ViewToolbarYibeimanageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_toolbar_yibeimanage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToolbarYibeimanageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // id sits outside the labelled block so that, after any break, it still holds the id that
        // failed and can be named below.
        missingId: {
            id = R.id.conYibei;
            ConstraintLayout conYibei = ViewBindings.findChildViewById(rootView, id);
            if (conYibei == null) {
                break missingId;
            }

            id = R.id.linMagic;
            LinearLayout linMagic = ViewBindings.findChildViewById(rootView, id);
            if (linMagic == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // Some ids use underscores while the fields use camel case: magic_indicator fills
            // magicIndicator and re_title fills reTitle. Renaming an id in the layout means
            // changing the matching R.id reference here.
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.re_title;
            RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
            if (reTitle == null) {
                break missingId;
            }

            id = R.id.relaRoot;
            LinearLayout relaRoot = ViewBindings.findChildViewById(rootView, id);
            if (relaRoot == null) {
                break missingId;
            }

            id = R.id.titleBar_back_tv;
            TextView titleBarBackTv = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBackTv == null) {
                break missingId;
            }

            id = R.id.titleBar_more_tv;
            TextView titleBarMoreTv = ViewBindings.findChildViewById(rootView, id);
            if (titleBarMoreTv == null) {
                break missingId;
            }

            id = R.id.titleBar_title_tv;
            TextView titleBarTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleBarTitleTv == null) {
                break missingId;
            }

            // No lookup here: findChildViewById searches below the root, so the root Toolbar is
            // taken by cast instead, and this step can never break out.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tvMyYibei;
            TextView tvMyYibei = ViewBindings.findChildViewById(rootView, id);
            if (tvMyYibei == null) {
                break missingId;
            }

            id = R.id.tvTransferYibei;
            TextView tvTransferYibei = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferYibei == null) {
                break missingId;
            }

            id = R.id.tvYibei;
            TextView tvYibei = ViewBindings.findChildViewById(rootView, id);
            if (tvYibei == null) {
                break missingId;
            }

            return new ViewToolbarYibeimanageBinding((Toolbar) rootView, conYibei, linMagic, line1,
                    magicIndicator, reTitle, relaRoot, titleBarBackTv, titleBarMoreTv, titleBarTitleTv,
                    toolbar, tvMyYibei, tvTransferYibei, tvYibei);
        }
        // With tvYibei missing, for example, id is R.id.tvYibei here and the message ends in
        // :id/tvYibei; the views already found are simply dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
