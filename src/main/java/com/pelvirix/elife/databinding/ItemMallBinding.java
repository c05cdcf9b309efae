/*
 * Gives typed access to the views of the item_mall layout: an image, a nested ConstraintLayout,
 * six text views and two plain views. inflate builds the layout and calls bind, which looks the
 * ten ids up one by one and constructs the binding only when every one resolves. Any gap ends the
 * lookups early and raises a NullPointerException with the missing id's resource name. The
 * resulting fields are final and never null, so callers can use them without checks.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.R;

public final class ItemMallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoilImageView coilImage;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvHD;

  @NonNull
  public final TextView tvJF;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so any view class under this id satisfies bind, and callers only get View
   * methods without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Also a plain View; the same lookup rules as view1 apply.
   */
  @NonNull
  public final View view2;

  public ItemMallBinding(@NonNull LinearLayout rootView, @NonNull CoilImageView coilImage,
      @NonNull ConstraintLayout constraint, @NonNull TextView tvFunction, @NonNull TextView tvHD,
      @NonNull TextView tvJF, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.coilImage = coilImage;
    this.constraint = constraint;
    this.tvFunction = tvFunction;
    this.tvHD = tvHD;
    this.tvJF = tvJF;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no inherited layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params here; attachment happens through addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Ten lookups run in declaration order, from coilImage to view2; if tvName and view2 are both
    // missing, only tvName is reported, because the break on tvName skips the remaining searches.
    missingId: {
      id = R.id.coilImage;
      CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
      if (coilImage == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.tvFunction;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tvHD;
      TextView tvHD = ViewBindings.findChildViewById(rootView, id);
      if (tvHD == null) {
        break missingId;
      }

      id = R.id.tvJF;
      TextView tvJF = ViewBindings.findChildViewById(rootView, id);
      if (tvJF == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemMallBinding((LinearLayout) rootView, coilImage, constraint, tvFunction, tvHD,
          tvJF, tvName, tvOldPrice, tvPrice, view1, view2);
    }
    // Resolves the id left by the failing lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
