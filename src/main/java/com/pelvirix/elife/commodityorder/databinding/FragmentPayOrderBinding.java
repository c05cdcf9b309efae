/*
 * Binds the views of the fragment_pay_order layout to typed fields, including a nested
 * ViewChoosePayMethodBinding built from the choosePayMethod view. inflate inflates the layout,
 * attaches it to a parent only when asked, and passes the root to bind. bind looks up ten child
 * views by id in a fixed order and wraps the choosePayMethod view in its own binding. It then
 * either returns the complete object or throws NullPointerException naming the first id it could
 * not find.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.commodityorder.R;

public final class FragmentPayOrderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to LinearLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Holds the binding built from the choosePayMethod view rather than the view itself.
   */
  @NonNull
  public final ViewChoosePayMethodBinding choosePayMethod;

  @NonNull
  public final ImageView ivOrderSuccess;

  @NonNull
  public final LinearLayout linOrderPrice;

  @NonNull
  public final LinearLayout linOrderSuccess;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceContent;

  @NonNull
  public final TextView tvOrderSuccess;

  @NonNull
  public final TextView tvPaymentCountdown;

  @NonNull
  public final View view1;

  public FragmentPayOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ViewChoosePayMethodBinding choosePayMethod, @NonNull ImageView ivOrderSuccess,
      @NonNull LinearLayout linOrderPrice, @NonNull LinearLayout linOrderSuccess,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderPriceContent,
      @NonNull TextView tvOrderSuccess, @NonNull TextView tvPaymentCountdown, @NonNull View view1) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.choosePayMethod = choosePayMethod;
    this.ivOrderSuccess = ivOrderSuccess;
    this.linOrderPrice = linOrderPrice;
    this.linOrderSuccess = linOrderSuccess;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceContent = tvOrderPriceContent;
    this.tvOrderSuccess = tvOrderSuccess;
    this.tvPaymentCountdown = tvPaymentCountdown;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. Passing attachToParent as true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, when a lookup returns null and breaks out, the code
    // after the block reports the right view. The first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.choosePayMethod;
      View choosePayMethod = ViewBindings.findChildViewById(rootView, id);
      if (choosePayMethod == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the later ids are
      // checked. If this call throws, that exception leaves bind directly instead of going through
      // the missing-id message below.
      ViewChoosePayMethodBinding binding_choosePayMethod = ViewChoosePayMethodBinding.bind(choosePayMethod);

      id = R.id.ivOrderSuccess;
      ImageView ivOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSuccess == null) {
        break missingId;
      }

      id = R.id.linOrderPrice;
      LinearLayout linOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (linOrderPrice == null) {
        break missingId;
      }

      id = R.id.linOrderSuccess;
      LinearLayout linOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linOrderSuccess == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderPriceContent;
      TextView tvOrderPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceContent == null) {
        break missingId;
      }

      id = R.id.tvOrderSuccess;
      TextView tvOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSuccess == null) {
        break missingId;
      }

      id = R.id.tvPaymentCountdown;
      TextView tvPaymentCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCountdown == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentPayOrderBinding((LinearLayout) rootView, btnCommit, binding_choosePayMethod,
          ivOrderSuccess, linOrderPrice, linOrderSuccess, tvOrderPrice, tvOrderPriceContent,
          tvOrderSuccess, tvPaymentCountdown, view1);
    }
    // Example: if every view up to tvOrderSuccess is found but tvPaymentCountdown is not, id holds
    // R.id.tvPaymentCountdown and the message ends with its resource name, such as
    // package:id/tvPaymentCountdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
