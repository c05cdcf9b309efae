/*
 * Binds the service rule dialog layout to typed final fields. Its LinearLayout root holds two text
 * views, a cancel button, a confirm button and a button row. inflate builds the tree and hands it
 * to bind. bind checks four children by id in a fixed order, takes the content layout from the
 * root itself, and either returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;

public final class ServiceRuleDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alertContent;

  @NonNull
  public final TextView alertLookCau;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout buttonLayout;

  public ServiceRuleDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertContent,
      @NonNull TextView alertLookCau, @NonNull LinearLayout contentLayout,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.alertContent = alertContent;
    this.alertLookCau = alertLookCau;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.service_rule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRuleDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.alert_content;
      TextView alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      id = R.id.alertLookCau;
      TextView alertLookCau = ViewBindings.findChildViewById(rootView, id);
      if (alertLookCau == null) {
        break missingId;
      }

      // contentLayout is not looked up by id: it is the root itself, so it and rootView reference
      // one LinearLayout. A root of another class fails here with ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Lookups stop at the first miss. If alertLookCau and linButton are both absent, only
      // alertLookCau is reported.
      id = R.id.base_dialog_cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.base_dialog_confirm_btn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.linButton;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      return new ServiceRuleDialogBinding((LinearLayout) rootView, alertContent, alertLookCau,
          contentLayout, cancelButton, confirmButton, buttonLayout);
    }
    // The message carries the package:type/entry name of the id that was being looked up when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
