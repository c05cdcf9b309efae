/*
 * Holds typed references to the root RelativeLayout of the activity_video layout and to nine views
 * inside it, each found once by ID so callers need no further lookups. Both inflate calls build
 * the view tree and hand it to bind. bind looks up each view in a fixed order and throws as soon
 * as one is absent. getRoot returns the layout to be shown. All fields are final and set only
 * through the constructor, so a binding made by bind refers to one complete tree.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.commodityorder.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLightOn;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LinearLayout linTakeVideo;

  @NonNull
  public final TextView mTvTip;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvBalanceTime;

  @NonNull
  public final TextureView videoTexture;

  public ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLightOn, @NonNull ImageView ivSwitchCamera,
      @NonNull LinearLayout linTakeVideo, @NonNull TextView mTvTip,
      @NonNull RelativeLayout rlTakePhoto, @NonNull RelativeLayout rlTime,
      @NonNull TextView tvBalanceTime, @NonNull TextureView videoTexture) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLightOn = ivLightOn;
    this.ivSwitchCamera = ivSwitchCamera;
    this.linTakeVideo = linTakeVideo;
    this.mTvTip = mTvTip;
    this.rlTakePhoto = rlTakePhoto;
    this.rlTime = rlTime;
    this.tvBalanceTime = tvBalanceTime;
    this.videoTexture = videoTexture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attaching is done by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that came back null.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById returns null when no descendant has this ID. The result is assigned to
      // the expected widget type, so a view of another class with this ID fails with
      // ClassCastException rather than null.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lightOn;
      ImageView ivLightOn = ViewBindings.findChildViewById(rootView, id);
      if (ivLightOn == null) {
        break missingId;
      }

      id = R.id.iv_switchCamera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.linTakeVideo;
      LinearLayout linTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (linTakeVideo == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      id = R.id.rl_takePhoto;
      RelativeLayout rlTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_balanceTime;
      TextView tvBalanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTime == null) {
        break missingId;
      }

      id = R.id.video_texture;
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root itself is cast, so the layout's root
      // must be a RelativeLayout.
      return new ActivityVideoBinding((RelativeLayout) rootView, ivClose, ivLightOn,
          ivSwitchCamera, linTakeVideo, mTvTip, rlTakePhoto, rlTime, tvBalanceTime, videoTexture);
    }
    // Example: if iv_switchCamera is absent, the two lookups before it pass, id is set to
    // R.id.iv_switchCamera, the break lands here and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
