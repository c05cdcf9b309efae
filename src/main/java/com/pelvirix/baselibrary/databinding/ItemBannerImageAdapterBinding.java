/*
 * Binds the item_banner_image_adapter layout: a RelativeLayout root holding a CoilImageView, an
 * ImageView and a StandardGSYVideoPlayer, all of them required. Both inflate overloads pass the
 * new view to bind, which searches the three IDs in that order and builds the binding only after
 * all are found. Every returned binding therefore holds both the image view and the video player,
 * and the binding itself never changes which of them is shown.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;
import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemBannerImageAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CoilImageView coilImage;

  @NonNull
  public final ImageView ivNeedMute;

  @NonNull
  public final StandardGSYVideoPlayer standardGsYVideo;

  public ItemBannerImageAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull CoilImageView coilImage, @NonNull ImageView ivNeedMute,
      @NonNull StandardGSYVideoPlayer standardGsYVideo) {
    this.rootView = rootView;
    this.coilImage = coilImage;
    this.ivNeedMute = ivNeedMute;
    this.standardGsYVideo = standardGsYVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so whether to attach is decided only by the addView step
    // below under the caller's attachToParent.
    View root = inflater.inflate(R.layout.item_banner_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.coilImage;
      CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
      if (coilImage == null) {
        break missingId;
      }

      id = R.id.ivNeedMute;
      ImageView ivNeedMute = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedMute == null) {
        break missingId;
      }

      // If this third lookup fails, the two views already found are dropped and only this ID is
      // reported.
      id = R.id.standardGsYVideo;
      StandardGSYVideoPlayer standardGsYVideo = ViewBindings.findChildViewById(rootView, id);
      if (standardGsYVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBannerImageAdapterBinding((RelativeLayout) rootView, coilImage, ivNeedMute,
          standardGsYVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
