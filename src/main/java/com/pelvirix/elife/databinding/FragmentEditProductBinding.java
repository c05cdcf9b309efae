/*
 * Binds the views of the product-editing layout, rooted at a LinearLayout, to typed final fields.
 * Both inflate methods inflate the layout and pass its root to bind, and bind can also wrap an
 * existing hierarchy. bind looks up each required child by id in a fixed order and throws, naming
 * the first one missing, as soon as a lookup returns null. Otherwise it creates the binding with
 * all thirteen fields set.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.banner.BannerView;
import com.pelvirix.elife.R;

/**
 * Fields are final and set only in the constructor, so one instance always refers to one inflated
 * hierarchy.
 */
public final class FragmentEditProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerView bannerImageView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etRecommendedReason;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Declared as a TextView, so bind requires the view under this id to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView linePJ;

  @NonNull
  public final LinearLayout lineProductName;

  /**
   * Only located and stored. This binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddSC;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRecommendedReasonNum;

  /**
   * Assigns the thirteen arguments without checking them. Going through bind is what guarantees
   * that every one is present and of its declared type.
   */
  public FragmentEditProductBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerImageView, @NonNull Button btnCommit,
      @NonNull EditText etRecommendedReason, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull TextView linePJ, @NonNull LinearLayout lineProductName,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAddSC, @NonNull TextView tvDes,
      @NonNull TextView tvProductName, @NonNull TextView tvRecommendedReasonNum) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.btnCommit = btnCommit;
    this.etRecommendedReason = etRecommendedReason;
    this.line1 = line1;
    this.line2 = line2;
    this.linePJ = linePJ;
    this.lineProductName = lineProductName;
    this.recycleView = recycleView;
    this.tvAddSC = tvAddSC;
    this.tvDes = tvDes;
    this.tvProductName = tvProductName;
    this.tvRecommendedReasonNum = tvRecommendedReasonNum;
  }

  /**
   * Returns the stored LinearLayout, narrowing the View return type of ViewBinding so no cast is
   * needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The returned view is then the layout root that
    // bind expects, while a given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_edit_product, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, by appending the root as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProductBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies which view was absent.
    int id;
    // A null lookup breaks out to the throw below, skipping the constructor. With both line1 and
    // tvDes missing, the message names line1, because it is checked first.
    missingId: {
      id = R.id.bannerImageView;
      BannerView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etRecommendedReason;
      EditText etRecommendedReason = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendedReason == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linePJ;
      TextView linePJ = ViewBindings.findChildViewById(rootView, id);
      if (linePJ == null) {
        break missingId;
      }

      id = R.id.lineProductName;
      LinearLayout lineProductName = ViewBindings.findChildViewById(rootView, id);
      if (lineProductName == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // A view of another class under this id raises ClassCastException at this assignment, not
      // the missing-view exception.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvAddSC;
      TextView tvAddSC = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSC == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRecommendedReasonNum;
      TextView tvRecommendedReasonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedReasonNum == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentEditProductBinding((LinearLayout) rootView, bannerImageView, btnCommit,
          etRecommendedReason, line1, line2, linePJ, lineProductName, recycleView, tvAddSC, tvDes,
          tvProductName, tvRecommendedReasonNum);
    }
    // Reached only through a break. Reports the missing view by resource name, for example
    // "com.pelvirix.elife:id/btnCommit".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a caller never gets a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
