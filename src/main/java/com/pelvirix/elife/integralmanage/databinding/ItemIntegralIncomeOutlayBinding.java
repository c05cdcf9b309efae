/*
 * Binds one row of the item_integral_income_outlay layout, a LinearLayout root with seven
 * descendant views: con1, relayout, two ImageViews and three TextViews. inflate builds the tree
 * from the layout and bind resolves each child by id in declaration order, throwing on the first
 * one missing, so a binding that is returned has every field non-null.
 */
package com.pelvirix.elife.integralmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.integralmanage.R;

public final class ItemIntegralIncomeOutlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView icRight;

  @NonNull
  public final ImageView ivJF;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemIntegralIncomeOutlayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout con1, @NonNull ImageView icRight, @NonNull ImageView ivJF,
      @NonNull RelativeLayout relayout, @NonNull TextView tvJf, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.con1 = con1;
    this.icRight = icRight;
    this.ivJF = ivJF;
    this.relayout = relayout;
    this.tvJf = tvJf;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralIncomeOutlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralIncomeOutlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent passed but attach false, the row gets layout params from parent yet the returned
    // view stays the row root that bind casts; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_integral_income_outlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralIncomeOutlayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Seven lookups run in the order con1, icRight, ivJF, relayout, tvJf, tvTime, tvTitle; the
    // first null breaks here and later lookups are skipped.
    missingId: {
      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.icRight;
      ImageView icRight = ViewBindings.findChildViewById(rootView, id);
      if (icRight == null) {
        break missingId;
      }

      id = R.id.ivJF;
      ImageView ivJF = ViewBindings.findChildViewById(rootView, id);
      if (ivJF == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.tvJf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemIntegralIncomeOutlayBinding((LinearLayout) rootView, con1, icRight, ivJF,
          relayout, tvJf, tvTime, tvTitle);
    }
    // For example, with con1 present but icRight absent, id was last set to R.id.icRight, so the
    // message names icRight and not ivJF or any later id, even if those are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
