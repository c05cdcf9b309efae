/*
 * Binds the views of the withdrawal toolbar layout to typed, final fields so that callers can
 * reach each child without doing their own lookups. Callers either inflate the layout through one
 * of the inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up each required child by id and builds the binding through the constructor only when all
 * of them are found. A missing child ends the lookup early and raises an exception that names that
 * id. The root view must itself be a Toolbar, and it is exposed both as the root and as the
 * toolbar field.
 */
package com.pelvirix.elife.withdrawalmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.magicindicator.MagicIndicator;
import com.pelvirix.elife.withdrawalmanagement.R;

public final class ViewToolbarWithdrawalBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ConstraintLayout conYibei;

  @NonNull
  public final ImageView ivAccountSetting;

  @NonNull
  public final LinearLayout linAccountSetting;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountSetting;

  @NonNull
  public final TextView tvTransferYibei;

  @NonNull
  public final TextView tvYibei;

  @NonNull
  public final TextView tvYibeiYue;

  /**
   * Stores the views as given, with no checks of its own; going through bind is what ensures each
   * argument was actually found in the layout.
   */
  public ViewToolbarWithdrawalBinding(@NonNull Toolbar rootView,
      @NonNull ConstraintLayout conYibei, @NonNull ImageView ivAccountSetting,
      @NonNull LinearLayout linAccountSetting, @NonNull LinearLayout linMagic,
      @NonNull LinearLayout line1, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout reTitle, @NonNull LinearLayout relaRoot,
      @NonNull TextView titleBarBackTv, @NonNull TextView titleBarMoreTv,
      @NonNull TextView titleBarTitleTv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAccountSetting, @NonNull TextView tvTransferYibei,
      @NonNull TextView tvYibei, @NonNull TextView tvYibeiYue) {
    this.rootView = rootView;
    this.conYibei = conYibei;
    this.ivAccountSetting = ivAccountSetting;
    this.linAccountSetting = linAccountSetting;
    this.linMagic = linMagic;
    this.line1 = line1;
    this.magicIndicator = magicIndicator;
    this.reTitle = reTitle;
    this.relaRoot = relaRoot;
    this.titleBarBackTv = titleBarBackTv;
    this.titleBarMoreTv = titleBarMoreTv;
    this.titleBarTitleTv = titleBarTitleTv;
    this.toolbar = toolbar;
    this.tvAccountSetting = tvAccountSetting;
    this.tvTransferYibei = tvTransferYibei;
    this.tvYibei = tvYibei;
    this.tvYibeiYue = tvYibeiYue;
  }

  /**
   * Returns the same Toolbar instance that bind also stores in the toolbar field.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a parent and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns the layout's own root rather than
    // the parent, then adds the root by hand when asked to. Passing true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_toolbar_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id that was not found. For example, if linMagic is absent, the four earlier lookups
    // succeed, id is left at R.id.linMagic, and the break skips straight to building the error
    // message.
    missingId: {
      id = R.id.conYibei;
      ConstraintLayout conYibei = ViewBindings.findChildViewById(rootView, id);
      if (conYibei == null) {
        break missingId;
      }

      id = R.id.ivAccountSetting;
      ImageView ivAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSetting == null) {
        break missingId;
      }

      id = R.id.linAccountSetting;
      LinearLayout linAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (linAccountSetting == null) {
        break missingId;
      }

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

      // The toolbar is the root itself rather than a child, so no lookup is done; the cast throws
      // ClassCastException if the view passed to bind is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvAccountSetting;
      TextView tvAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSetting == null) {
        break missingId;
      }

      id = R.id.tvTransferYibei;
      TextView tvTransferYibei = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferYibei == null) {
        break missingId;
      }

      id = R.id.tvYibei;
      TextView tvYibei = ViewBindings.findChildViewById(rootView, id);
      if (tvYibei == null) {
        break missingId;
      }

      id = R.id.tvYibeiYue;
      TextView tvYibeiYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYibeiYue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view, which upholds the @NonNull
      // promise on each field.
      return new ViewToolbarWithdrawalBinding((Toolbar) rootView, conYibei, ivAccountSetting,
          linAccountSetting, linMagic, line1, magicIndicator, reTitle, relaRoot, titleBarBackTv,
          titleBarMoreTv, titleBarTitleTv, toolbar, tvAccountSetting, tvTransferYibei, tvYibei,
          tvYibeiYue);
    }
    // Turns the numeric id into its resource name so the message shows a readable name instead of
    // a number. getResourceName can itself throw if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
