/*
 * Binds the pop_more_goods_action layout: an image view, three linear layouts and two plain views
 * under a LinearLayout root. The inflate overloads inflate that layout and call bind. bind
 * resolves each child by id in order and builds the binding only when all six are present. If one
 * is absent, it throws a NullPointerException that names the first missing id.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.commodityorder.R;

public final class PopMoreGoodsActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the iv4 id; nothing else in the binding sets or reads it.
   */
  @NonNull
  public final ImageView thumbIcon;

  @NonNull
  public final LinearLayout addGoodsIntroLine;

  @NonNull
  public final LinearLayout goodsArticlesLine;

  @NonNull
  public final LinearLayout shortVideoLine;

  /**
   * This field and goodsArticlesView are typed as plain View, so a view of any class carrying the
   * matching id satisfies the lookup.
   */
  @NonNull
  public final View addGoodsIntroView;

  @NonNull
  public final View goodsArticlesView;

  public PopMoreGoodsActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbIcon,
      @NonNull LinearLayout addGoodsIntroLine, @NonNull LinearLayout goodsArticlesLine,
      @NonNull LinearLayout shortVideoLine, @NonNull View addGoodsIntroView,
      @NonNull View goodsArticlesView) {
    this.rootView = rootView;
    this.thumbIcon = thumbIcon;
    this.addGoodsIntroLine = addGoodsIntroLine;
    this.goodsArticlesLine = goodsArticlesLine;
    this.shortVideoLine = shortVideoLine;
    this.addGoodsIntroView = addGoodsIntroView;
    this.goodsArticlesView = goodsArticlesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreGoodsActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps whatever layout params
    // inflation gives it without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreGoodsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's root, not the parent, is what bind receives. The
    // root is added by hand afterwards.
    View root = inflater.inflate(R.layout.pop_more_goods_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreGoodsActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here fixes which id is reported when several are missing: the first null in this
      // sequence ends the block.
      id = R.id.iv4;
      ImageView thumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbIcon == null) {
        break missingId;
      }

      id = R.id.lineAddGoodsIntro;
      LinearLayout addGoodsIntroLine = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsIntroLine == null) {
        break missingId;
      }

      id = R.id.lineGoodsArticles;
      LinearLayout goodsArticlesLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsArticlesLine == null) {
        break missingId;
      }

      id = R.id.lineShortVideo;
      LinearLayout shortVideoLine = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoLine == null) {
        break missingId;
      }

      id = R.id.viewAddGoodsIntro;
      View addGoodsIntroView = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsIntroView == null) {
        break missingId;
      }

      id = R.id.viewGoodsArticles;
      View goodsArticlesView = ViewBindings.findChildViewById(rootView, id);
      if (goodsArticlesView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new PopMoreGoodsActionBinding((LinearLayout) rootView, thumbIcon, addGoodsIntroLine,
          goodsArticlesLine, shortVideoLine, addGoodsIntroView, goodsArticlesView);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
