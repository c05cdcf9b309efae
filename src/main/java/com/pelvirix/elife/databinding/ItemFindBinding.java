/*
 * Exposes the three text views, collect icon and container, and nested list of the item_find
 * layout as final fields. inflate builds the layout and delegates to bind, which looks each view
 * up by id in a fixed order and constructs the binding only when all seven are found. Otherwise it
 * throws with the resource name of the first absent id. Callers such as list adapters can inflate
 * once and keep the binding to reach the views later without further lookups.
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

import com.pelvirix.baselibrary.view.NoTouchRecyclerView;
import com.pelvirix.elife.R;

public final class ItemFindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView findMessage;

  @NonNull
  public final TextView findTime;

  @NonNull
  public final TextView findTitle;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout linCollect;

  /**
   * Declared as NoTouchRecyclerView, so the layout's view with this id must be that class or one
   * of its subclasses.
   */
  @NonNull
  public final NoTouchRecyclerView recyclerView;

  @NonNull
  public final TextView tvCollect;

  public ItemFindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView findMessage,
      @NonNull TextView findTime, @NonNull TextView findTitle, @NonNull ImageView ivCollect,
      @NonNull LinearLayout linCollect, @NonNull NoTouchRecyclerView recyclerView,
      @NonNull TextView tvCollect) {
    this.rootView = rootView;
    this.findMessage = findMessage;
    this.findTime = findTime;
    this.findTitle = findTitle;
    this.ivCollect = ivCollect;
    this.linCollect = linCollect;
    this.recyclerView = recyclerView;
    this.tvCollect = tvCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params shape the root, while attachment is left to
    // the explicit addView; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Lookups run from findMessage to tvCollect; if, say, findTitle is absent, id holds
    // R.id.findTitle when the break leaves the block, and ivCollect onward are never searched.
    missingId: {
      id = R.id.findMessage;
      TextView findMessage = ViewBindings.findChildViewById(rootView, id);
      if (findMessage == null) {
        break missingId;
      }

      id = R.id.findTime;
      TextView findTime = ViewBindings.findChildViewById(rootView, id);
      if (findTime == null) {
        break missingId;
      }

      id = R.id.findTitle;
      TextView findTitle = ViewBindings.findChildViewById(rootView, id);
      if (findTitle == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.linCollect;
      LinearLayout linCollect = ViewBindings.findChildViewById(rootView, id);
      if (linCollect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoTouchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ItemFindBinding((ConstraintLayout) rootView, findMessage, findTime, findTitle,
          ivCollect, linCollect, recyclerView, tvCollect);
    }
    // Turns the numeric id into its full resource name, so the message reads as a named id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
