/*
 * Binds the fragment_withdrawal_method layout to typed, final references for its twenty-two child
 * views and its LinearLayout root. Callers either use an inflate overload, which inflates the
 * layout and passes the new view to bind, or call bind directly on a view they already hold. bind
 * looks up every child id in a fixed order. It builds the binding only when all of them are found,
 * and otherwise throws naming the first id it could not find. After construction the object keeps
 * no other state; it only exposes the stored views.
 */
package com.pelvirix.elife.withdrawalmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.withdrawalmanagement.R;

public final class FragmentWithdrawalMethodBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns it, and it is the view
   * a caller attaches to a hierarchy.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * checkBoxAliPay and checkBoxWechat are independent widgets, and nothing in this class ties
   * their checked states together, so any rule between them has to live in the code that uses the
   * binding.
   */
  @NonNull
  public final CheckBox checkBoxAliPay;

  @NonNull
  public final CheckBox checkBoxWechat;

  @NonNull
  public final ConstraintLayout conAliMethod;

  @NonNull
  public final ConstraintLayout conWechatMethod;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPayRight;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatRight;

  @NonNull
  public final LinearLayout linAliPayCheck;

  @NonNull
  public final LinearLayout linWechat;

  @NonNull
  public final LinearLayout linWechatAccount;

  @NonNull
  public final LinearLayout linWithdrawalMethod;

  @NonNull
  public final LinearLayout lineAliAccount;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvAliPayAccount;

  @NonNull
  public final TextView tvAliPayChange;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatAccount;

  @NonNull
  public final TextView tvWechatChange;

  @NonNull
  public final TextView tvWithdrawalAnyAccount;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast; their concrete class comes from the layout.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public FragmentWithdrawalMethodBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxAliPay, @NonNull CheckBox checkBoxWechat,
      @NonNull ConstraintLayout conAliMethod, @NonNull ConstraintLayout conWechatMethod,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivAliPayRight, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatRight, @NonNull LinearLayout linAliPayCheck,
      @NonNull LinearLayout linWechat, @NonNull LinearLayout linWechatAccount,
      @NonNull LinearLayout linWithdrawalMethod, @NonNull LinearLayout lineAliAccount,
      @NonNull TextView tvAliPay, @NonNull TextView tvAliPayAccount,
      @NonNull TextView tvAliPayChange, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatAccount, @NonNull TextView tvWechatChange,
      @NonNull TextView tvWithdrawalAnyAccount, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.checkBoxAliPay = checkBoxAliPay;
    this.checkBoxWechat = checkBoxWechat;
    this.conAliMethod = conAliMethod;
    this.conWechatMethod = conWechatMethod;
    this.ivAliPay = ivAliPay;
    this.ivAliPayRight = ivAliPayRight;
    this.ivWechat = ivWechat;
    this.ivWechatRight = ivWechatRight;
    this.linAliPayCheck = linAliPayCheck;
    this.linWechat = linWechat;
    this.linWechatAccount = linWechatAccount;
    this.linWithdrawalMethod = linWithdrawalMethod;
    this.lineAliAccount = lineAliAccount;
    this.tvAliPay = tvAliPay;
    this.tvAliPayAccount = tvAliPayAccount;
    this.tvAliPayChange = tvAliPayChange;
    this.tvWechat = tvWechat;
    this.tvWechatAccount = tvWechatAccount;
    this.tvWechatChange = tvWechatChange;
    this.tvWithdrawalAnyAccount = tvWithdrawalAnyAccount;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to produce LayoutParams from
   * until the view is added somewhere.
   */
  @NonNull
  public static FragmentWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching, so the call returns the layout's own
    // root rather than the parent, and bind needs that root; parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_withdrawal_method, parent, false);
    // Attaching here, after inflation, gives the same hierarchy as letting the inflater attach,
    // while the returned view stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-two ids and which is itself a LinearLayout;
   * with several ids missing, only the first in this lookup order is reported.
   */
  @NonNull
  public static FragmentWithdrawalMethodBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block lets each null check jump straight to the error path with a plain break,
    // skipping the remaining lookups and the return.
    missingId: {
      id = R.id.checkBoxAliPay;
      // findChildViewById hands back the view typed as the target variable, so a view that has
      // this id but a different class fails here with a ClassCastException rather than yielding
      // null.
      CheckBox checkBoxAliPay = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAliPay == null) {
        break missingId;
      }

      // Example: if checkBoxAliPay is found but checkBoxWechat is not, the block exits with id
      // equal to R.id.checkBoxWechat, and that id is the one named in the exception.
      id = R.id.checkBoxWechat;
      CheckBox checkBoxWechat = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWechat == null) {
        break missingId;
      }

      id = R.id.conAliMethod;
      ConstraintLayout conAliMethod = ViewBindings.findChildViewById(rootView, id);
      if (conAliMethod == null) {
        break missingId;
      }

      id = R.id.conWechatMethod;
      ConstraintLayout conWechatMethod = ViewBindings.findChildViewById(rootView, id);
      if (conWechatMethod == null) {
        break missingId;
      }

      id = R.id.ivAliPay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.ivAliPayRight;
      ImageView ivAliPayRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPayRight == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ivWechatRight;
      ImageView ivWechatRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatRight == null) {
        break missingId;
      }

      id = R.id.linAliPayCheck;
      LinearLayout linAliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (linAliPayCheck == null) {
        break missingId;
      }

      id = R.id.linWechat;
      LinearLayout linWechat = ViewBindings.findChildViewById(rootView, id);
      if (linWechat == null) {
        break missingId;
      }

      id = R.id.linWechatAccount;
      LinearLayout linWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (linWechatAccount == null) {
        break missingId;
      }

      id = R.id.linWithdrawalMethod;
      LinearLayout linWithdrawalMethod = ViewBindings.findChildViewById(rootView, id);
      if (linWithdrawalMethod == null) {
        break missingId;
      }

      id = R.id.lineAliAccount;
      LinearLayout lineAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (lineAliAccount == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvAliPayAccount;
      TextView tvAliPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayAccount == null) {
        break missingId;
      }

      id = R.id.tvAliPayChange;
      TextView tvAliPayChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayChange == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatAccount;
      TextView tvWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      id = R.id.tvWechatChange;
      TextView tvWechatChange = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatChange == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalAnyAccount;
      TextView tvWithdrawalAnyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAnyAccount == null) {
        break missingId;
      }

      id = R.id.view1;
      // The two plain Views are still required ids, even though nothing more specific than View is
      // asked of their type.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-id error.
      return new FragmentWithdrawalMethodBinding((LinearLayout) rootView, checkBoxAliPay,
          checkBoxWechat, conAliMethod, conWechatMethod, ivAliPay, ivAliPayRight, ivWechat,
          ivWechatRight, linAliPayCheck, linWechat, linWechatAccount, linWithdrawalMethod,
          lineAliAccount, tvAliPay, tvAliPayAccount, tvAliPayChange, tvWechat, tvWechatAccount,
          tvWechatChange, tvWithdrawalAnyAccount, view1, view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so if tvWechatChange were missing the message would end in
    // id/tvWechatChange.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as a NullPointerException, and no partial binding is
    // returned, so callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
