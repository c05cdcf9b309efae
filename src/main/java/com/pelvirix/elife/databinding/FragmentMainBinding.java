/*
 * Binds the main screen layout: a message bar, a container frame, a bottom navigation view and two
 * text views under a LinearLayout root. Either inflate overload creates the tree and passes it to
 * bind, which looks up the five children in order and builds the instance only when all exist. A
 * missing child stops binding with a NullPointerException that carries the child's resource name.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView;
import com.pelvirix.elife.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMessageBar;

  /**
   * The field keeps the underscore spelling of its id, main_container, unlike the camel-case
   * fields beside it.
   */
  @NonNull
  public final FrameLayout main_container;

  @NonNull
  public final NavigationView main_navigation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  /**
   * No null checks are made here; only instances returned by bind are known to have all five
   * children set.
   */
  public FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMessageBar,
      @NonNull FrameLayout main_container, @NonNull NavigationView main_navigation,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.linMessageBar = linMessageBar;
    this.main_container = main_container;
    this.main_navigation = main_navigation;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater; the parent, if any, only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Runs before bind, so a failed bind leaves the tree attached; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // After each search id still holds the id just tried, so a break reports the first absent
    // view; if linMessageBar and main_container exist but main_navigation does not, the message
    // ends in id/main_navigation and the two text views are not searched.
    missingId: {
      id = R.id.linMessageBar;
      LinearLayout linMessageBar = ViewBindings.findChildViewById(rootView, id);
      if (linMessageBar == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout main_container = ViewBindings.findChildViewById(rootView, id);
      if (main_container == null) {
        break missingId;
      }

      id = R.id.main_navigation;
      NavigationView main_navigation = ViewBindings.findChildViewById(rootView, id);
      if (main_navigation == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new FragmentMainBinding((LinearLayout) rootView, linMessageBar, main_container,
          main_navigation, tvCancel, tvCommit);
    }
    // The resource name is read through the root's Resources, turning the int id into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
