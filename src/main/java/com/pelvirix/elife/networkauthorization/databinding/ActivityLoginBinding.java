/*
 * Wraps the login screen's view tree so screen code reaches its fields, buttons and toolbar
 * through typed final fields instead of repeated id lookups. Either inflate overload builds the
 * tree from the layout resource and passes it to bind. bind resolves each child by id, wraps the
 * toolbar child in its own binding, and only then calls the constructor. A missing child stops the
 * process with an exception, so a returned object always has every field set. After that the
 * object keeps no other state, and getRoot gives the outermost view for the screen to display.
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
 * {@link ViewBinding} for {@link R.layout#activity_login} layout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind gets it by casting the view it was handed, so the layout's
   * top element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout linLoginView;

  @NonNull
  public final LinearLayout linPhoneCode;

  @NonNull
  public final LinearLayout linPhoneNumber;

  @NonNull
  public final LinearLayout linXieyi;

  /**
   * Holds the child whose id is rela; the field name differs from the id.
   */
  @NonNull
  public final RelativeLayout relaLayout;

  /**
   * A nested binding over the toolbar child rather than the view itself; toolbar.getRoot() returns
   * that view.
   */
  @NonNull
  public final ViewToolbarNetauzaBinding toolbar;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Stores the views as given without checking them; NonNull is only an annotation, so a caller
   * other than bind must supply every view itself.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnSendCode, @NonNull CheckBox checkBoxIcon, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivCode, @NonNull ImageView ivMineBack,
      @NonNull ImageView ivPhone, @NonNull LinearLayout linLoginView,
      @NonNull LinearLayout linPhoneCode, @NonNull LinearLayout linPhoneNumber,
      @NonNull LinearLayout linXieyi, @NonNull RelativeLayout relaLayout,
      @NonNull ViewToolbarNetauzaBinding toolbar, @NonNull TextView tvRegister,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSendCode = btnSendCode;
    this.checkBoxIcon = checkBoxIcon;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCode = ivCode;
    this.ivMineBack = ivMineBack;
    this.ivPhone = ivPhone;
    this.linLoginView = linLoginView;
    this.linPhoneCode = linPhoneCode;
    this.linPhoneNumber = linPhoneNumber;
    this.linXieyi = linXieyi;
    this.relaLayout = relaLayout;
    this.toolbar = toolbar;
    this.tvRegister = tvRegister;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, suited to handing the whole root to the screen, for
    // example as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for that parent
    // type; attaching is left false here and done below with addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; a view of another type at that id makes the implicit cast to Button throw
      // ClassCastException.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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
      // Taken as a plain View because the next line hands it to the toolbar binding, which checks
      // the toolbar's own children and casts it to Toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvRegister and tvXieyi are checked, so a toolbar missing one of its images
      // fails here with the toolbar child's id even if those later views are also absent.
      ViewToolbarNetauzaBinding binding_toolbar = ViewToolbarNetauzaBinding.bind(toolbar);

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast here is where a root that is not a
      // LinearLayout fails.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnSendCode, checkBoxIcon,
          etCode, etPhone, ivCode, ivMineBack, ivPhone, linLoginView, linPhoneCode, linPhoneNumber,
          linXieyi, relaLayout, binding_toolbar, tvRegister, tvXieyi);
    }
    // id still holds the last id tried, which is the first missing one in the order above.
    // Example: with etCode and tvXieyi both absent, the message names etCode, because it is
    // checked before tvXieyi and the block ends there.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to catch a missing-view failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
