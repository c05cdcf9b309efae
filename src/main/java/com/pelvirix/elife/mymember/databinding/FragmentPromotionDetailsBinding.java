/*
 * Holds direct references to the promotion details layout: ImageView, LinearLayout and TextView
 * fields grouped under the suffixes CheckNumber, OrderZHNumber, ShareNumber and ZHL, plus
 * linProTitle, tvProductName, a loading tip, a list and its refresh layout. inflate builds the
 * tree and passes it to bind, which looks up all seventeen views below the root in a fixed order
 * and throws with the resource name of the first one missing. Only bind checks that the views
 * exist; the constructor stores whatever it receives.
 */
package com.pelvirix.elife.mymember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.loadingtip.LoadingTip;
import com.pelvirix.elife.mymember.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_promotion_details.
 */
public final class FragmentPromotionDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given, so it is the same
   * object the caller passed in.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * One ImageView for each of the suffixes CheckNumber, OrderZHNumber, ShareNumber and ZHL; the
   * LinearLayout and TextView fields below reuse the same four suffixes.
   */
  @NonNull
  public final ImageView ivCheckNumber;

  @NonNull
  public final ImageView ivOrderZHNumber;

  @NonNull
  public final ImageView ivShareNumber;

  @NonNull
  public final ImageView ivZHL;

  @NonNull
  public final LinearLayout linCheckNumber;

  @NonNull
  public final LinearLayout linOrderZHNumber;

  /**
   * The only LinearLayout without a matching ImageView or TextView suffix; tvProductName likewise
   * has no container field of its own.
   */
  @NonNull
  public final LinearLayout linProTitle;

  @NonNull
  public final LinearLayout linShareNumber;

  @NonNull
  public final LinearLayout linZHL;

  @NonNull
  public final LoadingTip loadingTip;

  /**
   * The list and its SmartRefreshLayout are separate fields; this class sets neither an adapter
   * nor a refresh listener, so that setup is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvOrderZHNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvZHL;

  /**
   * Parameters follow the field order exactly; with eighteen views of only five types, swapping
   * two of the same type still compiles and binds the wrong view, whereas bind passes them in the
   * right order.
   */
  public FragmentPromotionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckNumber, @NonNull ImageView ivOrderZHNumber,
      @NonNull ImageView ivShareNumber, @NonNull ImageView ivZHL,
      @NonNull LinearLayout linCheckNumber, @NonNull LinearLayout linOrderZHNumber,
      @NonNull LinearLayout linProTitle, @NonNull LinearLayout linShareNumber,
      @NonNull LinearLayout linZHL, @NonNull LoadingTip loadingTip,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCheckNumber, @NonNull TextView tvOrderZHNumber,
      @NonNull TextView tvProductName, @NonNull TextView tvShareNumber, @NonNull TextView tvZHL) {
    this.rootView = rootView;
    this.ivCheckNumber = ivCheckNumber;
    this.ivOrderZHNumber = ivOrderZHNumber;
    this.ivShareNumber = ivShareNumber;
    this.ivZHL = ivZHL;
    this.linCheckNumber = linCheckNumber;
    this.linOrderZHNumber = linOrderZHNumber;
    this.linProTitle = linProTitle;
    this.linShareNumber = linShareNumber;
    this.linZHL = linZHL;
    this.loadingTip = loadingTip;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvCheckNumber = tvCheckNumber;
    this.tvOrderZHNumber = tvOrderZHNumber;
    this.tvProductName = tvProductName;
    this.tvShareNumber = tvShareNumber;
    this.tvZHL = tvZHL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_promotion_details, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and reaches the
    // message below.
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      id = R.id.ivCheckNumber;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup, so such a root fails on this first lookup and the message
      // names ivCheckNumber.
      ImageView ivCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNumber == null) {
        break missingId;
      }

      id = R.id.ivOrderZHNumber;
      ImageView ivOrderZHNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderZHNumber == null) {
        break missingId;
      }

      id = R.id.ivShareNumber;
      ImageView ivShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNumber == null) {
        break missingId;
      }

      id = R.id.ivZHL;
      ImageView ivZHL = ViewBindings.findChildViewById(rootView, id);
      if (ivZHL == null) {
        break missingId;
      }

      id = R.id.linCheckNumber;
      LinearLayout linCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (linCheckNumber == null) {
        break missingId;
      }

      id = R.id.linOrderZHNumber;
      LinearLayout linOrderZHNumber = ViewBindings.findChildViewById(rootView, id);
      if (linOrderZHNumber == null) {
        break missingId;
      }

      id = R.id.linProTitle;
      LinearLayout linProTitle = ViewBindings.findChildViewById(rootView, id);
      if (linProTitle == null) {
        break missingId;
      }

      id = R.id.linShareNumber;
      LinearLayout linShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (linShareNumber == null) {
        break missingId;
      }

      id = R.id.linZHL;
      LinearLayout linZHL = ViewBindings.findChildViewById(rootView, id);
      if (linZHL == null) {
        break missingId;
      }

      // The result is cast to LoadingTip on assignment, so a view of another type at this id
      // throws ClassCastException instead of taking the missing-id path; the same holds for every
      // typed lookup here.
      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCheckNumber;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderZHNumber;
      TextView tvOrderZHNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderZHNumber == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvShareNumber;
      TextView tvShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNumber == null) {
        break missingId;
      }

      id = R.id.tvZHL;
      // Last lookup: only when all seventeen are non-null does the block reach the constructor
      // call below.
      TextView tvZHL = ViewBindings.findChildViewById(rootView, id);
      if (tvZHL == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException.
      return new FragmentPromotionDetailsBinding((LinearLayout) rootView, ivCheckNumber,
          ivOrderZHNumber, ivShareNumber, ivZHL, linCheckNumber, linOrderZHNumber, linProTitle,
          linShareNumber, linZHL, loadingTip, recycleView, smartRefresh, tvCheckNumber,
          tvOrderZHNumber, tvProductName, tvShareNumber, tvZHL);
    }
    // For example, a layout without tvZHL passes sixteen checks, breaks here with id set to
    // R.id.tvZHL, and the exception message ends with that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
