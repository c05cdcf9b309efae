/*
 * Binds the view_dialog_withdrawal_alert_base layout to typed, final references: one Button, seven
 * LinearLayouts and seventeen TextViews under a LinearLayout root. A view reaches bind either from
 * an inflate overload or straight from a caller. bind looks up all twenty-five ids in a fixed
 * order and constructs the binding only when every one is found. If any is missing it throws,
 * reporting the first missing id by its resource name. The finished object only exposes the stored
 * views and keeps no other state.
 */
package com.pelvirix.elife.withdrawalmanagement.databinding;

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

import com.pelvirix.elife.withdrawalmanagement.R;

public final class ViewDialogWithdrawalAlertBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The XML id of this button is base_dialog_commit_btn; the field name is the camel-case form, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final Button baseDialogCommitBtn;

  /**
   * Each LinearLayout here is its own lookup, separate from the TextViews; the class records no
   * link between any layout and any text view, so any pairing of them exists only in the layout.
   */
  @NonNull
  public final LinearLayout linApprovalStatus;

  @NonNull
  public final LinearLayout linSQMoney;

  @NonNull
  public final LinearLayout linSendTime;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout lineDJiao;

  @NonNull
  public final LinearLayout lineDZMoney;

  @NonNull
  public final LinearLayout lineSXF;

  /**
   * Twelve of the TextViews form six pairs, each a name and the same name with a Tip suffix, such
   * as tvSXF and tvSXFTip; both members of every pair are required ids.
   */
  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvApprovalStatusTip;

  @NonNull
  public final TextView tvDJiao;

  @NonNull
  public final TextView tvDJiaoTip;

  @NonNull
  public final TextView tvDZMoney;

  @NonNull
  public final TextView tvDZMoneyTip;

  @NonNull
  public final TextView tvSQMoney;

  @NonNull
  public final TextView tvSQMoneyTip;

  @NonNull
  public final TextView tvSXF;

  @NonNull
  public final TextView tvSXFTip;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSendTimeTip;

  /**
   * tvTime and tvTimeContent are separate required ids, so the layout must contain both for bind
   * to succeed.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawalDetails;

  @NonNull
  public final TextView tvWithdrawalStatus;

  /**
   * Stores each of the twenty-six arguments without checking for null; inside this class only bind
   * calls it, after all lookups have returned non-null views.
   */
  public ViewDialogWithdrawalAlertBaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button baseDialogCommitBtn, @NonNull LinearLayout linApprovalStatus,
      @NonNull LinearLayout linSQMoney, @NonNull LinearLayout linSendTime,
      @NonNull LinearLayout linTime, @NonNull LinearLayout lineDJiao,
      @NonNull LinearLayout lineDZMoney, @NonNull LinearLayout lineSXF,
      @NonNull TextView tvApprovalStatus, @NonNull TextView tvApprovalStatusTip,
      @NonNull TextView tvDJiao, @NonNull TextView tvDJiaoTip, @NonNull TextView tvDZMoney,
      @NonNull TextView tvDZMoneyTip, @NonNull TextView tvSQMoney, @NonNull TextView tvSQMoneyTip,
      @NonNull TextView tvSXF, @NonNull TextView tvSXFTip, @NonNull TextView tvSendTime,
      @NonNull TextView tvSendTimeTip, @NonNull TextView tvTime, @NonNull TextView tvTimeContent,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdrawalDetails,
      @NonNull TextView tvWithdrawalStatus) {
    this.rootView = rootView;
    this.baseDialogCommitBtn = baseDialogCommitBtn;
    this.linApprovalStatus = linApprovalStatus;
    this.linSQMoney = linSQMoney;
    this.linSendTime = linSendTime;
    this.linTime = linTime;
    this.lineDJiao = lineDJiao;
    this.lineDZMoney = lineDZMoney;
    this.lineSXF = lineSXF;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvApprovalStatusTip = tvApprovalStatusTip;
    this.tvDJiao = tvDJiao;
    this.tvDJiaoTip = tvDJiaoTip;
    this.tvDZMoney = tvDZMoney;
    this.tvDZMoneyTip = tvDZMoneyTip;
    this.tvSQMoney = tvSQMoney;
    this.tvSQMoneyTip = tvSQMoneyTip;
    this.tvSXF = tvSXF;
    this.tvSXFTip = tvSXFTip;
    this.tvSendTime = tvSendTime;
    this.tvSendTimeTip = tvSendTimeTip;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.tvTitle = tvTitle;
    this.tvWithdrawalDetails = tvWithdrawalDetails;
    this.tvWithdrawalStatus = tvWithdrawalStatus;
  }

  /**
   * Returns the root typed as LinearLayout, overriding ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogWithdrawalAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogWithdrawalAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the inflated root rather than the parent, which
    // is the view bind has to search.
    View root = inflater.inflate(R.layout.view_dialog_withdrawal_alert_base, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose subtree holds all twenty-five ids; the first id missing in the
   * order below is the one reported.
   */
  @NonNull
  public static ViewDialogWithdrawalAlertBaseBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Breaking out of this labeled block skips every later lookup and the return, going straight
    // to the exception.
    missingId: {
      id = R.id.base_dialog_commit_btn;
      // A view with this id but of a class other than Button fails here with ClassCastException,
      // because the lookup result is typed as the variable it is assigned to.
      Button baseDialogCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogCommitBtn == null) {
        break missingId;
      }

      id = R.id.linApprovalStatus;
      LinearLayout linApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (linApprovalStatus == null) {
        break missingId;
      }

      id = R.id.linSQMoney;
      LinearLayout linSQMoney = ViewBindings.findChildViewById(rootView, id);
      if (linSQMoney == null) {
        break missingId;
      }

      id = R.id.linSendTime;
      LinearLayout linSendTime = ViewBindings.findChildViewById(rootView, id);
      if (linSendTime == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor parameters, so the first missing view
      // reported follows that order and not the layout's own order.
      id = R.id.lineDJiao;
      LinearLayout lineDJiao = ViewBindings.findChildViewById(rootView, id);
      if (lineDJiao == null) {
        break missingId;
      }

      id = R.id.lineDZMoney;
      LinearLayout lineDZMoney = ViewBindings.findChildViewById(rootView, id);
      if (lineDZMoney == null) {
        break missingId;
      }

      id = R.id.lineSXF;
      LinearLayout lineSXF = ViewBindings.findChildViewById(rootView, id);
      if (lineSXF == null) {
        break missingId;
      }

      id = R.id.tvApprovalStatus;
      TextView tvApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tvApprovalStatusTip;
      TextView tvApprovalStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalStatusTip == null) {
        break missingId;
      }

      id = R.id.tvDJiao;
      TextView tvDJiao = ViewBindings.findChildViewById(rootView, id);
      if (tvDJiao == null) {
        break missingId;
      }

      id = R.id.tvDJiaoTip;
      TextView tvDJiaoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDJiaoTip == null) {
        break missingId;
      }

      id = R.id.tvDZMoney;
      TextView tvDZMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDZMoney == null) {
        break missingId;
      }

      id = R.id.tvDZMoneyTip;
      TextView tvDZMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDZMoneyTip == null) {
        break missingId;
      }

      id = R.id.tvSQMoney;
      TextView tvSQMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSQMoney == null) {
        break missingId;
      }

      id = R.id.tvSQMoneyTip;
      TextView tvSQMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSQMoneyTip == null) {
        break missingId;
      }

      id = R.id.tvSXF;
      TextView tvSXF = ViewBindings.findChildViewById(rootView, id);
      if (tvSXF == null) {
        break missingId;
      }

      id = R.id.tvSXFTip;
      TextView tvSXFTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSXFTip == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvSendTimeTip;
      TextView tvSendTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimeTip == null) {
        break missingId;
      }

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

      id = R.id.tvWithdrawalDetails;
      TextView tvWithdrawalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalDetails == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all twenty-five views are
      // non-null.
      id = R.id.tvWithdrawalStatus;
      TextView tvWithdrawalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalStatus == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a LinearLayout
      // fails here with ClassCastException and not with the missing-id message.
      return new ViewDialogWithdrawalAlertBaseBinding((LinearLayout) rootView, baseDialogCommitBtn,
          linApprovalStatus, linSQMoney, linSendTime, linTime, lineDJiao, lineDZMoney, lineSXF,
          tvApprovalStatus, tvApprovalStatusTip, tvDJiao, tvDJiaoTip, tvDZMoney, tvDZMoneyTip,
          tvSQMoney, tvSQMoneyTip, tvSXF, tvSXFTip, tvSendTime, tvSendTimeTip, tvTime, tvTimeContent,
          tvTitle, tvWithdrawalDetails, tvWithdrawalStatus);
    }
    // Example: if every view but tvWithdrawalStatus is found, id still holds
    // R.id.tvWithdrawalStatus, and getResourceName renders it as a package:type/entry name ending
    // in id/tvWithdrawalStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
