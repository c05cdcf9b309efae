/*
 * Exposes the item_product_share layout's image and four text views as final fields under a
 * ConstraintLayout root. inflate inflates the layout and calls bind, which looks up coilImage,
 * tvEditProduct, tvFileName, tvProductName and tvShare in order. It returns a binding only when
 * all five resolve and otherwise throws with the resource name of the first missing id.
 */
package com.pelvirix.elife.databinding;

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
import com.pelvirix.elife.R;

public final class ItemProductShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoilImageView coilImage;

  @NonNull
  public final TextView tvEditProduct;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShare;

  public ItemProductShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoilImageView coilImage, @NonNull TextView tvEditProduct,
      @NonNull TextView tvFileName, @NonNull TextView tvProductName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.coilImage = coilImage;
    this.tvEditProduct = tvEditProduct;
    this.tvFileName = tvFileName;
    this.tvProductName = tvProductName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passes on its layout params while attach stays false; the explicit addView
    // attaches afterwards and fails on a null parent.
    View root = inflater.inflate(R.layout.item_product_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Each null check breaks with id already set, so if tvFileName is missing the message names
    // tvFileName and tvProductName and tvShare go unchecked.
    missingId: {
      id = R.id.coilImage;
      CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
      if (coilImage == null) {
        break missingId;
      }

      id = R.id.tvEditProduct;
      TextView tvEditProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProduct == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemProductShareBinding((ConstraintLayout) rootView, coilImage, tvEditProduct,
          tvFileName, tvProductName, tvShare);
    }
    // Converts the failing id into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
