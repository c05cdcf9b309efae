/*
 * Binds a dialog layout whose root is a LinearLayout to seven required child views, which it holds
 * in final fields. Both inflate overloads inflate the layout and pass its root to bind. bind can
 * also be called on a view that was already inflated from the same layout. bind either returns a
 * complete binding or throws, naming the first child id it could not find.
 */
package com.pelvirix.baselibrary.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;

public final class ViewDialogCallphoneAlertBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button baseDialogCommitBtn;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RelativeLayout relaAlterBack;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  public ViewDialogCallphoneAlertBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button baseDialogCommitBtn, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivCancel, @NonNull LinearLayout line1,
      @NonNull RelativeLayout relaAlterBack, @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseDialogCommitBtn = baseDialogCommitBtn;
    this.ivCallPhone = ivCallPhone;
    this.ivCancel = ivCancel;
    this.line1 = line1;
    this.relaAlterBack = relaAlterBack;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCallphoneAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCallphoneAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the root by hand below. This way
    // bind gets the inflated root, not the parent that inflate returns when it attaches itself.
    // The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_dialog_callphone_alert_base, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCallphoneAlertBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the view that failed.
      // Lookups run in field order: if base_dialog_commit_btn and tv_title are both absent, only
      // base_dialog_commit_btn is reported.
      id = R.id.base_dialog_commit_btn;
      Button baseDialogCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommitBtn == null) {
        break missingId;
      }

      id = R.id.ivCallPhone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.relaAlterBack;
      RelativeLayout relaAlterBack = ViewBindings.findChildViewById(rootView, id);
      if (relaAlterBack == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewDialogCallphoneAlertBaseBinding((LinearLayout) rootView, baseDialogCommitBtn,
          ivCallPhone, ivCancel, line1, relaAlterBack, tvPhone, tvTitle);
    }
    // Resolves the numeric id to its full resource name, so a missing tvPhone gives a message
    // ending in id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
