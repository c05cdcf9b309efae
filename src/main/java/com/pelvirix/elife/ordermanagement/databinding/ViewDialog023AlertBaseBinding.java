/*
 * Wraps the view_dialog_023_alert_base layout, a CardView holding three buttons, and exposes the
 * buttons as final fields. inflate builds the tree and passes it to bind. bind looks the buttons
 * up in order and either constructs the binding or throws, naming the first missing ID.
 */
package com.pelvirix.elife.ordermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.ordermanagement.R;

public final class ViewDialog023AlertBaseBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button baseDialogCancel;

  @NonNull
  public final Button baseDialogChooseImage;

  @NonNull
  public final Button baseDialogMakeDV;

  /**
   * Keeps the references as given. Callers normally arrive through bind, which checks that each
   * one is non-null.
   */
  public ViewDialog023AlertBaseBinding(@NonNull CardView rootView,
      @NonNull Button baseDialogCancel, @NonNull Button baseDialogChooseImage,
      @NonNull Button baseDialogMakeDV) {
    this.rootView = rootView;
    this.baseDialogCancel = baseDialogCancel;
    this.baseDialogChooseImage = baseDialogChooseImage;
    this.baseDialogMakeDV = baseDialogMakeDV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialog023AlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialog023AlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated CardView root is returned. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_dialog_023_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialog023AlertBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order is cancel, chooseImage, makeDV. If both of the last two are missing, only
      // base_dialog_chooseImage is reported.
      id = R.id.base_dialog_cancel;
      Button baseDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCancel == null) {
        break missingId;
      }

      id = R.id.base_dialog_chooseImage;
      Button baseDialogChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogChooseImage == null) {
        break missingId;
      }

      id = R.id.base_dialog_makeDV;
      Button baseDialogMakeDV = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogMakeDV == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a CardView.
      return new ViewDialog023AlertBaseBinding((CardView) rootView, baseDialogCancel,
          baseDialogChooseImage, baseDialogMakeDV);
    }
    // id still holds the ID whose lookup failed, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
