/*
 * Binds a dialog layout with a ConstraintLayout root to its two required children, an
 * AreaPickerView and an ImageButton. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds both children by id beneath that root, then either builds the binding or throws
 * with the missing id's name.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;
import com.pelvirix.baselibrary.view.areapicker.AreaPickerView;

public final class ViewDialogProcinceCityDistrictBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AreaPickerView areaPickerView;

  @NonNull
  public final ImageButton closeDialog;

  public ViewDialogProcinceCityDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull AreaPickerView areaPickerView, @NonNull ImageButton closeDialog) {
    this.rootView = rootView;
    this.areaPickerView = areaPickerView;
    this.closeDialog = closeDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogProcinceCityDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so layout_ attributes
    // on the root element are ignored. The three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogProcinceCityDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_procince_city_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogProcinceCityDistrictBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // areaPickerView is checked first, so if both children are absent the exception names
      // areaPickerView, not closeDialog.
      id = R.id.areaPickerView;
      AreaPickerView areaPickerView = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerView == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewDialogProcinceCityDistrictBinding((ConstraintLayout) rootView, areaPickerView,
          closeDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
