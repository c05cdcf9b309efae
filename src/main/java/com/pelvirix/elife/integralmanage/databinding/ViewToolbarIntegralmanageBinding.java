/*
 * Binds the view_toolbar_integralmanage layout, whose root is itself a Toolbar holding title-bar
 * TextViews, three LinearLayouts, a RelativeLayout, a MagicIndicator and two further TextViews.
 * bind looks up ten children by id in a fixed order and assigns the root to the toolbar field, so
 * rootView and toolbar name the same object. FragmentIntegralManageHomeBinding reaches this class
 * through bind on its included toolbar view, so a missing child here surfaces from that caller's
 * bind.
 */
package com.pelvirix.elife.integralmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.magicindicator.MagicIndicator;
import com.pelvirix.elife.integralmanage.R;

public final class ViewToolbarIntegralmanageBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final LinearLayout linMagic;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final LinearLayout relaRoot;

  @NonNull
  public final TextView titleBarBackTv;

  @NonNull
  public final TextView titleBarMoreTv;

  @NonNull
  public final TextView titleBarTitleTv;

  /**
   * Holds the same instance as rootView; both are set from the cast root in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMyIntegral;

  public ViewToolbarIntegralmanageBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout linMagic, @NonNull LinearLayout line1,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout reTitle,
      @NonNull LinearLayout relaRoot, @NonNull TextView titleBarBackTv,
      @NonNull TextView titleBarMoreTv, @NonNull TextView titleBarTitleTv,
      @NonNull Toolbar toolbar, @NonNull TextView tvIntegral, @NonNull TextView tvMyIntegral) {
    this.rootView = rootView;
    this.linMagic = linMagic;
    this.line1 = line1;
    this.magicIndicator = magicIndicator;
    this.reTitle = reTitle;
    this.relaRoot = relaRoot;
    this.titleBarBackTv = titleBarBackTv;
    this.titleBarMoreTv = titleBarMoreTv;
    this.titleBarTitleTv = titleBarTitleTv;
    this.toolbar = toolbar;
    this.tvIntegral = tvIntegral;
    this.tvMyIntegral = tvMyIntegral;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarIntegralmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarIntegralmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the Toolbar root that bind casts; with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_toolbar_integralmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarIntegralmanageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The ten lookups run in field order, except that the toolbar field, which needs no lookup, is
    // filled between the title-bar views and tvIntegral.
    missingId: {
      id = R.id.linMagic;
      LinearLayout linMagic = ViewBindings.findChildViewById(rootView, id);
      if (linMagic == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Several ids differ from their field names, for example magic_indicator for magicIndicator
      // and re_title for reTitle, and an error reports the id form.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.re_title;
      RelativeLayout reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.relaRoot;
      LinearLayout relaRoot = ViewBindings.findChildViewById(rootView, id);
      if (relaRoot == null) {
        break missingId;
      }

      id = R.id.titleBar_back_tv;
      TextView titleBarBackTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBackTv == null) {
        break missingId;
      }

      id = R.id.titleBar_more_tv;
      TextView titleBarMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMoreTv == null) {
        break missingId;
      }

      id = R.id.titleBar_title_tv;
      TextView titleBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitleTv == null) {
        break missingId;
      }

      // The toolbar is the root, and findChildViewById searches only the root's children and their
      // descendants, so it is cast here instead; id keeps its previous value, since later lookups
      // reassign id before they can break.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvMyIntegral;
      TextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as toolbar; a root that
      // is not a Toolbar already failed at the earlier cast.
      return new ViewToolbarIntegralmanageBinding((Toolbar) rootView, linMagic, line1,
          magicIndicator, reTitle, relaRoot, titleBarBackTv, titleBarMoreTv, titleBarTitleTv,
          toolbar, tvIntegral, tvMyIntegral);
    }
    // For example, if only tvMyIntegral is missing, every earlier lookup passes, id holds
    // R.id.tvMyIntegral, and the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
