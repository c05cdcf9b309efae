/*
 * Holds typed references to the views of the fragment_withdrawal_apply layout so code can reach
 * the input field, buttons and text rows directly. inflate creates the tree and hands it to bind.
 * bind resolves twenty-one required child ids one after another below the root. If every lookup
 * succeeds, bind builds the binding with those views and the LinearLayout root. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that was missing.
 * Nothing is looked up again after construction, and all fields are final.
 */
package com.pelvirix.elife.withdrawalmanagement.databinding;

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

import com.pelvirix.elife.withdrawalmanagement.R;

public final class FragmentWithdrawalApplyBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. It is obtained by casting in bind, so the layout's root
   * element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * The only EditText in this layout. The lookup result is assigned to this type, so a different
   * widget class under etJine would fail with ClassCastException.
   */
  @NonNull
  public final EditText etJine;

  /**
   * Typed as ImageView, so the view under ivAliPayRight must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivAliPayRight;

  @NonNull
  public final LinearLayout linAction;

  @NonNull
  public final LinearLayout linJine;

  @NonNull
  public final LinearLayout lineAliAccount;

  @NonNull
  public final LinearLayout lineCommit;

  @NonNull
  public final LinearLayout lineDJiao;

  @NonNull
  public final LinearLayout lineSXF;

  @NonNull
  public final LinearLayout lintxMoney;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAliPayChange;

  @NonNull
  public final TextView tvDJiao;

  @NonNull
  public final TextView tvDJiaoTip;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvSXF;

  @NonNull
  public final TextView tvSXFTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTxMoney;

  @NonNull
  public final TextView tvTxMoneyTip;

  /**
   * Kept as plain View, so any widget class is accepted under view1.
   */
  @NonNull
  public final View view1;

  public FragmentWithdrawalApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etJine, @NonNull ImageView ivAliPayRight, @NonNull LinearLayout linAction,
      @NonNull LinearLayout linJine, @NonNull LinearLayout lineAliAccount,
      @NonNull LinearLayout lineCommit, @NonNull LinearLayout lineDJiao,
      @NonNull LinearLayout lineSXF, @NonNull LinearLayout lintxMoney, @NonNull TextView tvAccount,
      @NonNull TextView tvAliPayChange, @NonNull TextView tvDJiao, @NonNull TextView tvDJiaoTip,
      @NonNull TextView tvJine, @NonNull TextView tvSXF, @NonNull TextView tvSXFTip,
      @NonNull TextView tvTip, @NonNull TextView tvTxMoney, @NonNull TextView tvTxMoneyTip,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etJine = etJine;
    this.ivAliPayRight = ivAliPayRight;
    this.linAction = linAction;
    this.linJine = linJine;
    this.lineAliAccount = lineAliAccount;
    this.lineCommit = lineCommit;
    this.lineDJiao = lineDJiao;
    this.lineSXF = lineSXF;
    this.lintxMoney = lintxMoney;
    this.tvAccount = tvAccount;
    this.tvAliPayChange = tvAliPayChange;
    this.tvDJiao = tvDJiao;
    this.tvDJiaoTip = tvDJiaoTip;
    this.tvJine = tvJine;
    this.tvSXF = tvSXF;
    this.tvSXFTip = tvSXFTip;
    this.tvTip = tvTip;
    this.tvTxMoney = tvTxMoney;
    this.tvTxMoneyTip = tvTxMoneyTip;
    this.view1 = view1;
  }

  /**
   * Covariant override: returns the LinearLayout stored at construction rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout_ attributes get no params,
    // and the caller must add the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done after inflation so that bind
    // receives the inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_withdrawal_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup failed.
    missingId: {
      // Each step records the id before searching, so a failure at any step is reported under the
      // right name. Example: if btnCommit, etJine and ivAliPayRight are found but linAction is
      // not, the exception names linAction, and the remaining seventeen ids are never searched.
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etJine;
      EditText etJine = ViewBindings.findChildViewById(rootView, id);
      if (etJine == null) {
        break missingId;
      }

      id = R.id.ivAliPayRight;
      ImageView ivAliPayRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPayRight == null) {
        break missingId;
      }

      id = R.id.linAction;
      LinearLayout linAction = ViewBindings.findChildViewById(rootView, id);
      if (linAction == null) {
        break missingId;
      }

      id = R.id.linJine;
      LinearLayout linJine = ViewBindings.findChildViewById(rootView, id);
      if (linJine == null) {
        break missingId;
      }

      id = R.id.lineAliAccount;
      LinearLayout lineAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (lineAliAccount == null) {
        break missingId;
      }

      id = R.id.lineCommit;
      LinearLayout lineCommit = ViewBindings.findChildViewById(rootView, id);
      if (lineCommit == null) {
        break missingId;
      }

      id = R.id.lineDJiao;
      LinearLayout lineDJiao = ViewBindings.findChildViewById(rootView, id);
      if (lineDJiao == null) {
        break missingId;
      }

      id = R.id.lineSXF;
      LinearLayout lineSXF = ViewBindings.findChildViewById(rootView, id);
      if (lineSXF == null) {
        break missingId;
      }

      id = R.id.lintxMoney;
      LinearLayout lintxMoney = ViewBindings.findChildViewById(rootView, id);
      if (lintxMoney == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAliPayChange;
      TextView tvAliPayChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayChange == null) {
        break missingId;
      }

      id = R.id.tvDJiao;
      TextView tvDJiao = ViewBindings.findChildViewById(rootView, id);
      if (tvDJiao == null) {
        break missingId;
      }

      id = R.id.tvDJiaoTip;
      TextView tvDJiaoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDJiaoTip == null) {
        break missingId;
      }

      id = R.id.tvJine;
      TextView tvJine = ViewBindings.findChildViewById(rootView, id);
      if (tvJine == null) {
        break missingId;
      }

      id = R.id.tvSXF;
      TextView tvSXF = ViewBindings.findChildViewById(rootView, id);
      if (tvSXF == null) {
        break missingId;
      }

      id = R.id.tvSXFTip;
      TextView tvSXFTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSXFTip == null) {
        break missingId;
      }

      // R.id.tvTip is the same id constant that the bind-account binding uses. The search is
      // limited to this root, so the two layouts do not interfere.
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTxMoney;
      TextView tvTxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTxMoney == null) {
        break missingId;
      }

      id = R.id.tvTxMoneyTip;
      TextView tvTxMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTxMoneyTip == null) {
        break missingId;
      }

      // This is the last of the twenty-one lookups. Passing it means every required child exists
      // with a compatible class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast happens only at this point, so a root of the wrong class is reported as
      // ClassCastException after all children were found.
      return new FragmentWithdrawalApplyBinding((LinearLayout) rootView, btnCommit, etJine,
          ivAliPayRight, linAction, linJine, lineAliAccount, lineCommit, lineDJiao, lineSXF,
          lintxMoney, tvAccount, tvAliPayChange, tvDJiao, tvDJiaoTip, tvJine, tvSXF, tvSXFTip, tvTip,
          tvTxMoney, tvTxMoneyTip, view1);
    }
    // getResourceName converts the failing numeric id into a name of the form package:type/entry.
    // An id unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
