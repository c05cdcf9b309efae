/*
 * Binds a dialog layout whose root is a CardView to eight required children: a Button, two
 * ImageViews, three LinearLayouts and two TextViews. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or they call bind on a view already inflated
 * from that layout. bind looks up every child in a fixed order and fails on the first one missing.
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

public final class ViewDialogSaveShareAlertBaseBinding implements ViewBinding {
  /**
   * The CardView passed to bind and returned by getRoot. It is the inflated root itself, not a
   * child found by id.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivSaveImage;

  @NonNull
  public final ImageView ivShareWechatFriends;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout lineSaveImage;

  @NonNull
  public final LinearLayout lineWechatFriends;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvWechatFriends;

  public ViewDialogSaveShareAlertBaseBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull ImageView ivSaveImage, @NonNull ImageView ivShareWechatFriends,
      @NonNull LinearLayout linShare, @NonNull LinearLayout lineSaveImage,
      @NonNull LinearLayout lineWechatFriends, @NonNull TextView tvSaveImage,
      @NonNull TextView tvWechatFriends) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivSaveImage = ivSaveImage;
    this.ivShareWechatFriends = ivShareWechatFriends;
    this.linShare = linShare;
    this.lineSaveImage = lineSaveImage;
    this.lineWechatFriends = lineWechatFriends;
    this.tvSaveImage = tvSaveImage;
    this.tvWechatFriends = tvWechatFriends;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogSaveShareAlertBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped for lack of layout params.
    // The root is also left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogSaveShareAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed here, because inflate with attach
    // true returns the parent, and bind needs the root.
    View root = inflater.inflate(R.layout.view_dialog_save_share_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogSaveShareAlertBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so if btnCancel and tvSaveImage are both missing, only
      // btnCancel is reported.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivSaveImage;
      ImageView ivSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveImage == null) {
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

      id = R.id.lineSaveImage;
      LinearLayout lineSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (lineSaveImage == null) {
        break missingId;
      }

      id = R.id.lineWechatFriends;
      LinearLayout lineWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (lineWechatFriends == null) {
        break missingId;
      }

      id = R.id.tvSaveImage;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tvWechatFriends;
      TextView tvWechatFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriends == null) {
        break missingId;
      }

      return new ViewDialogSaveShareAlertBaseBinding((CardView) rootView, btnCancel, ivSaveImage,
          ivShareWechatFriends, linShare, lineSaveImage, lineWechatFriends, tvSaveImage,
          tvWechatFriends);
    }
    // getResourceName gives the full package:type/entry name, so a missing btnCancel yields
    // "Missing required view with ID: " followed by a name ending in id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
