/*
 * Binds the item_mall_store layout, exposing a CoilImageView, an inner LinearLayout and a TextView
 * under a LinearLayout root. inflate creates the views and passes the root to bind, which checks
 * ivStore, lineStore and tvStore in that order. It builds the binding only if all three are
 * present and otherwise throws with the first missing id's name.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.R;

public final class ItemMallStoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoilImageView ivStore;

  @NonNull
  public final LinearLayout lineStore;

  @NonNull
  public final TextView tvStore;

  public ItemMallStoreBinding(@NonNull LinearLayout rootView, @NonNull CoilImageView ivStore,
      @NonNull LinearLayout lineStore, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.lineStore = lineStore;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params only; the addView below attaches it, and fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_mall_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallStoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // A break from any of the three checks leaves id set to that view's id, so the exception below
    // names exactly that view.
    missingId: {
      id = R.id.ivStore;
      CoilImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.lineStore;
      LinearLayout lineStore = ViewBindings.findChildViewById(rootView, id);
      if (lineStore == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // Both the root and lineStore are LinearLayouts, but only the root is cast; lineStore must
      // come from the id lookup.
      return new ItemMallStoreBinding((LinearLayout) rootView, ivStore, lineStore, tvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
