/*
 * Inflates or wraps an address-list row layout and holds typed references to its child views. Both
 * inflate overloads build the view tree and pass it to bind, which looks up every required child
 * by ID and builds an instance whose fields are all final. getRoot returns the top
 * ConstraintLayout for adding to a parent or list. If a required child is absent, construction
 * fails with a NullPointerException instead of yielding a partial binding.
 */
package com.pelvirix.elife.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.personal.R;

public final class ItemAddressListBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given view to this type, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linMoren;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final TextView tvMoRenAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view1;

  /**
   * Only stores the given views. Callers normally go through bind, which supplies views already
   * found in the layout.
   */
  public ItemAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxIcon, @NonNull ImageView ivDelete,
      @NonNull LinearLayout linMoren, @NonNull TextView tvAddress, @NonNull TextView tvEditAddress,
      @NonNull TextView tvMoRenAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View view1) {
    this.rootView = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.ivDelete = ivDelete;
    this.linMoren = linMoren;
    this.tvAddress = tvAddress;
    this.tvEditAddress = tvEditAddress;
    this.tvMoRenAddress = tvMoRenAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the row then gets no layout params
   * from a parent.
   */
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent supply layout params for
    // the root. Attaching is done separately below, so root is the inflated layout itself and not
    // the parent.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed,
    // skipping the return.
    missingId: {
      id = R.id.checkBox_icon;
      CheckBox checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.linMoren;
      LinearLayout linMoren = ViewBindings.findChildViewById(rootView, id);
      if (linMoren == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEditAddress;
      TextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tvMoRenAddress;
      TextView tvMoRenAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMoRenAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemAddressListBinding((ConstraintLayout) rootView, checkBoxIcon, ivDelete,
          linMoren, tvAddress, tvEditAddress, tvMoRenAddress, tvName, tvPhone, view1);
    }
    // id names the failing lookup. For example, if tvName is absent, the first six lookups succeed
    // and id equals R.id.tvName, so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
