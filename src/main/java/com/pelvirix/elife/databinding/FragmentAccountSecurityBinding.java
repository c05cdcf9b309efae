/*
 * Binds the fragment_account_security layout and holds typed references to its root LinearLayout
 * and eight child views: two ImageViews, two LinearLayouts, two TextViews and two plain Views.
 * Both inflate overloads inflate the layout without attaching it and then pass the root to bind.
 * bind looks up each child by id and either builds the binding or throws, naming the first id it
 * could not find. Callers keep the instance so they can reach the views without further lookups,
 * and they hand getRoot to the fragment.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.R;

/**
 * Binding for R.layout.fragment_account_security.
 */
public final class FragmentAccountSecurityBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind fills it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout lineAccountCancellation;

  @NonNull
  public final LinearLayout lineChangePass;

  @NonNull
  public final TextView tvAccountCancellation;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only stores the references and checks nothing, so a caller that builds the binding directly
   * skips the existence checks that bind makes.
   */
  public FragmentAccountSecurityBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout lineAccountCancellation,
      @NonNull LinearLayout lineChangePass, @NonNull TextView tvAccountCancellation,
      @NonNull TextView tvChangePass, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.lineAccountCancellation = lineAccountCancellation;
    this.lineChangePass = lineChangePass;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvChangePass = tvChangePass;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives no parent and no attach, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so the parent still supplies layout
    // params while inflation returns the layout's own root; the attach happens on the next line.
    View root = inflater.inflate(R.layout.fragment_account_security, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSecurityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block knows which one
    // failed.
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.lineAccountCancellation;
      LinearLayout lineAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (lineAccountCancellation == null) {
        break missingId;
      }

      id = R.id.lineChangePass;
      LinearLayout lineChangePass = ViewBindings.findChildViewById(rootView, id);
      if (lineChangePass == null) {
        break missingId;
      }

      id = R.id.tvAccountCancellation;
      TextView tvAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      id = R.id.tvChangePass;
      TextView tvChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePass == null) {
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

      // A root that is not a LinearLayout throws a ClassCastException.
      return new FragmentAccountSecurityBinding((LinearLayout) rootView, iv1, iv2,
          lineAccountCancellation, lineChangePass, tvAccountCancellation, tvChangePass, view1,
          view2);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
