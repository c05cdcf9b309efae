/*
 * Wraps view_dialog_pay_method_alert_base: a CardView with a submit button, a close image button
 * and an included pay-method section that gets its own nested binding. inflate creates the tree
 * and hands it to bind. bind finds each child in order and binds the included section through
 * ViewChoosePayMethodBinding.bind. It then either builds this binding or throws, naming the first
 * missing ID.
 */
package com.pelvirix.elife.ordermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.commodityorder.databinding.ViewChoosePayMethodBinding;
import com.pelvirix.elife.ordermanagement.R;

public final class ViewDialogPayMethodAlertBaseBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds a nested binding for the included section rather than a plain View, so the section's
   * children are reached through this object's fields.
   */
  @NonNull
  public final ViewChoosePayMethodBinding choosePayMethod;

  @NonNull
  public final ImageButton ibSkuClose;

  public ViewDialogPayMethodAlertBaseBinding(@NonNull CardView rootView,
      @NonNull Button btnSubmit, @NonNull ViewChoosePayMethodBinding choosePayMethod,
      @NonNull ImageButton ibSkuClose) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.choosePayMethod = choosePayMethod;
    this.ibSkuClose = ibSkuClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogPayMethodAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogPayMethodAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_dialog_pay_method_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogPayMethodAlertBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.choosePayMethod;
      // Found as a plain View, because the inner structure is resolved by the nested binding
      // class.
      View choosePayMethod = ViewBindings.findChildViewById(rootView, id);
      if (choosePayMethod == null) {
        break missingId;
      }
      // Called before ib_sku_close is looked up, so anything this call throws leaves bind first,
      // even when the close button is also missing.
      ViewChoosePayMethodBinding binding_choosePayMethod = ViewChoosePayMethodBinding.bind(choosePayMethod);

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (ibSkuClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CardView.
      return new ViewDialogPayMethodAlertBaseBinding((CardView) rootView, btnSubmit,
          binding_choosePayMethod, ibSkuClose);
    }
    // Reached only through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
