/*
 * Binds the fragment_add_introduction layout to typed view references. inflate turns the layout
 * into a tree and hands its LinearLayout root to bind. bind finds fourteen child views by id,
 * checking them in a fixed order, and stores them with the root in the final fields of a new
 * instance. Among the stored types are a RecyclerView, a NestedScrollView and a GSYVideoPlayer
 * from the base library. A layout lacking any of the ids makes bind throw instead of returning an
 * instance. Callers then use the fields for individual views and getRoot for the whole tree.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.GSYVideoPlayer;
import com.pelvirix.elife.commodityorder.R;

public final class FragmentAddIntroductionBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addVideo;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout lineAddGoodsIntro;

  @NonNull
  public final RecyclerView recycleCareImage;

  @NonNull
  public final RelativeLayout relayout;

  /**
   * Bound from the id scroll_view, not scrollView, so the layout must keep that underscore name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A base-library video player. bind's lookup only matches the id standardGsYVideo, so the layout
   * must declare that id on a view of this class, or the assignment in bind fails.
   */
  @NonNull
  public final GSYVideoPlayer standardGsYVideo;

  @NonNull
  public final TextView tvAddIntro;

  @NonNull
  public final TextView tvImageIntro;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvVideoIntro;

  public FragmentAddIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addVideo, @NonNull Button btnCommit, @NonNull EditText etContent,
      @NonNull ImageView iv1, @NonNull ImageView ivDelete, @NonNull LinearLayout lineAddGoodsIntro,
      @NonNull RecyclerView recycleCareImage, @NonNull RelativeLayout relayout,
      @NonNull NestedScrollView scrollView, @NonNull GSYVideoPlayer standardGsYVideo,
      @NonNull TextView tvAddIntro, @NonNull TextView tvImageIntro, @NonNull TextView tvLength,
      @NonNull TextView tvVideoIntro) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.iv1 = iv1;
    this.ivDelete = ivDelete;
    this.lineAddGoodsIntro = lineAddGoodsIntro;
    this.recycleCareImage = recycleCareImage;
    this.relayout = relayout;
    this.scrollView = scrollView;
    this.standardGsYVideo = standardGsYVideo;
    this.tvAddIntro = tvAddIntro;
    this.tvImageIntro = tvImageIntro;
    this.tvLength = tvLength;
    this.tvVideoIntro = tvVideoIntro;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The root gets no LayoutParams from its layout attributes until
    // a caller adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root and not parent. Otherwise bind
    // would receive the parent and cast that.
    View root = inflater.inflate(R.layout.fragment_add_introduction, parent, false);
    // Manual attach. attachToParent = true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched for. On a break it names the first missing
    // view in this order, from addVideo through tvVideoIntro.
    missingId: {
      id = R.id.addVideo;
      LinearLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // btnCommit is also an id in the dialog_yibei binding. Each lookup is limited to the tree
      // under rootView, so each layout resolves its own button.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lineAddGoodsIntro;
      LinearLayout lineAddGoodsIntro = ViewBindings.findChildViewById(rootView, id);
      if (lineAddGoodsIntro == null) {
        break missingId;
      }

      id = R.id.recycleCareImage;
      RecyclerView recycleCareImage = ViewBindings.findChildViewById(rootView, id);
      if (recycleCareImage == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.standardGsYVideo;
      // The lookup is generic and typed by this local variable. A view with this id that is not a
      // GSYVideoPlayer raises ClassCastException at this assignment, not a missing-id error.
      GSYVideoPlayer standardGsYVideo = ViewBindings.findChildViewById(rootView, id);
      if (standardGsYVideo == null) {
        break missingId;
      }

      id = R.id.tvAddIntro;
      TextView tvAddIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAddIntro == null) {
        break missingId;
      }

      id = R.id.tvImageIntro;
      TextView tvImageIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvImageIntro == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvVideoIntro;
      TextView tvVideoIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoIntro == null) {
        break missingId;
      }

      // Only reached after all fourteen views are found. The root cast throws ClassCastException
      // if the view passed in is not a LinearLayout.
      return new FragmentAddIntroductionBinding((LinearLayout) rootView, addVideo, btnCommit,
          etContent, iv1, ivDelete, lineAddGoodsIntro, recycleCareImage, relayout, scrollView,
          standardGsYVideo, tvAddIntro, tvImageIntro, tvLength, tvVideoIntro);
    }
    // The id is turned into a package:id/entry name. For example, a missing length label yields
    // "Missing required view with ID: " followed by a name ending in id/tvLength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
