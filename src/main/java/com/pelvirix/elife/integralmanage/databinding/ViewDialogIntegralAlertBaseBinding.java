/*
 * Binds the view_dialog_integral_alert_base layout: a LinearLayout root holding one Button, four
 * LinearLayout rows and ten TextViews. inflate creates the tree and bind resolves all fifteen
 * children by id in a fixed order. It builds the binding only when every child is found and
 * otherwise throws with the resource name of the first missing id. Callers then get typed access
 * to each field, plus getRoot() for placing the whole tree.
 */
package com.pelvirix.elife.integralmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.integralmanage.R;

public final class ViewDialogIntegralAlertBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button baseDialogCommitBtn;

  @NonNull
  public final LinearLayout linOrderNumber;

  @NonNull
  public final LinearLayout linOrderPrice;

  @NonNull
  public final LinearLayout linPointSource;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberContent;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceContent;

  @NonNull
  public final TextView tvPointSource;

  @NonNull
  public final TextView tvStyleContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleYibei;

  /**
   * Takes the root and fifteen children by position; several share a type (ten TextViews, four
   * LinearLayouts), so swapping two arguments still compiles but misassigns fields, and bind
   * passes them in field order.
   */
  public ViewDialogIntegralAlertBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button baseDialogCommitBtn, @NonNull LinearLayout linOrderNumber,
      @NonNull LinearLayout linOrderPrice, @NonNull LinearLayout linPointSource,
      @NonNull LinearLayout linTime, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberContent, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderPriceContent, @NonNull TextView tvPointSource,
      @NonNull TextView tvStyleContent, @NonNull TextView tvTime, @NonNull TextView tvTimeContent,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleYibei) {
    this.rootView = rootView;
    this.baseDialogCommitBtn = baseDialogCommitBtn;
    this.linOrderNumber = linOrderNumber;
    this.linOrderPrice = linOrderPrice;
    this.linPointSource = linPointSource;
    this.linTime = linTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberContent = tvOrderNumberContent;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceContent = tvOrderPriceContent;
    this.tvPointSource = tvPointSource;
    this.tvStyleContent = tvStyleContent;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.tvTitle = tvTitle;
    this.tvTitleYibei = tvTitleYibei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogIntegralAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogIntegralAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // returning the root itself for bind; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_dialog_integral_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogIntegralAlertBaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Fifteen lookups follow, one per field, in the same order as the fields and constructor
    // parameters; a null at any step breaks out and skips every later lookup.
    missingId: {
      // The button's id is base_dialog_commit_btn while its field is baseDialogCommitBtn, so an
      // error for it names the underscored id.
      id = R.id.base_dialog_commit_btn;
      // findChildViewById's generic result is cast to Button on assignment, so a view with this id
      // that is not a Button throws ClassCastException here rather than reaching the error path.
      Button baseDialogCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommitBtn == null) {
        break missingId;
      }

      id = R.id.linOrderNumber;
      LinearLayout linOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (linOrderNumber == null) {
        break missingId;
      }

      id = R.id.linOrderPrice;
      LinearLayout linOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (linOrderPrice == null) {
        break missingId;
      }

      id = R.id.linPointSource;
      LinearLayout linPointSource = ViewBindings.findChildViewById(rootView, id);
      if (linPointSource == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberContent;
      TextView tvOrderNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberContent == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderPriceContent;
      TextView tvOrderPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceContent == null) {
        break missingId;
      }

      id = R.id.tvPointSource;
      TextView tvPointSource = ViewBindings.findChildViewById(rootView, id);
      if (tvPointSource == null) {
        break missingId;
      }

      id = R.id.tvStyleContent;
      TextView tvStyleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleContent == null) {
        break missingId;
      }

      // The search covers only the descendants of this rootView, so views with the same ids in
      // other layouts, such as the item row's tvTime and tvTitle, play no part.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeContent;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleYibei;
      TextView tvTitleYibei = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYibei == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the argument order must match the
      // constructor's, since mixing two TextViews would still compile.
      return new ViewDialogIntegralAlertBaseBinding((LinearLayout) rootView, baseDialogCommitBtn,
          linOrderNumber, linOrderPrice, linPointSource, linTime, tvOrderNumber,
          tvOrderNumberContent, tvOrderPrice, tvOrderPriceContent, tvPointSource, tvStyleContent,
          tvTime, tvTimeContent, tvTitle, tvTitleYibei);
    }
    // For example, if the first four lookups succeed and linTime is missing, id holds
    // R.id.linTime, and the message reads 'Missing required view with ID: ' followed by that id's
    // full resource name in package:id/linTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
