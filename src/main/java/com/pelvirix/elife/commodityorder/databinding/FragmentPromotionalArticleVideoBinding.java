/*
 * Binds the views of the fragment_promotional_article_video layout to typed fields: a video
 * player, a mute icon, a progress bar, a container, a text view and a web view. inflate inflates
 * the layout, attaches it to a parent only on request, and passes the root to bind. bind looks up
 * the six children by id in a fixed order and either returns the object or throws, naming the
 * first missing id.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.GSYVideoPlayer;
import com.pelvirix.elife.commodityorder.R;

public final class FragmentPromotionalArticleVideoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires it to be a LinearLayout and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GSYVideoPlayer gsyVideoBanner;

  @NonNull
  public final ImageView ivNeedMute;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relayoutGsVideo;

  @NonNull
  public final TextView tvNoting;

  @NonNull
  public final WebView webview;

  /**
   * Stores the given views without checking them; bind is what ensures every argument is non-null.
   */
  public FragmentPromotionalArticleVideoBinding(@NonNull LinearLayout rootView,
      @NonNull GSYVideoPlayer gsyVideoBanner, @NonNull ImageView ivNeedMute,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relayoutGsVideo,
      @NonNull TextView tvNoting, @NonNull WebView webview) {
    this.rootView = rootView;
    this.gsyVideoBanner = gsyVideoBanner;
    this.ivNeedMute = ivNeedMute;
    this.progressBar = progressBar;
    this.relayoutGsVideo = relayoutGsVideo;
    this.tvNoting = tvNoting;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionalArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionalArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. The addView below does that, and it throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_promotional_article_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionalArticleVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out on a null leaves id pointing at the
    // missing view.
    missingId: {
      id = R.id.gsyVideoBanner;
      GSYVideoPlayer gsyVideoBanner = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoBanner == null) {
        break missingId;
      }

      id = R.id.ivNeedMute;
      ImageView ivNeedMute = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedMute == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relayoutGsVideo;
      RelativeLayout relayoutGsVideo = ViewBindings.findChildViewById(rootView, id);
      if (relayoutGsVideo == null) {
        break missingId;
      }

      id = R.id.tvNoting;
      TextView tvNoting = ViewBindings.findChildViewById(rootView, id);
      if (tvNoting == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentPromotionalArticleVideoBinding((LinearLayout) rootView, gsyVideoBanner,
          ivNeedMute, progressBar, relayoutGsVideo, tvNoting, webview);
    }
    // Example: if gsyVideoBanner, ivNeedMute and progressBar are found but relayoutGsVideo is not,
    // id holds R.id.relayoutGsVideo and the message ends with a name such as
    // package:id/relayoutGsVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
