/*
 * Holds typed references to the views of the item_add_goods_intro layout, so callers skip repeated
 * id lookups. Both inflate overloads end in bind, and bind can also be called directly on a root
 * that is already inflated. bind fails fast when a required child is absent, and the object keeps
 * no state beyond these view references.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.commodityorder.R;

public final class ItemAddGoodsIntroBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CoilImageView addGoodsIntro;

  @NonNull
  public final ImageView deleteIcon;

  public ItemAddGoodsIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull CoilImageView addGoodsIntro, @NonNull ImageView deleteIcon) {
    this.rootView = rootView;
    this.addGoodsIntro = addGoodsIntro;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddGoodsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddGoodsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent, so
    // bind gets the right view. The parent only lends layout params, and attaching is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.item_add_goods_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddGoodsIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block while id still holds the id that failed, so the message below
    // names the first missing view in lookup order.
    missingId: {
      id = R.id.addGoodsIntro;
      CoilImageView addGoodsIntro = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsIntro == null) {
        break missingId;
      }

      id = R.id.iv_deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemAddGoodsIntroBinding((RelativeLayout) rootView, addGoodsIntro, deleteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
