/*
 * Holds typed references to the views of the environment configuration layout: a radio group, two
 * radio buttons and a text view under a LinearLayout root. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or call bind on a view tree they already hold.
 * bind resolves each required child by id and either returns an instance whose fields are all
 * non-null or throws.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.R;

public final class FragmentEnvironmentConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton rbBeta;

  @NonNull
  public final RadioButton rbProduct;

  @NonNull
  public final TextView tvEnvShow;

  public FragmentEnvironmentConfigBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup group,
      @NonNull RadioButton rbBeta, @NonNull RadioButton rbProduct, @NonNull TextView tvEnvShow) {
    this.rootView = rootView;
    this.group = group;
    this.rbBeta = rbBeta;
    this.rbProduct = rbProduct;
    this.tvEnvShow = tvEnvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvironmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvironmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters;
    // attaching, when requested, is done by addView below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_environment_config, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvironmentConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // child not found; for example, if group and rb_beta exist but rb_product does not, the
    // message ends in id/rb_product and tvEnvShow is never searched.
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rb_beta;
      RadioButton rbBeta = ViewBindings.findChildViewById(rootView, id);
      if (rbBeta == null) {
        break missingId;
      }

      id = R.id.rb_product;
      RadioButton rbProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.tvEnvShow;
      TextView tvEnvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvShow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEnvironmentConfigBinding((LinearLayout) rootView, group, rbBeta, rbProduct,
          tvEnvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
