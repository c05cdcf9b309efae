/*
 * Binds a dialog layout whose CardView root holds eight required children, among them a
 * ProgressBar and five TextViews. inflate creates the view tree from the layout and passes the
 * root to bind. bind finds each child by id in a fixed order, then either returns the filled
 * binding or throws for the first absent one. The fields are final, so a binding always refers to
 * the same views.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;

public final class ViewDialogUpAppTipAlertBaseBinding implements ViewBinding {
  /**
   * The layout root as given to bind and returned by getRoot; bind casts it to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView baseDialogMessage;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMyInviteTip;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUp;

  public ViewDialogUpAppTipAlertBaseBinding(@NonNull CardView rootView,
      @NonNull TextView baseDialogMessage, @NonNull LinearLayout line, @NonNull LinearLayout line1,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvCancel, @NonNull TextView tvMyInviteTip,
      @NonNull TextView tvProgress, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.baseDialogMessage = baseDialogMessage;
    this.line = line;
    this.line1 = line1;
    this.pbProgress = pbProgress;
    this.tvCancel = tvCancel;
    this.tvMyInviteTip = tvMyInviteTip;
    this.tvProgress = tvProgress;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogUpAppTipAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no effect, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogUpAppTipAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it. The call
    // still returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.view_dialog_up_app_tip_alert_base, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogUpAppTipAlertBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the current lookup. base_dialog_message is checked first and tvUp last, so a
      // layout missing both reports base_dialog_message.
      id = R.id.base_dialog_message;
      TextView baseDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogMessage == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMyInviteTip;
      TextView tvMyInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInviteTip == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ViewDialogUpAppTipAlertBaseBinding((CardView) rootView, baseDialogMessage, line,
          line1, pbProgress, tvCancel, tvMyInviteTip, tvProgress, tvUp);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
