/*
 * Binds the item_certificate layout: a RelativeLayout root with a CoilImageView, an ImageView and
 * a video player view, all of them required. Either inflate overload creates the view and passes
 * it to bind. bind looks up the three IDs in order and either returns a binding with every field
 * set or throws a NullPointerException naming the first ID it could not find. Callers that already
 * hold an inflated view can call bind directly.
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
import com.pelvirix.baselibrary.view.GSYVideoPlayer;
import com.pelvirix.baselibrary.view.coil.CoilImageView;

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CoilImageView addCertificate;

  @NonNull
  public final ImageView ivDeleteIcon;

  /**
   * Typed as com.pelvirix.baselibrary.view.GSYVideoPlayer, not the StandardGSYVideoPlayer used in
   * ItemBannerImageAdapterBinding, even though the ID name matches.
   */
  @NonNull
  public final GSYVideoPlayer standardGsYVideo;

  public ItemCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull CoilImageView addCertificate, @NonNull ImageView ivDeleteIcon,
      @NonNull GSYVideoPlayer standardGsYVideo) {
    this.rootView = rootView;
    this.addCertificate = addCertificate;
    this.ivDeleteIcon = ivDeleteIcon;
    this.standardGsYVideo = standardGsYVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.addCertificate;
      CoilImageView addCertificate = ViewBindings.findChildViewById(rootView, id);
      if (addCertificate == null) {
        break missingId;
      }

      // The field is ivDeleteIcon while the layout ID is iv_deleteIcon, which mixes an underscore
      // with camel case, so searching the layout for the field name will not find it.
      id = R.id.iv_deleteIcon;
      ImageView ivDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteIcon == null) {
        break missingId;
      }

      id = R.id.standardGsYVideo;
      // The generic lookup infers GSYVideoPlayer from this declaration, so a view of another class
      // under this ID throws ClassCastException here.
      GSYVideoPlayer standardGsYVideo = ViewBindings.findChildViewById(rootView, id);
      if (standardGsYVideo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root class.
      return new ItemCertificateBinding((RelativeLayout) rootView, addCertificate, ivDeleteIcon,
          standardGsYVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
