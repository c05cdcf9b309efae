/*
 * Binds a dialog layout with a LinearLayout root to typed final fields. The root holds a commit
 * button, an editable message field, a cancel image, a divider row, a RelativeLayout container, a
 * title and two plain views. inflate builds the tree and hands it to bind. bind resolves eight
 * children by id in a fixed order and either returns the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;

public final class ViewDialog004AlertBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final RelativeLayout alterBackLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view class with the view1 id is accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  public ViewDialog004AlertBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button commitButton, @NonNull EditText messageInput, @NonNull ImageView cancelImage,
      @NonNull LinearLayout dividerLayout, @NonNull RelativeLayout alterBackLayout,
      @NonNull TextView titleText, @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.messageInput = messageInput;
    this.cancelImage = cancelImage;
    this.dividerLayout = dividerLayout;
    this.alterBackLayout = alterBackLayout;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialog004AlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialog004AlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.view_dialog_004_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialog004AlertBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.base_dialog_commit_btn;
      // A null result means no view below the root has this id; a view of another class than the
      // variable's type throws ClassCastException on assignment.
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.base_dialog_message;
      // The view with this id must be an EditText, not just a TextView, or the assignment throws.
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.relaAlterBack;
      RelativeLayout alterBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (alterBackLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view1;
      // No class check applies to the two divider lookups beyond being a View, so only a missing
      // id can fail them.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout. If view1 and view2 are both absent, the exception names
      // view1, the earlier lookup.
      return new ViewDialog004AlertBaseBinding((LinearLayout) rootView, commitButton, messageInput,
          cancelImage, dividerLayout, alterBackLayout, titleText, firstDivider, secondDivider);
    }
    // getResourceName converts the failed id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
