/*
 * Binds the item_designated_user layout to typed view references for a selectable user row with
 * checkbox, image, name and phone. The one-argument inflate delegates to the three-argument form,
 * which inflates the layout, optionally adds it to a parent and then calls bind. bind checks that
 * every required child exists before building the holder, so an instance never carries a null
 * view.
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

public final class ItemDesignatedUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final CoilImageView coilImage;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  public ItemDesignatedUserBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox checkBoxIcon, @NonNull CoilImageView coilImage,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView userName,
      @NonNull TextView userPhone) {
    this.root = root;
    this.checkBoxIcon = checkBoxIcon;
    this.coilImage = coilImage;
    this.contentRoot = contentRoot;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDesignatedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignatedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the row is added to it solely by
    // the addView call when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_designated_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignatedUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, and the first one that returns null breaks out with id still
    // set to that view's id. The exception therefore reports exactly one missing view even if
    // several are absent.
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

      // The userName and userPhone fields are filled from the tvUserName and tvUserPhone ids.
      id = R.id.tvUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // rootView itself becomes root and must be a ConstraintLayout, or the cast throws before any
      // binding is returned.
      return new ItemDesignatedUserBinding((ConstraintLayout) rootView, checkBoxIcon, coilImage,
          contentRoot, userName, userPhone);
    }
    // Converts the failed id to its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
