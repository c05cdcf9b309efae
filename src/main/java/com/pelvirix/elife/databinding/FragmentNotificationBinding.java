/*
 * Binds the notification layout: a LinearLayout root holding a LinearLayout row, a SwitchView, a
 * TextView and a plain View. The inflate overloads build the tree and pass it to bind, which
 * resolves the four children in field order and returns a binding only when all are present. A
 * missing child ends the lookup at once with a NullPointerException that names its id.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.SwitchView;
import com.pelvirix.elife.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linNotification;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvNotification;

  /**
   * This field is filled from the view with id view1, so the field name and the layout id differ.
   */
  @NonNull
  public final View divider;

  public FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linNotification, @NonNull SwitchView switchView,
      @NonNull TextView tvNotification, @NonNull View divider) {
    this.rootView = rootView;
    this.linNotification = linNotification;
    this.switchView = switchView;
    this.tvNotification = tvNotification;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still pointing at it. If
    // linNotification and switchView exist but tvNotification does not, the error names
    // tvNotification and view1 is never looked up.
    missingId: {
      id = R.id.linNotification;
      LinearLayout linNotification = ViewBindings.findChildViewById(rootView, id);
      if (linNotification == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNotificationBinding((LinearLayout) rootView, linNotification, switchView,
          tvNotification, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
