/*
 * Binds a dialog layout whose RelativeLayout root holds a commit button, a cancel image, a
 * LinearLayout row, an inner RelativeLayout and a message text, all as typed final fields. inflate
 * builds the tree and delegates to bind. bind resolves the five children by id in a fixed order
 * and returns the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ViewDialog005AlertBaseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final LinearLayout lineLayout;

  /**
   * A RelativeLayout found by id below the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout alterBackLayout;

  @NonNull
  public final TextView messageText;

  public ViewDialog005AlertBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button commitButton, @NonNull ImageView cancelImage,
      @NonNull LinearLayout lineLayout, @NonNull RelativeLayout alterBackLayout,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.cancelImage = cancelImage;
    this.lineLayout = lineLayout;
    this.alterBackLayout = alterBackLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialog005AlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialog005AlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_dialog_005_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialog005AlertBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.base_dialog_commit_btn;
      // A null result means no view below the root has this id; a found view of the wrong class
      // throws ClassCastException on assignment.
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.relaAlterBack;
      // The search runs below the root, so this must be a descendant with the relaAlterBack id,
      // not the root.
      RelativeLayout alterBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (alterBackLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. If ivCancel and tvMessage are both missing, the
      // exception names ivCancel, because it is checked first.
      return new ViewDialog005AlertBaseBinding((RelativeLayout) rootView, commitButton, cancelImage,
          lineLayout, alterBackLayout, messageText);
    }
    // The message names the id of the failed lookup in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
