/*
 * Binds the item_designated_product layout to typed view references. inflate builds the view tree,
 * attaches it to a parent only when asked, and passes the root to bind. bind looks up each
 * required child by id and stores them in this holder's final fields, so callers can set the
 * checkbox, image, name and price without repeated lookups.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.discountmanage.R;

public final class ItemDesignatedProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final CoilImageView coilImage;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  public ItemDesignatedProductBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox checkBoxIcon, @NonNull CoilImageView coilImage,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView productName,
      @NonNull TextView productPrice) {
    this.root = root;
    this.checkBoxIcon = checkBoxIcon;
    this.coilImage = coilImage;
    this.contentRoot = contentRoot;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDesignatedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while still
    // returning the inflated row instead of the parent. Attaching is left to addView below, and
    // that path needs a non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_designated_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignatedProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // view that failed. For example, if checkBox_icon and coilImage are found but consRoot is not,
    // id is R.id.consRoot and the message names consRoot.
    missingId: {
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.coilImage;
      CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
      if (coilImage == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemDesignatedProductBinding((ConstraintLayout) rootView, checkBoxIcon, coilImage,
          contentRoot, productName, productPrice);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
