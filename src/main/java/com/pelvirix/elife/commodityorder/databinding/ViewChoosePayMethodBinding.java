/*
 * Binds the view_choose_pay_method layout to twelve final fields: the LinearLayout root plus
 * eleven children found by id. The children are two checkboxes, two image views, three linear
 * layouts, three text views and one plain view. The inflate overloads inflate the layout and pass
 * the root to bind. bind checks the children one by one and returns a binding only when every one
 * exists. A missing child ends the search and produces a NullPointerException carrying that
 * child's resource name.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.commodityorder.R;

public final class ViewChoosePayMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field and wechatCheckBox are independent references; nothing here links their checked
   * states, so any exclusivity between them must be enforced by the code that uses the binding.
   */
  @NonNull
  public final CheckBox aliPayCheckBox;

  @NonNull
  public final CheckBox wechatCheckBox;

  @NonNull
  public final ImageView aliPayIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final LinearLayout aliPayCheckLayout;

  @NonNull
  public final LinearLayout payMethodLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final TextView aliPayText;

  @NonNull
  public final TextView payMethodText;

  @NonNull
  public final TextView wechatText;

  /**
   * Looked up from the view2 id and typed as plain View, so any view class with that id is
   * accepted.
   */
  @NonNull
  public final View divider;

  /**
   * The constructor only assigns fields, with no null checks. Building a binding by hand skips the
   * verification that bind performs.
   */
  public ViewChoosePayMethodBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox aliPayCheckBox, @NonNull CheckBox wechatCheckBox,
      @NonNull ImageView aliPayIcon, @NonNull ImageView wechatIcon,
      @NonNull LinearLayout aliPayCheckLayout, @NonNull LinearLayout payMethodLayout,
      @NonNull LinearLayout wechatLayout, @NonNull TextView aliPayText,
      @NonNull TextView payMethodText, @NonNull TextView wechatText, @NonNull View divider) {
    this.rootView = rootView;
    this.aliPayCheckBox = aliPayCheckBox;
    this.wechatCheckBox = wechatCheckBox;
    this.aliPayIcon = aliPayIcon;
    this.wechatIcon = wechatIcon;
    this.aliPayCheckLayout = aliPayCheckLayout;
    this.payMethodLayout = payMethodLayout;
    this.wechatLayout = wechatLayout;
    this.aliPayText = aliPayText;
    this.payMethodText = payMethodText;
    this.wechatText = wechatText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChoosePayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and never attaches, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChoosePayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so the returned view is the layout
    // root that bind needs. Attaching, when requested, happens separately through addView.
    View root = inflater.inflate(R.layout.view_choose_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChoosePayMethodBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declaration order, from checkBoxAliPay to view2. Each one overwrites
    // id before searching, so at any break id names exactly the view that was not found. For
    // example, if tvWechat is absent, id holds tvWechat and no later lookup runs.
    missingId: {
      id = R.id.checkBoxAliPay;
      CheckBox aliPayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheckBox == null) {
        break missingId;
      }

      id = R.id.checkBoxWechat;
      CheckBox wechatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckBox == null) {
        break missingId;
      }

      id = R.id.ivAliPay;
      ImageView aliPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIcon == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.linAliPayCheck;
      LinearLayout aliPayCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheckLayout == null) {
        break missingId;
      }

      id = R.id.linPayMethod;
      LinearLayout payMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (payMethodLayout == null) {
        break missingId;
      }

      id = R.id.linWechat;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView aliPayText = ViewBindings.findChildViewById(rootView, id);
      if (aliPayText == null) {
        break missingId;
      }

      id = R.id.tvPayMethod;
      TextView payMethodText = ViewBindings.findChildViewById(rootView, id);
      if (payMethodText == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Swapping two
      // views of the same type, such as the two checkboxes, would still compile but bind them to
      // the wrong fields.
      return new ViewChoosePayMethodBinding((LinearLayout) rootView, aliPayCheckBox, wechatCheckBox,
          aliPayIcon, wechatIcon, aliPayCheckLayout, payMethodLayout, wechatLayout, aliPayText,
          payMethodText, wechatText, divider);
    }
    // The numeric id is converted to its package:type/entry name, so the exception shows which id
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
