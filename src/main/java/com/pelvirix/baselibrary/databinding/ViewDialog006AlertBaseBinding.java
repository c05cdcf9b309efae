/*
 * Binds a dialog layout whose LinearLayout root holds a commit button, a message text and a tip
 * text, all as typed final fields. inflate builds the tree and hands it to bind. bind looks the
 * three children up by id in a fixed order and returns the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ViewDialog006AlertBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tipText;

  public ViewDialog006AlertBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button commitButton, @NonNull TextView messageText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.messageText = messageText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialog006AlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialog006AlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent supplies layout params, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_006_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialog006AlertBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.base_dialog_commit_btn;
      // A null result means no descendant has this id; a found view that is not a Button throws
      // ClassCastException on assignment.
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only after the button and message are found; if the tip alone is missing, the
      // exception names tvTip.
      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewDialog006AlertBaseBinding((LinearLayout) rootView, commitButton, messageText,
          tipText);
    }
    // getResourceName turns the failed id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
