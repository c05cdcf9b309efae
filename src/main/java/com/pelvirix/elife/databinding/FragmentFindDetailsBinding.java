/*
 * Binds the find details layout: a banner, an image view from the base library, a constraint
 * layout, a share icon, two inner linear layouts, six text views and a web view, all under a
 * LinearLayout root. The two inflate overloads create the view tree and hand it to bind, which
 * searches for all thirteen children in a fixed order. bind returns an instance only after every
 * lookup succeeds; the first missing child stops the search and produces an exception naming its
 * id. Instances keep no state beyond these final references, and getRoot returns the same root
 * object that bind received.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.NoScrollWebView;
import com.pelvirix.baselibrary.view.banner.BannerView;
import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.R;

public final class FragmentFindDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final CoilImageView coilImage;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ImageView ivShare;

  /**
   * Distinct from rootView: this is a child found by its own id, while rootView is the view passed
   * to bind.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout lineTitle;

  @NonNull
  public final TextView tvCheckProduct;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollWebView webview;

  /**
   * Assigns references only; nothing here checks for null, so the non-null guarantee holds for
   * objects built by bind, not for direct constructor calls.
   */
  public FragmentFindDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull CoilImageView coilImage,
      @NonNull ConstraintLayout consRoot, @NonNull ImageView ivShare, @NonNull LinearLayout linRoot,
      @NonNull LinearLayout lineTitle, @NonNull TextView tvCheckProduct,
      @NonNull TextView tvMessage, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull NoScrollWebView webview) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.coilImage = coilImage;
    this.consRoot = consRoot;
    this.ivShare = ivShare;
    this.linRoot = linRoot;
    this.lineTitle = lineTitle;
    this.tvCheckProduct = tvCheckProduct;
    this.tvMessage = tvMessage;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it always receives false, and the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_find_details, parent, false);
    if (attachToParent) {
      // Done before bind, so if a required child is missing, the exception is thrown after the
      // tree is already in parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom and each failure breaks out at once with id set to the id just
    // searched; for example, with bannerView through tvCheckProduct present but tvMessage absent,
    // id is R.id.tvMessage and the six lookups after it never run.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.coilImage;
      CoilImageView coilImage = ViewBindings.findChildViewById(rootView, id);
      if (coilImage == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linRoot;
      LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRoot == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      LinearLayout lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckProduct;
      TextView tvCheckProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProduct == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      NoScrollWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root type throws
      // ClassCastException even when all children were found.
      return new FragmentFindDetailsBinding((LinearLayout) rootView, bannerView, coilImage,
          consRoot, ivShare, linRoot, lineTitle, tvCheckProduct, tvMessage, tvProductName,
          tvProductPrice, tvTime, tvTitle, webview);
    }
    // Converts the failing int id into its package:type/entry resource name, so the message reads
    // like Missing required view with ID: followed by a name ending in id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
