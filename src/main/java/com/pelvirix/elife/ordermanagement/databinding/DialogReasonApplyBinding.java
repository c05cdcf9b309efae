/*
 * Binds the dialog_reason_apply layout: a LinearLayout root with ten required children, namely a
 * commit button, a cancel image, six radio buttons, a radio group and a title. Creation goes
 * through inflate, which builds the tree and calls bind, or through bind on a tree that already
 * exists. bind finds the children by id below the root in a fixed order and stops at the first
 * missing one with a NullPointerException that names it. The group and each radio button are
 * separate fields, so every one of them needs its own id in the layout.
 */
package com.pelvirix.elife.ordermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.ordermanagement.R;

/**
 * Binding for R.layout.dialog_reason_apply.
 */
public final class DialogReasonApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button baseDialogCommitBtn;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The six buttons are fixed fields, so the layout must contain all six ids; any extra button in
   * the layout gets no field in this class.
   */
  @NonNull
  public final RadioButton radiobutton1;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RadioButton radiobutton3;

  @NonNull
  public final RadioButton radiobutton4;

  @NonNull
  public final RadioButton radiobutton5;

  @NonNull
  public final RadioButton radiobutton6;

  /**
   * Held apart from the buttons; nothing here links the group to them.
   */
  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies the eleven arguments as given, with no null checks; bind is what ensures each one is a
   * real view.
   */
  public DialogReasonApplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button baseDialogCommitBtn, @NonNull ImageView ivCancel,
      @NonNull RadioButton radiobutton1, @NonNull RadioButton radiobutton2,
      @NonNull RadioButton radiobutton3, @NonNull RadioButton radiobutton4,
      @NonNull RadioButton radiobutton5, @NonNull RadioButton radiobutton6,
      @NonNull RadioGroup radiogroup1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseDialogCommitBtn = baseDialogCommitBtn;
    this.ivCancel = ivCancel;
    this.radiobutton1 = radiobutton1;
    this.radiobutton2 = radiobutton2;
    this.radiobutton3 = radiobutton3;
    this.radiobutton4 = radiobutton4;
    this.radiobutton5 = radiobutton5;
    this.radiobutton6 = radiobutton6;
    this.radiogroup1 = radiogroup1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only shapes the root's LayoutParams unless attachToParent is true.
   */
  @NonNull
  public static DialogReasonApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.dialog_reason_apply, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonApplyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was not found.
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      // The id is base_dialog_commit_btn while the field is baseDialogCommitBtn, so failures are
      // reported under the id form.
      id = R.id.base_dialog_commit_btn;
      Button baseDialogCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommitBtn == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // Buttons are checked from 1 to 6 in turn, so if radiobutton3 and radiobutton5 are both
      // missing, the message names radiobutton3 only.
      id = R.id.radiobutton1;
      RadioButton radiobutton1 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton1 == null) {
        break missingId;
      }

      id = R.id.radiobutton2;
      RadioButton radiobutton2 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton2 == null) {
        break missingId;
      }

      id = R.id.radiobutton3;
      RadioButton radiobutton3 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton3 == null) {
        break missingId;
      }

      id = R.id.radiobutton4;
      RadioButton radiobutton4 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton4 == null) {
        break missingId;
      }

      id = R.id.radiobutton5;
      RadioButton radiobutton5 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton5 == null) {
        break missingId;
      }

      id = R.id.radiobutton6;
      RadioButton radiobutton6 = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton6 == null) {
        break missingId;
      }

      // The group is searched after all six buttons, so a layout missing both a button and the
      // group reports the button.
      id = R.id.radiogroup1;
      RadioGroup radiogroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException.
      return new DialogReasonApplyBinding((LinearLayout) rootView, baseDialogCommitBtn, ivCancel,
          radiobutton1, radiobutton2, radiobutton3, radiobutton4, radiobutton5, radiobutton6,
          radiogroup1, tvTitle);
    }
    // For a missing tvTitle the resolved name ends in id/tvTitle. An id unknown to these Resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
