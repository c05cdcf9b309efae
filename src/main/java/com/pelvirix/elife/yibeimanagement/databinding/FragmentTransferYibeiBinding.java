/*
 * Binds the transfer screen's layout, fragment_transfer_yibei, to typed references for its twenty
 * child views plus the LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * looks up each required ID in a fixed order and either returns a binding with every field set or
 * throws, naming the first ID it could not find. All fields are final and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.pelvirix.elife.yibeimanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.yibeimanagement.R;

/**
 * 易贝管理的易贝转让
 */
public final class FragmentTransferYibeiBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot with its LinearLayout type rather than as a
     * plain View.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnConfirmTransfer;

    @NonNull
    public final CoilImageView coilImageReceivingUser;

    @NonNull
    public final EditText etTransferAmount;

    /**
     * etTransferAmountTip is declared as a TextView, not an EditText, even though it shares the et
     * prefix with the two input fields.
     */
    @NonNull
    public final TextView etTransferAmountTip;

    @NonNull
    public final EditText etUserAccount;

    @NonNull
    public final TextView etUserAccountTip;

    @NonNull
    public final ImageView ivTransferTip;

    @NonNull
    public final LinearLayout linPhone;

    @NonNull
    public final LinearLayout linTransferAmount;

    @NonNull
    public final LinearLayout linUserAccount;

    @NonNull
    public final LinearLayout linYibeiTransferable;

    @NonNull
    public final TextView tvReceivingUser;

    @NonNull
    public final TextView tvReceivingUserTip;

    @NonNull
    public final TextView tvTransferTip;

    @NonNull
    public final TextView tvYibeiTransferable;

    @NonNull
    public final TextView tvYibeiTransferableTip;

    /**
     * view1 to view4 are bound only as plain View, so callers need a cast to use any type-specific
     * methods on them.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Stores the views as given without checking them; the lookups and null checks are done in
     * bind, so building an instance directly skips the missing-view check.
     */
    public FragmentTransferYibeiBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmTransfer,
            @NonNull CoilImageView coilImageReceivingUser, @NonNull EditText etTransferAmount,
            @NonNull TextView etTransferAmountTip, @NonNull EditText etUserAccount,
            @NonNull TextView etUserAccountTip, @NonNull ImageView ivTransferTip,
            @NonNull LinearLayout linPhone, @NonNull LinearLayout linTransferAmount,
            @NonNull LinearLayout linUserAccount, @NonNull LinearLayout linYibeiTransferable,
            @NonNull TextView tvReceivingUser, @NonNull TextView tvReceivingUserTip,
            @NonNull TextView tvTransferTip, @NonNull TextView tvYibeiTransferable,
            @NonNull TextView tvYibeiTransferableTip, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.btnConfirmTransfer = btnConfirmTransfer;
        this.coilImageReceivingUser = coilImageReceivingUser;
        this.etTransferAmount = etTransferAmount;
        this.etTransferAmountTip = etTransferAmountTip;
        this.etUserAccount = etUserAccount;
        this.etUserAccountTip = etUserAccountTip;
        this.ivTransferTip = ivTransferTip;
        this.linPhone = linPhone;
        this.linTransferAmount = linTransferAmount;
        this.linUserAccount = linUserAccount;
        this.linYibeiTransferable = linYibeiTransferable;
        this.tvReceivingUser = tvReceivingUser;
        this.tvReceivingUserTip = tvReceivingUserTip;
        this.tvTransferTip = tvTransferTip;
        this.tvYibeiTransferable = tvYibeiTransferable;
        this.tvYibeiTransferableTip = tvYibeiTransferableTip;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransferYibeiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransferYibeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs,
        // while a non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.fragment_transfer_yibei, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        // All validation happens in bind, so both inflate paths and direct bind calls fail the
        // same way on an incomplete layout.
        return bind(root);
    }

    @NonNull
    public static FragmentTransferYibeiBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single failure exit. Each lookup stores its ID in id before
        // searching, so a break leaves id naming the missing view. For example, if the first
        // thirteen lookups succeed but tvTransferTip is absent, id is R.id.tvTransferTip at the
        // throw below, and only that first missing ID is reported even if later ones are also
        // missing.
        missingId: {
            id = R.id.btnConfirmTransfer;
            // findChildViewById searches below rootView and casts the match to the declared type.
            // A view with the right ID but a different class therefore fails here with
            // ClassCastException rather than returning null.
            Button btnConfirmTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmTransfer == null) {
                break missingId;
            }

            id = R.id.coilImageReceivingUser;
            CoilImageView coilImageReceivingUser = ViewBindings.findChildViewById(rootView, id);
            if (coilImageReceivingUser == null) {
                break missingId;
            }

            id = R.id.etTransferAmount;
            EditText etTransferAmount = ViewBindings.findChildViewById(rootView, id);
            if (etTransferAmount == null) {
                break missingId;
            }

            id = R.id.etTransferAmountTip;
            TextView etTransferAmountTip = ViewBindings.findChildViewById(rootView, id);
            if (etTransferAmountTip == null) {
                break missingId;
            }

            id = R.id.etUserAccount;
            EditText etUserAccount = ViewBindings.findChildViewById(rootView, id);
            if (etUserAccount == null) {
                break missingId;
            }

            id = R.id.etUserAccountTip;
            TextView etUserAccountTip = ViewBindings.findChildViewById(rootView, id);
            if (etUserAccountTip == null) {
                break missingId;
            }

            id = R.id.ivTransferTip;
            ImageView ivTransferTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTransferTip == null) {
                break missingId;
            }

            id = R.id.linPhone;
            LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
            if (linPhone == null) {
                break missingId;
            }

            id = R.id.linTransferAmount;
            LinearLayout linTransferAmount = ViewBindings.findChildViewById(rootView, id);
            if (linTransferAmount == null) {
                break missingId;
            }

            id = R.id.linUserAccount;
            LinearLayout linUserAccount = ViewBindings.findChildViewById(rootView, id);
            if (linUserAccount == null) {
                break missingId;
            }

            id = R.id.linYibeiTransferable;
            LinearLayout linYibeiTransferable = ViewBindings.findChildViewById(rootView, id);
            if (linYibeiTransferable == null) {
                break missingId;
            }

            id = R.id.tvReceivingUser;
            TextView tvReceivingUser = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingUser == null) {
                break missingId;
            }

            id = R.id.tvReceivingUserTip;
            TextView tvReceivingUserTip = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivingUserTip == null) {
                break missingId;
            }

            id = R.id.tvTransferTip;
            TextView tvTransferTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTip == null) {
                break missingId;
            }

            id = R.id.tvYibeiTransferable;
            TextView tvYibeiTransferable = ViewBindings.findChildViewById(rootView, id);
            if (tvYibeiTransferable == null) {
                break missingId;
            }

            id = R.id.tvYibeiTransferableTip;
            TextView tvYibeiTransferableTip = ViewBindings.findChildViewById(rootView, id);
            if (tvYibeiTransferableTip == null) {
                break missingId;
            }

            // view1 to view4 are required just like the other children; a layout without any one
            // of them fails binding with its ID in the message.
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

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only when all twenty lookups found a view; the cast also requires the layout
            // root itself to be a LinearLayout.
            return new FragmentTransferYibeiBinding((LinearLayout) rootView, btnConfirmTransfer,
                    coilImageReceivingUser, etTransferAmount, etTransferAmountTip, etUserAccount,
                    etUserAccountTip, ivTransferTip, linPhone, linTransferAmount, linUserAccount,
                    linYibeiTransferable, tvReceivingUser, tvReceivingUserTip, tvTransferTip,
                    tvYibeiTransferable, tvYibeiTransferableTip, view1, view2, view3, view4);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the missing view readably instead of as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
