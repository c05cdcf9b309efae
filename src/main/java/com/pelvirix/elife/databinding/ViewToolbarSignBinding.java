/*
 * Binds the view_toolbar_sign layout to typed fields for its eighteen child views, with a Toolbar
 * as its root. inflate produces the view tree and passes its root to bind. bind performs seventeen
 * id lookups in a fixed order and takes the toolbar field from the root itself. Construction
 * happens only when every lookup succeeds; otherwise one exception reports the first missing id.
 * Several fields are filled from ids whose spelling differs from the field name, such as re_title
 * and the titleBar_ ids, so the lookups in bind are what tie each field to the layout.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.R;

/**
 * 签到——toolbar布局
 */
public final class ViewToolbarSignBinding implements ViewBinding {

    /**
     * bind casts the incoming root to Toolbar for this field and also for toolbar, so both fields
     * refer to the same instance.
     */
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final Button btnSignIned;

    @NonNull
    public final ImageView ivShadowFive;

    @NonNull
    public final ImageView ivShadowFour;

    @NonNull
    public final ImageView ivShadowOne;

    @NonNull
    public final ImageView ivShadowThree;

    @NonNull
    public final ImageView ivShadowTwo;

    @NonNull
    public final ImageView ivSignInBack;

    @NonNull
    public final LinearLayout line1;

    /**
     * Filled from the id re_title; the field name is the camel-cased form, and renaming either
     * side means changing bind.
     */
    @NonNull
    public final RelativeLayout reTitle;

    @NonNull
    public final RelativeLayout relaRoot;

    /**
     * Looked up as titleBar_back_tv; the same pattern applies to titleBarMoreTv and
     * titleBarTitleTv, whose ids are titleBar_more_tv and titleBar_title_tv.
     */
    @NonNull
    public final TextView titleBarBackTv;

    @NonNull
    public final TextView titleBarMoreTv;

    @NonNull
    public final TextView titleBarTitleTv;

    /**
     * Not found by id search; it is always the root view itself, so its own id in the layout is
     * never checked.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSignInMonth;

    @NonNull
    public final TextView tvSignTip;

    @NonNull
    public final TextView tvYXSignIn;

    @NonNull
    public final TextView tvYXSignInDays;

    /**
     * Stores all nineteen references in declaration order; callers other than bind must keep the
     * argument order, because many neighbouring parameters share the same type and a swap would
     * still compile.
     */
    public ViewToolbarSignBinding(@NonNull Toolbar rootView, @NonNull Button btnSignIned,
                                   @NonNull ImageView ivShadowFive, @NonNull ImageView ivShadowFour,
                                   @NonNull ImageView ivShadowOne, @NonNull ImageView ivShadowThree,
                                   @NonNull ImageView ivShadowTwo, @NonNull ImageView ivSignInBack,
                                   @NonNull LinearLayout line1, @NonNull RelativeLayout reTitle,
                                   @NonNull RelativeLayout relaRoot, @NonNull TextView titleBarBackTv,
                                   @NonNull TextView titleBarMoreTv, @NonNull TextView titleBarTitleTv,
                                   @NonNull Toolbar toolbar, @NonNull TextView tvSignInMonth,
                                   @NonNull TextView tvSignTip, @NonNull TextView tvYXSignIn,
                                   @NonNull TextView tvYXSignInDays) {
        this.rootView = rootView;
        this.btnSignIned = btnSignIned;
        this.ivShadowFive = ivShadowFive;
        this.ivShadowFour = ivShadowFour;
        this.ivShadowOne = ivShadowOne;
        this.ivShadowThree = ivShadowThree;
        this.ivShadowTwo = ivShadowTwo;
        this.ivSignInBack = ivSignInBack;
        this.line1 = line1;
        this.reTitle = reTitle;
        this.relaRoot = relaRoot;
        this.titleBarBackTv = titleBarBackTv;
        this.titleBarMoreTv = titleBarMoreTv;
        this.titleBarTitleTv = titleBarTitleTv;
        this.toolbar = toolbar;
        this.tvSignInMonth = tvSignInMonth;
        this.tvSignTip = tvSignTip;
        this.tvYXSignIn = tvYXSignIn;
        this.tvYXSignInDays = tvYXSignInDays;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching, so the root comes back detached and without
     * container layout params.
     */
    @NonNull
    public static ViewToolbarSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only to build layout params and is told not to attach; the
     * addView call does the attaching. attachToParent true with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static ViewToolbarSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_toolbar_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToolbarSignBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，并报告其 id
        int id;
        // Every lookup assigns id before it searches, so a break leaves id naming the view that
        // failed. For example, if tvYXSignInDays is absent, all sixteen earlier lookups and the
        // toolbar cast have already run, and their results are discarded.
        missingId:
        {
            // The first lookup; its position decides which missing view is reported when several
            // are absent.
            id = R.id.btnSignIned;
            Button btnSignIned = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIned == null) {
                break missingId;
            }

            id = R.id.ivShadowFive;
            ImageView ivShadowFive = ViewBindings.findChildViewById(rootView, id);
            if (ivShadowFive == null) {
                break missingId;
            }

            id = R.id.ivShadowFour;
            ImageView ivShadowFour = ViewBindings.findChildViewById(rootView, id);
            if (ivShadowFour == null) {
                break missingId;
            }

            id = R.id.ivShadowOne;
            ImageView ivShadowOne = ViewBindings.findChildViewById(rootView, id);
            if (ivShadowOne == null) {
                break missingId;
            }

            id = R.id.ivShadowThree;
            ImageView ivShadowThree = ViewBindings.findChildViewById(rootView, id);
            if (ivShadowThree == null) {
                break missingId;
            }

            id = R.id.ivShadowTwo;
            ImageView ivShadowTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivShadowTwo == null) {
                break missingId;
            }

            id = R.id.ivSignInBack;
            ImageView ivSignInBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSignInBack == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // The id uses an underscore while the field and local variable do not; the resource
            // name in any error message follows the id spelling, re_title.
            id = R.id.re_title;
            RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
            if (reTitle == null) {
                break missingId;
            }

            id = R.id.relaRoot;
            RelativeLayout relaRoot = ViewBindings.findChildViewById(rootView, id);
            if (relaRoot == null) {
                break missingId;
            }

            // The three titleBar_ lookups that follow are checked in the order back, more, then
            // title.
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

            // Takes the root itself instead of searching. This cast throws ClassCastException if
            // the root is not a Toolbar, after twelve lookups have already succeeded and with no
            // id-based message.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tvSignInMonth;
            TextView tvSignInMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInMonth == null) {
                break missingId;
            }

            id = R.id.tvSignTip;
            TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSignTip == null) {
                break missingId;
            }

            id = R.id.tvYXSignIn;
            TextView tvYXSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvYXSignIn == null) {
                break missingId;
            }

            id = R.id.tvYXSignInDays;
            TextView tvYXSignInDays = ViewBindings.findChildViewById(rootView, id);
            if (tvYXSignInDays == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups return a view; the root is passed twice, as
            // rootView and as toolbar.
            return new ViewToolbarSignBinding((Toolbar) rootView, btnSignIned, ivShadowFive,
                    ivShadowFour, ivShadowOne, ivShadowThree, ivShadowTwo, ivSignInBack, line1,
                    reTitle, relaRoot, titleBarBackTv, titleBarMoreTv, titleBarTitleTv, toolbar,
                    tvSignInMonth, tvSignTip, tvYXSignIn, tvYXSignInDays);
        }
        // Resolves the id from the failed step to its resource name, so the exception shows which
        // of the seventeen searched views was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
