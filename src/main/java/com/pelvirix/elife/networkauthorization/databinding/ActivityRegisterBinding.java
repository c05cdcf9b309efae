/*
 * Wraps the register screen's view tree so screen code reaches its phone, code and invitation-code
 * inputs, buttons, text views and toolbar through typed final fields. Both inflate overloads build
 * the tree from the layout resource and end in bind. bind looks up each child by id in a fixed
 * order, binds the toolbar child through its own binding class, and calls the constructor only
 * when nothing is missing. The first missing child ends bind with an exception naming its id. The
 * object holds only these views, and getRoot returns the outer LinearLayout for the screen to
 * show.
 */
package com.pelvirix.elife.networkauthorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.networkauthorization.R;

/**
 * {@link ViewBinding} for {@link R.layout#activity_register} layout.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Outermost view, obtained in bind by casting the view passed in; a layout whose top element is
   * not a LinearLayout makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivInvitationCode;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Row holding the invitation-code field; bind treats it as required like every other child, so a
   * layout without it fails to bind.
   */
  @NonNull
  public final LinearLayout linInvitationCode;

  @NonNull
  public final LinearLayout linLoginView;

  @NonNull
  public final LinearLayout linPhoneCode;

  @NonNull
  public final LinearLayout linPhoneNumber;

  @NonNull
  public final LinearLayout linXieyi;

  /**
   * Filled from the child with id rela, not from an id named relaLayout.
   */
  @NonNull
  public final RelativeLayout relaLayout;

  /**
   * A nested binding, not a View; its getRoot() is the toolbar view found by id, and its own
   * fields reach that toolbar's images.
   */
  @NonNull
  public final ViewToolbarNetauzaBinding toolbar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Assigns each argument unchecked; NonNull only annotates, so direct callers must pass real
   * views for every field to stay non-null.
   */
  public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull Button btnSendCode, @NonNull CheckBox checkBoxIcon, @NonNull EditText etCode,
      @NonNull EditText etInvitationCode, @NonNull EditText etPhone, @NonNull ImageView ivCode,
      @NonNull ImageView ivInvitationCode, @NonNull ImageView ivMineBack,
      @NonNull ImageView ivPhone, @NonNull LinearLayout linInvitationCode,
      @NonNull LinearLayout linLoginView, @NonNull LinearLayout linPhoneCode,
      @NonNull LinearLayout linPhoneNumber, @NonNull LinearLayout linXieyi,
      @NonNull RelativeLayout relaLayout, @NonNull ViewToolbarNetauzaBinding toolbar,
      @NonNull TextView tvLogin, @NonNull TextView tvMemberName, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnSendCode = btnSendCode;
    this.checkBoxIcon = checkBoxIcon;
    this.etCode = etCode;
    this.etInvitationCode = etInvitationCode;
    this.etPhone = etPhone;
    this.ivCode = ivCode;
    this.ivInvitationCode = ivInvitationCode;
    this.ivMineBack = ivMineBack;
    this.ivPhone = ivPhone;
    this.linInvitationCode = linInvitationCode;
    this.linLoginView = linLoginView;
    this.linPhoneCode = linPhoneCode;
    this.linPhoneNumber = linPhoneNumber;
    this.linXieyi = linXieyi;
    this.relaLayout = relaLayout;
    this.toolbar = toolbar;
    this.tvLogin = tvLogin;
    this.tvMemberName = tvMemberName;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree stays detached, and the caller is expected to attach getRoot()
    // itself, for example as the screen's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied so the inflater can create layout params suited to it, while
    // attaching is left false and done by hand with addView below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.btnRegister;
      // findChildViewById looks among the descendants of rootView and returns null if no view has
      // this id; a view of a different type at the id throws ClassCastException on assignment.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSendCode;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The invitation-code input is checked right after etCode and before etPhone, which decides
      // which id is reported when several are missing.
      id = R.id.etInvitationCode;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivInvitationCode;
      ImageView ivInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationCode == null) {
        break missingId;
      }

      id = R.id.ivMineBack;
      ImageView ivMineBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.linInvitationCode;
      LinearLayout linInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (linInvitationCode == null) {
        break missingId;
      }

      id = R.id.linLoginView;
      LinearLayout linLoginView = ViewBindings.findChildViewById(rootView, id);
      if (linLoginView == null) {
        break missingId;
      }

      id = R.id.linPhoneCode;
      LinearLayout linPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (linPhoneCode == null) {
        break missingId;
      }

      id = R.id.linPhoneNumber;
      LinearLayout linPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (linPhoneNumber == null) {
        break missingId;
      }

      id = R.id.linXieyi;
      LinearLayout linXieyi = ViewBindings.findChildViewById(rootView, id);
      if (linXieyi == null) {
        break missingId;
      }

      id = R.id.rela;
      RelativeLayout relaLayout = ViewBindings.findChildViewById(rootView, id);
      if (relaLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since the toolbar binding below casts it and checks its own
      // children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tvLogin, tvMemberName and tvXieyi are checked, so a toolbar missing one of
      // its images fails here, naming the toolbar's child id, even if those text views are also
      // absent.
      ViewToolbarNetauzaBinding binding_toolbar = ViewToolbarNetauzaBinding.bind(toolbar);

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the cast of rootView is where a
      // non-LinearLayout root fails.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, btnSendCode,
          checkBoxIcon, etCode, etInvitationCode, etPhone, ivCode, ivInvitationCode, ivMineBack,
          ivPhone, linInvitationCode, linLoginView, linPhoneCode, linPhoneNumber, linXieyi,
          relaLayout, binding_toolbar, tvLogin, tvMemberName, tvXieyi);
    }
    // id holds the last id assigned, which is the first missing one in lookup order. Example: if
    // tvMemberName and tvXieyi are both absent, the message names tvMemberName, because its check
    // comes first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers wanting to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
