/*
 * Binds a dialog layout whose root is a CardView to eight required children: a Button, two
 * ImageViews, three LinearLayouts and two TextViews. inflate builds the view tree and forwards its
 * root to bind. bind resolves each child by id and returns the binding only when every one is
 * present. Apart from these view references, an instance holds no state.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;

public final class ViewDialogShareAlertBaseBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivShareCircleOfFriends;

  @NonNull
  public final ImageView ivShareWechatFriends;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout lineCircleOfFriends;

  @NonNull
  public final LinearLayout lineWechatFriends;

  @NonNull
  public final TextView tvCircleOfFriends;

  @NonNull
  public final TextView tvWechatFriends;

  /**
   * bind calls this only after every argument has been found non-null; the constructor itself does
   * no checks.
   */
  public ViewDialogShareAlertBaseBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull ImageView ivShareCircleOfFriends, @NonNull ImageView ivShareWechatFriends,
      @NonNull LinearLayout linShare, @NonNull LinearLayout lineCircleOfFriends,
      @NonNull LinearLayout lineWechatFriends, @NonNull TextView tvCircleOfFriends,
      @NonNull TextView tvWechatFriends) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivShareCircleOfFriends = ivShareCircleOfFriends;
    this.ivShareWechatFriends = ivShareWechatFriends;
    this.linShare = linShare;
    this.lineCircleOfFriends = lineCircleOfFriends;
    this.lineWechatFriends = lineWechatFriends;
    this.tvCircleOfFriends = tvCircleOfFriends;
    this.tvWechatFriends = tvWechatFriends;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogShareAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach. The root gets no layout params from a
    // parent, and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogShareAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added below instead,
    // which keeps the root as the value bind receives. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.view_dialog_share_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogShareAlertBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first null. For example, if linShare is missing,
      // the later views are never searched and the message names linShare.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivShareCircleOfFriends;
      ImageView ivShareCircleOfFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCircleOfFriends == null) {
        break missingId;
      }

      id = R.id.ivShareWechatFriends;
      ImageView ivShareWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechatFriends == null) {
        break missingId;
      }

      id = R.id.linShare;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.lineCircleOfFriends;
      LinearLayout lineCircleOfFriends = ViewBindings.findChildViewById(rootView, id);
      if (lineCircleOfFriends == null) {
        break missingId;
      }

      id = R.id.lineWechatFriends;
      LinearLayout lineWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (lineWechatFriends == null) {
        break missingId;
      }

      id = R.id.tvCircleOfFriends;
      TextView tvCircleOfFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleOfFriends == null) {
        break missingId;
      }

      id = R.id.tvWechatFriends;
      TextView tvWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriends == null) {
        break missingId;
      }

      // All eight children were found. The cast still throws ClassCastException unless the layout
      // root is a CardView.
      return new ViewDialogShareAlertBaseBinding((CardView) rootView, btnCancel,
          ivShareCircleOfFriends, ivShareWechatFriends, linShare, lineCircleOfFriends,
          lineWechatFriends, tvCircleOfFriends, tvWechatFriends);
    }
    // The id left by the break is turned into its resource name, so the NullPointerException
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
