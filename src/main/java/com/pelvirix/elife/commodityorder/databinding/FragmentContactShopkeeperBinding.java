/*
 * Binds the views of the fragment_contact_shopkeeper layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds six child views by id in a fixed order and builds the object only when all of
 * them are present; otherwise it throws, naming the first missing id.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.commodityorder.R;

public final class FragmentContactShopkeeperBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoilImageView coilImage;

  @NonNull
  public final CoilImageView coilImageQr;

  @NonNull
  public final ConstraintLayout costraint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view1;

  public FragmentContactShopkeeperBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoilImageView coilImage, @NonNull CoilImageView coilImageQr,
      @NonNull ConstraintLayout costraint, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull View view1) {
    this.rootView = rootView;
    this.coilImage = coilImage;
    this.coilImageQr = coilImageQr;
    this.costraint = costraint;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactShopkeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactShopkeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. The
    // view is added below when attachToParent is true, and a null parent in that case makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contact_shopkeeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactShopkeeperBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a null result breaks out of the block with id still
    // naming the absent view.
    missingId: {
      id = R.id.coilImage;
      CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
      if (coilImage == null) {
        break missingId;
      }

      id = R.id.coilImageQr;
      CoilImageView coilImageQr = ViewBindings.findChildViewById(rootView, id);
      if (coilImageQr == null) {
        break missingId;
      }

      id = R.id.costraint;
      ConstraintLayout costraint = ViewBindings.findChildViewById(rootView, id);
      if (costraint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentContactShopkeeperBinding((ConstraintLayout) rootView, coilImage,
          coilImageQr, costraint, tvName, tvTip, view1);
    }
    // Example: if coilImage and coilImageQr are found but costraint is not, id holds
    // R.id.costraint and the message ends with a name of the form package:id/costraint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
