/*
 * Holds typed references to the views of the view_toolbar_mymember layout, whose root is a
 * Toolbar. The inflate overloads inflate that layout without attaching it, add it to the parent
 * only on request, and pass the root to bind. bind looks up 22 required children by id in a fixed
 * order, reuses the root itself as the toolbar, and builds the binding only when every lookup
 * succeeds. The first miss ends the search with a NullPointerException naming that id. Callers
 * then read the public final fields or getRoot.
 */
package com.pelvirix.elife.mymember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.mymember.R;

public final class ViewToolbarMymemberBinding implements ViewBinding {
    /**
     * The inflated Toolbar root returned by getRoot; bind stores the same object in toolbar.
     */
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final Button btnInquire;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final EditText etInputNickName;

    @NonNull
    public final RelativeLayout reTitle;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final LinearLayout linCalendar;

    @NonNull
    public final LinearLayout linMember;

    @NonNull
    public final LinearLayout relaRoot;

    @NonNull
    public final TextView titleBarBackTv;

    @NonNull
    public final TextView titleBarMoreTv;

    @NonNull
    public final TextView titleBarTitleTv;

    /**
     * Not a child view: when built through bind this is the root itself, so it is the same object
     * as rootView.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvArrive;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvJJMember;

    @NonNull
    public final TextView tvJJMemberTip;

    @NonNull
    public final TextView tvMemberCount;

    @NonNull
    public final TextView tvMemberCountTip;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvZTMember;

    @NonNull
    public final TextView tvZTMemberTip;

    /**
     * Typed as plain View, so the lookup accepts a child of any view class under this id.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Arguments are positional and many share the TextView type, so a call that swaps two of them
     * still compiles but wires the wrong views. The parameter order differs from the field
     * declaration order, and the call in bind must follow it.
     */
    public ViewToolbarMymemberBinding(@NonNull Toolbar rootView, @NonNull Button btnInquire,
            @NonNull EditText etInputNickName, @NonNull ImageView ivCalendar,
            @NonNull LinearLayout linCalendar, @NonNull LinearLayout linMember,
            @NonNull LinearLayout line1, @NonNull RelativeLayout reTitle,
            @NonNull LinearLayout relaRoot, @NonNull TextView titleBarBackTv,
            @NonNull TextView titleBarMoreTv, @NonNull TextView titleBarTitleTv,
            @NonNull Toolbar toolbar, @NonNull TextView tvArrive, @NonNull TextView tvEndTime,
            @NonNull TextView tvJJMember, @NonNull TextView tvJJMemberTip,
            @NonNull TextView tvMemberCount, @NonNull TextView tvMemberCountTip,
            @NonNull TextView tvStartTime, @NonNull TextView tvZTMember,
            @NonNull TextView tvZTMemberTip, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.btnInquire = btnInquire;
        this.etInputNickName = etInputNickName;
        this.ivCalendar = ivCalendar;
        this.linCalendar = linCalendar;
        this.linMember = linMember;
        this.line1 = line1;
        this.reTitle = reTitle;
        this.relaRoot = relaRoot;
        this.titleBarBackTv = titleBarBackTv;
        this.titleBarMoreTv = titleBarMoreTv;
        this.titleBarTitleTv = titleBarTitleTv;
        this.toolbar = toolbar;
        this.tvArrive = tvArrive;
        this.tvEndTime = tvEndTime;
        this.tvJJMember = tvJJMember;
        this.tvJJMemberTip = tvJJMemberTip;
        this.tvMemberCount = tvMemberCount;
        this.tvMemberCountTip = tvMemberCountTip;
        this.tvStartTime = tvStartTime;
        this.tvZTMember = tvZTMember;
        this.tvZTMemberTip = tvZTMemberTip;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Returns the root typed as Toolbar rather than View, narrowing the ViewBinding return type.
     */
    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToolbarMymemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the attach branch of the overload is never taken.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToolbarMymemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed at false so the parent only supplies layout parameters; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_toolbar_mymember, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose root is a Toolbar and whose descendants hold all the required ids;
     * each lookup searches below the root through ViewBindings.findChildViewById.
     */
    @NonNull
    public static ViewToolbarMymemberBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource id that is reported.
        int id;
        // Lookups run in this order, and the first null one breaks out with id naming it. For
        // example, if both tvArrive and view2 are absent, only tvArrive is reported because view2
        // is never searched.
        missingId: {
            id = R.id.btnInquire;
            Button btnInquire = ViewBindings.findChildViewById(rootView, id);
            if (btnInquire == null) {
                break missingId;
            }

            id = R.id.etInputNickName;
            EditText etInputNickName = ViewBindings.findChildViewById(rootView, id);
            if (etInputNickName == null) {
                break missingId;
            }

            id = R.id.ivCalendar;
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.linCalendar;
            LinearLayout linCalendar = ViewBindings.findChildViewById(rootView, id);
            if (linCalendar == null) {
                break missingId;
            }

            id = R.id.linMember;
            LinearLayout linMember = ViewBindings.findChildViewById(rootView, id);
            if (linMember == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // The resource id re_title maps to the field reTitle; the ids with underscores below
            // follow the same camel-case mapping.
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

            // The toolbar comes from casting the root rather than from a child lookup. id is not
            // updated here, so a root that is not a Toolbar fails with ClassCastException instead
            // of the missing-view message.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tvArrive;
            TextView tvArrive = ViewBindings.findChildViewById(rootView, id);
            if (tvArrive == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvJJMember;
            TextView tvJJMember = ViewBindings.findChildViewById(rootView, id);
            if (tvJJMember == null) {
                break missingId;
            }

            id = R.id.tvJJMemberTip;
            TextView tvJJMemberTip = ViewBindings.findChildViewById(rootView, id);
            if (tvJJMemberTip == null) {
                break missingId;
            }

            id = R.id.tvMemberCount;
            TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCount == null) {
                break missingId;
            }

            id = R.id.tvMemberCountTip;
            TextView tvMemberCountTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCountTip == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvZTMember;
            TextView tvZTMember = ViewBindings.findChildViewById(rootView, id);
            if (tvZTMember == null) {
                break missingId;
            }

            id = R.id.tvZTMemberTip;
            TextView tvZTMemberTip = ViewBindings.findChildViewById(rootView, id);
            if (tvZTMemberTip == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all 22 lookups found a view; rootView and toolbar receive the same
            // Toolbar object.
            return new ViewToolbarMymemberBinding((Toolbar) rootView, btnInquire, etInputNickName,
                    ivCalendar, linCalendar, linMember, line1, reTitle, relaRoot, titleBarBackTv,
                    titleBarMoreTv, titleBarTitleTv, toolbar, tvArrive, tvEndTime, tvJJMember,
                    tvJJMemberTip, tvMemberCount, tvMemberCountTip, tvStartTime, tvZTMember,
                    tvZTMemberTip, view1, view2);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // This throw runs only after a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
