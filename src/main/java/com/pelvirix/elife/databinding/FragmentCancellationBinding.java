/*
 * Binds the fragment_cancellation layout and holds typed references to its root LinearLayout and
 * 21 children: one Button, two ConstraintLayouts, seven ImageViews and eleven TextViews. Both
 * inflate overloads inflate the layout unattached and then call bind. bind resolves every child id
 * within the root, one after another, before it builds the instance. The first id that is absent
 * ends the search, and a NullPointerException names that id. The binding keeps no state beyond
 * these final references, so each inflate or bind call produces an independent set tied to one
 * view tree.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.R;

/**
 * Binding for R.layout.fragment_cancellation.
 */
public final class FragmentCancellationBinding implements ViewBinding {
  /**
   * The root is filled by casting the view passed to bind rather than by looking it up, so it is
   * the one reference that bind never checks for presence.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the only Button in the binding. Its id is the first one bind checks, so a layout that
   * lacks it reports this id even if other views are missing too.
   */
  @NonNull
  public final Button btnCancellation;

  /**
   * Typed as ConstraintLayout, so if the layout declares another class under this id, the
   * assignment in bind fails with a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout conAccountQY;

  @NonNull
  public final ConstraintLayout conCondition;

  @NonNull
  public final ImageView ivConditionFour;

  @NonNull
  public final ImageView ivConditionOne;

  @NonNull
  public final ImageView ivConditionThree;

  @NonNull
  public final ImageView ivConditionTwo;

  @NonNull
  public final ImageView ivTipOne;

  @NonNull
  public final ImageView ivTipThree;

  @NonNull
  public final ImageView ivTipTwo;

  @NonNull
  public final TextView tvAccountQY;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionFour;

  @NonNull
  public final TextView tvConditionOne;

  @NonNull
  public final TextView tvConditionThree;

  @NonNull
  public final TextView tvConditionTwo;

  @NonNull
  public final TextView tvReturnRegister;

  @NonNull
  public final TextView tvReturnRegisterContent;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipThree;

  @NonNull
  public final TextView tvTipTwo;

  /**
   * Takes 22 arguments in field order. Swapping two of the same type, such as ivTipThree and
   * ivTipTwo, still compiles but binds the wrong views, so the call in bind must keep the same
   * order.
   */
  public FragmentCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancellation, @NonNull ConstraintLayout conAccountQY,
      @NonNull ConstraintLayout conCondition, @NonNull ImageView ivConditionFour,
      @NonNull ImageView ivConditionOne, @NonNull ImageView ivConditionThree,
      @NonNull ImageView ivConditionTwo, @NonNull ImageView ivTipOne,
      @NonNull ImageView ivTipThree, @NonNull ImageView ivTipTwo, @NonNull TextView tvAccountQY,
      @NonNull TextView tvCondition, @NonNull TextView tvConditionFour,
      @NonNull TextView tvConditionOne, @NonNull TextView tvConditionThree,
      @NonNull TextView tvConditionTwo, @NonNull TextView tvReturnRegister,
      @NonNull TextView tvReturnRegisterContent, @NonNull TextView tvTipOne,
      @NonNull TextView tvTipThree, @NonNull TextView tvTipTwo) {
    this.rootView = rootView;
    this.btnCancellation = btnCancellation;
    this.conAccountQY = conAccountQY;
    this.conCondition = conCondition;
    this.ivConditionFour = ivConditionFour;
    this.ivConditionOne = ivConditionOne;
    this.ivConditionThree = ivConditionThree;
    this.ivConditionTwo = ivConditionTwo;
    this.ivTipOne = ivTipOne;
    this.ivTipThree = ivTipThree;
    this.ivTipTwo = ivTipTwo;
    this.tvAccountQY = tvAccountQY;
    this.tvCondition = tvCondition;
    this.tvConditionFour = tvConditionFour;
    this.tvConditionOne = tvConditionOne;
    this.tvConditionThree = tvConditionThree;
    this.tvConditionTwo = tvConditionTwo;
    this.tvReturnRegister = tvReturnRegister;
    this.tvReturnRegisterContent = tvReturnRegisterContent;
    this.tvTipOne = tvTipOne;
    this.tvTipThree = tvTipThree;
    this.tvTipTwo = tvTipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, which the caller must add to a container or return from the fragment.
   */
  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. The optional addView
    // below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.fragment_cancellation, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labelled block knows which view
    // was absent.
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      // If btnCancellation is absent, no other lookup runs and the message names btnCancellation.
      id = R.id.btnCancellation;
      Button btnCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellation == null) {
        break missingId;
      }

      id = R.id.conAccountQY;
      ConstraintLayout conAccountQY = ViewBindings.findChildViewById(rootView, id);
      if (conAccountQY == null) {
        break missingId;
      }

      id = R.id.conCondition;
      ConstraintLayout conCondition = ViewBindings.findChildViewById(rootView, id);
      if (conCondition == null) {
        break missingId;
      }

      // The condition icons are checked Four, One, Three, Two, in alphabetical order of the names.
      // For example, with ivConditionOne and ivConditionTwo both missing, the message names
      // ivConditionOne.
      id = R.id.ivConditionFour;
      ImageView ivConditionFour = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionFour == null) {
        break missingId;
      }

      id = R.id.ivConditionOne;
      ImageView ivConditionOne = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionOne == null) {
        break missingId;
      }

      id = R.id.ivConditionThree;
      ImageView ivConditionThree = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionThree == null) {
        break missingId;
      }

      id = R.id.ivConditionTwo;
      ImageView ivConditionTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivConditionTwo == null) {
        break missingId;
      }

      // The tip icons follow the same alphabetical order: One, Three, Two.
      id = R.id.ivTipOne;
      ImageView ivTipOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTipOne == null) {
        break missingId;
      }

      id = R.id.ivTipThree;
      ImageView ivTipThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTipThree == null) {
        break missingId;
      }

      id = R.id.ivTipTwo;
      ImageView ivTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTwo == null) {
        break missingId;
      }

      id = R.id.tvAccountQY;
      TextView tvAccountQY = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountQY == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvConditionFour;
      TextView tvConditionFour = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionFour == null) {
        break missingId;
      }

      id = R.id.tvConditionOne;
      TextView tvConditionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionOne == null) {
        break missingId;
      }

      id = R.id.tvConditionThree;
      TextView tvConditionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionThree == null) {
        break missingId;
      }

      id = R.id.tvConditionTwo;
      TextView tvConditionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTwo == null) {
        break missingId;
      }

      // tvReturnRegister is checked before tvReturnRegisterContent, so if both are missing, the
      // message names tvReturnRegister.
      id = R.id.tvReturnRegister;
      TextView tvReturnRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRegister == null) {
        break missingId;
      }

      id = R.id.tvReturnRegisterContent;
      TextView tvReturnRegisterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRegisterContent == null) {
        break missingId;
      }

      id = R.id.tvTipOne;
      TextView tvTipOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipOne == null) {
        break missingId;
      }

      id = R.id.tvTipThree;
      TextView tvTipThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTipThree == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means all 21 children were found.
      id = R.id.tvTipTwo;
      TextView tvTipTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException.
      return new FragmentCancellationBinding((LinearLayout) rootView, btnCancellation, conAccountQY,
          conCondition, ivConditionFour, ivConditionOne, ivConditionThree, ivConditionTwo,
          ivTipOne, ivTipThree, ivTipTwo, tvAccountQY, tvCondition, tvConditionFour,
          tvConditionOne, tvConditionThree, tvConditionTwo, tvReturnRegister,
          tvReturnRegisterContent, tvTipOne, tvTipThree, tvTipTwo);
    }
    // getResourceName gives the id in package:type/entry form, and throws
    // Resources.NotFoundException for an id that is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child ends here. A caller sees a NullPointerException whose message carries
    // the resource name, never a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
