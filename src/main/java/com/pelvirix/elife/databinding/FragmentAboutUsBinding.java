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
 * Binding for R.layout.fragment_about_us.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRedTip;

  @NonNull
  public final LinearLayout linUp;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvFUXY;

  @NonNull
  public final TextView tvModeTip;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvYSXY;

  public FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRedTip, @NonNull LinearLayout linUp, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull TextView tvCompany, @NonNull TextView tvCopyright,
      @NonNull TextView tvFUXY, @NonNull TextView tvModeTip, @NonNull TextView tvVersionName,
      @NonNull TextView tvYSXY) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivRedTip = ivRedTip;
    this.linUp = linUp;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvCompany = tvCompany;
    this.tvCopyright = tvCopyright;
    this.tvFUXY = tvFUXY;
    this.tvModeTip = tvModeTip;
    this.tvVersionName = tvVersionName;
    this.tvYSXY = tvYSXY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivRedTip;
      ImageView ivRedTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTip == null) {
        break missingId;
      }

      id = R.id.linUp;
      LinearLayout linUp = ViewBindings.findChildViewById(rootView, id);
      if (linUp == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tvFUXY;
      TextView tvFUXY = ViewBindings.findChildViewById(rootView, id);
      if (tvFUXY == null) {
        break missingId;
      }

      id = R.id.tvModeTip;
      TextView tvModeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTip == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tvYSXY;
      TextView tvYSXY = ViewBindings.findChildViewById(rootView, id);
      if (tvYSXY == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException.
      return new FragmentAboutUsBinding((LinearLayout) rootView, ivLogo, ivRedTip, linUp,
          lineBottom, lineTop, tvCompany, tvCopyright, tvFUXY, tvModeTip, tvVersionName, tvYSXY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
