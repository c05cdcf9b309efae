/*
 * Holds typed references to the views of the fragment_bind_account layout so callers need not look
 * them up again. The inflate overloads build the view tree and defer to bind. bind looks up
 * fifteen required ids below the root in a fixed order. It then either constructs the binding with
 * those views plus the LinearLayout root, or throws an exception naming the first id it could not
 * find. Every field is assigned once in the constructor and is final.
 */
package com.pelvirix.elife.withdrawalmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.SwitchView;
import com.pelvirix.elife.withdrawalmanagement.R;

public final class FragmentBindAccountBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind obtains it by casting the bound view, so a layout whose root
   * is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAuthorize;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linRealName;

  @NonNull
  public final LinearLayout linTip;

  /**
   * Typed as the base library's SwitchView. The generic lookup result is assigned to this type, so
   * a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvMoRenWithdrawalStyle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTip;

  /**
   * view1 to view3 are kept as plain View, so any widget class under those ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public FragmentBindAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnAuthorize,
      @NonNull ConstraintLayout con1, @NonNull EditText etPhone, @NonNull EditText etRealName,
      @NonNull LinearLayout linPhone, @NonNull LinearLayout linRealName,
      @NonNull LinearLayout linTip, @NonNull SwitchView switchView,
      @NonNull TextView tvMoRenWithdrawalStyle, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName, @NonNull TextView tvTip, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnAuthorize = btnAuthorize;
    this.con1 = con1;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.linPhone = linPhone;
    this.linRealName = linRealName;
    this.linTip = linTip;
    this.switchView = switchView;
    this.tvMoRenWithdrawalStyle = tvMoRenWithdrawalStyle;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvTip = tvTip;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the instance captured at
   * construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to build params from, and
    // the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate for the same reason as in the activity binding: bind needs the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below while id still holds the
    // failing id. Only a pass in which all fifteen lookups succeed reaches the return.
    missingId: {
      // Lookups run in this order and stop at the first miss. Example: if btnAuthorize and con1
      // are found but etPhone is not, id is R.id.etPhone, and the message names etPhone even if
      // later views are also missing.
      id = R.id.btnAuthorize;
      Button btnAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorize == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.linPhone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.linRealName;
      LinearLayout linRealName = ViewBindings.findChildViewById(rootView, id);
      if (linRealName == null) {
        break missingId;
      }

      id = R.id.linTip;
      LinearLayout linTip = ViewBindings.findChildViewById(rootView, id);
      if (linTip == null) {
        break missingId;
      }

      id = R.id.switchView;
      // The lookup is generic, so this assignment is where a view of the wrong class under
      // switchView would fail with ClassCastException.
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvMoRenWithdrawalStyle;
      TextView tvMoRenWithdrawalStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoRenWithdrawalStyle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found. A wrong root type therefore
      // shows up as ClassCastException and not as the missing-view message.
      return new FragmentBindAccountBinding((LinearLayout) rootView, btnAuthorize, con1, etPhone,
          etRealName, linPhone, linRealName, linTip, switchView, tvMoRenWithdrawalStyle, tvPhone,
          tvRealName, tvTip, view1, view2, view3);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
