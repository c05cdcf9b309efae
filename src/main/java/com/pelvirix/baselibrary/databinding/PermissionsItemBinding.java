/*
 * Binds the permissions list item, whose layout root is itself a TextView. Because of this, bind
 * looks up no children and never reports a missing view. inflate creates the view, optionally adds
 * it to a parent and hands it to bind.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvirix.baselibrary.R;

import java.util.Objects;

public final class PermissionsItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView permissionText;

  public PermissionsItemBinding(@NonNull TextView rootView, @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // permissionText and rootView end up as the same TextView; a root of any other class fails
    // this cast with ClassCastException.
    TextView permissionText = (TextView) rootView;

    return new PermissionsItemBinding((TextView) rootView, permissionText);
  }
}
