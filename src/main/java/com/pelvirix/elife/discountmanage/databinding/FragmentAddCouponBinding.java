/*
 * Binds the fragment_add_coupon layout by looking up thirty-eight views under a LinearLayout root
 * and keeping them in final fields, so callers read fields instead of searching the tree. Both
 * inflate overloads lead into bind, which checks every ID in a fixed order and calls the
 * constructor only after all of them are found. If any lookup fails, bind throws a
 * NullPointerException naming the first absent ID, and no binding is built. Fields are set once
 * and never reassigned, so an instance stays tied to the view tree it was built from.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.discountmanage.R;

/**
 * ViewBinding asks only for getRoot. Every other view is reached through the public fields below.
 */
public final class FragmentAddCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCreateCoupon;

  /**
   * Despite the et prefix, this and most et fields are TextView. Only etCouponCountContent,
   * etCouponPriceContent and etProductQGContent are typed EditText, so only those three expose
   * EditText methods without a cast.
   */
  @NonNull
  public final TextView etChooseEndTime;

  @NonNull
  public final TextView etChooseEndTimeContent;

  @NonNull
  public final TextView etChooseStartTime;

  @NonNull
  public final TextView etChooseStartTimeContent;

  @NonNull
  public final TextView etCouponCount;

  @NonNull
  public final EditText etCouponCountContent;

  @NonNull
  public final TextView etCouponPrice;

  @NonNull
  public final EditText etCouponPriceContent;

  @NonNull
  public final TextView etProduct;

  @NonNull
  public final TextView etProductContent;

  @NonNull
  public final EditText etProductQGContent;

  @NonNull
  public final TextView etProductQGCount;

  @NonNull
  public final TextView etUser;

  @NonNull
  public final TextView etUserContent;

  @NonNull
  public final TextView etYuan;

  @NonNull
  public final TextView etZhang;

  @NonNull
  public final ImageView ivArrowRight1;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivArrowRight3;

  @NonNull
  public final ImageView ivArrowRight4;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout linChooseEndTime;

  @NonNull
  public final LinearLayout linChooseStartTime;

  @NonNull
  public final LinearLayout linCouponCount;

  @NonNull
  public final LinearLayout linCouponPrice;

  @NonNull
  public final LinearLayout linProduct;

  @NonNull
  public final LinearLayout linProductQGCount;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final LinearLayout lineTip;

  @NonNull
  public final TextView tvTip;

  /**
   * view1 through view7 are typed only as View, so code that needs a subtype has to cast them
   * itself.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  public FragmentAddCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreateCoupon,
      @NonNull TextView etChooseEndTime, @NonNull TextView etChooseEndTimeContent,
      @NonNull TextView etChooseStartTime, @NonNull TextView etChooseStartTimeContent,
      @NonNull TextView etCouponCount, @NonNull EditText etCouponCountContent,
      @NonNull TextView etCouponPrice, @NonNull EditText etCouponPriceContent,
      @NonNull TextView etProduct, @NonNull TextView etProductContent,
      @NonNull EditText etProductQGContent, @NonNull TextView etProductQGCount,
      @NonNull TextView etUser, @NonNull TextView etUserContent, @NonNull TextView etYuan,
      @NonNull TextView etZhang, @NonNull ImageView ivArrowRight1, @NonNull ImageView ivArrowRight2,
      @NonNull ImageView ivArrowRight3, @NonNull ImageView ivArrowRight4, @NonNull ImageView ivTip,
      @NonNull LinearLayout linChooseEndTime, @NonNull LinearLayout linChooseStartTime,
      @NonNull LinearLayout linCouponCount, @NonNull LinearLayout linCouponPrice,
      @NonNull LinearLayout linProduct, @NonNull LinearLayout linProductQGCount,
      @NonNull LinearLayout linUser, @NonNull LinearLayout lineTip, @NonNull TextView tvTip,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.btnCreateCoupon = btnCreateCoupon;
    this.etChooseEndTime = etChooseEndTime;
    this.etChooseEndTimeContent = etChooseEndTimeContent;
    this.etChooseStartTime = etChooseStartTime;
    this.etChooseStartTimeContent = etChooseStartTimeContent;
    this.etCouponCount = etCouponCount;
    this.etCouponCountContent = etCouponCountContent;
    this.etCouponPrice = etCouponPrice;
    this.etCouponPriceContent = etCouponPriceContent;
    this.etProduct = etProduct;
    this.etProductContent = etProductContent;
    this.etProductQGContent = etProductQGContent;
    this.etProductQGCount = etProductQGCount;
    this.etUser = etUser;
    this.etUserContent = etUserContent;
    this.etYuan = etYuan;
    this.etZhang = etZhang;
    this.ivArrowRight1 = ivArrowRight1;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivArrowRight3 = ivArrowRight3;
    this.ivArrowRight4 = ivArrowRight4;
    this.ivTip = ivTip;
    this.linChooseEndTime = linChooseEndTime;
    this.linChooseStartTime = linChooseStartTime;
    this.linCouponCount = linCouponCount;
    this.linCouponPrice = linCouponPrice;
    this.linProduct = linProduct;
    this.linProductQGCount = linProductQGCount;
    this.linUser = linUser;
    this.lineTip = lineTip;
    this.tvTip = tvTip;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the LinearLayout passed to the constructor, the same object on every call, typed more
   * narrowly than View through a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the XML are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static FragmentAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent is used only to build the root's layout params. Any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_add_coupon, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind checks it. If bind then throws, the new view is still left
    // inside parent.
    return bind(root);
  }

  /**
   * Looks up each view by ID in a fixed order and stops at the first one that is absent. The
   * constructor runs only once all thirty-eight lookups succeed, so a partly filled binding is
   * never returned.
   */
  @NonNull
  public static FragmentAddCouponBinding bind(@NonNull View rootView) {
    // Only view1 uses this shared local, named view. Every other lookup declares its own local,
    // and this one is passed on as view1.
    View view;
    int id;
    // Each break jumps out of the labelled block to the throw below it. The block is left normally
    // only through its return, so the throw runs just when a lookup has failed.
    missingId:
    {
      // id is set before every lookup so that on failure it names the view that was missing. For
      // example, if etCouponCount is absent, the break happens with id equal to
      // R.id.etCouponCount, and the message reports that resource name.
      id = R.id.btnCreateCoupon;
      // The result type is inferred from the assignment. A view that exists under this ID but has
      // a different class throws ClassCastException here rather than returning null.
      Button btnCreateCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCoupon == null) {
        break missingId;
      }

      id = R.id.etChooseEndTime;
      TextView etChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etChooseEndTime == null) {
        break missingId;
      }

      id = R.id.etChooseEndTimeContent;
      TextView etChooseEndTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (etChooseEndTimeContent == null) {
        break missingId;
      }

      id = R.id.etChooseStartTime;
      TextView etChooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etChooseStartTime == null) {
        break missingId;
      }

      id = R.id.etChooseStartTimeContent;
      TextView etChooseStartTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (etChooseStartTimeContent == null) {
        break missingId;
      }

      id = R.id.etCouponCount;
      TextView etCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCount == null) {
        break missingId;
      }

      id = R.id.etCouponCountContent;
      EditText etCouponCountContent = ViewBindings.findChildViewById(rootView, id);
      if (etCouponCountContent == null) {
        break missingId;
      }

      id = R.id.etCouponPrice;
      TextView etCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCouponPrice == null) {
        break missingId;
      }

      id = R.id.etCouponPriceContent;
      EditText etCouponPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (etCouponPriceContent == null) {
        break missingId;
      }

      id = R.id.etProduct;
      TextView etProduct = ViewBindings.findChildViewById(rootView, id);
      if (etProduct == null) {
        break missingId;
      }

      id = R.id.etProductContent;
      TextView etProductContent = ViewBindings.findChildViewById(rootView, id);
      if (etProductContent == null) {
        break missingId;
      }

      id = R.id.etProductQGContent;
      EditText etProductQGContent = ViewBindings.findChildViewById(rootView, id);
      if (etProductQGContent == null) {
        break missingId;
      }

      id = R.id.etProductQGCount;
      TextView etProductQGCount = ViewBindings.findChildViewById(rootView, id);
      if (etProductQGCount == null) {
        break missingId;
      }

      id = R.id.etUser;
      TextView etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.etUserContent;
      TextView etUserContent = ViewBindings.findChildViewById(rootView, id);
      if (etUserContent == null) {
        break missingId;
      }

      id = R.id.etYuan;
      TextView etYuan = ViewBindings.findChildViewById(rootView, id);
      if (etYuan == null) {
        break missingId;
      }

      id = R.id.etZhang;
      TextView etZhang = ViewBindings.findChildViewById(rootView, id);
      if (etZhang == null) {
        break missingId;
      }

      id = R.id.ivArrowRight1;
      ImageView ivArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight1 == null) {
        break missingId;
      }

      id = R.id.ivArrowRight2;
      ImageView ivArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight2 == null) {
        break missingId;
      }

      id = R.id.ivArrowRight3;
      ImageView ivArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight3 == null) {
        break missingId;
      }

      id = R.id.ivArrowRight4;
      ImageView ivArrowRight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight4 == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.linChooseEndTime;
      LinearLayout linChooseEndTime = ViewBindings.findChildViewById(rootView, id);
      if (linChooseEndTime == null) {
        break missingId;
      }

      id = R.id.linChooseStartTime;
      LinearLayout linChooseStartTime = ViewBindings.findChildViewById(rootView, id);
      if (linChooseStartTime == null) {
        break missingId;
      }

      id = R.id.linCouponCount;
      LinearLayout linCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (linCouponCount == null) {
        break missingId;
      }

      id = R.id.linCouponPrice;
      LinearLayout linCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (linCouponPrice == null) {
        break missingId;
      }

      id = R.id.linProduct;
      LinearLayout linProduct = ViewBindings.findChildViewById(rootView, id);
      if (linProduct == null) {
        break missingId;
      }

      id = R.id.linProductQGCount;
      LinearLayout linProductQGCount = ViewBindings.findChildViewById(rootView, id);
      if (linProductQGCount == null) {
        break missingId;
      }

      id = R.id.linUser;
      LinearLayout linUser = ViewBindings.findChildViewById(rootView, id);
      if (linUser == null) {
        break missingId;
      }

      id = R.id.lineTip;
      LinearLayout lineTip = ViewBindings.findChildViewById(rootView, id);
      if (lineTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The view1 ID is stored in the shared local view, not in a local named view1.
      id = R.id.view1;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Arguments are positional and many neighbours share a type, so swapping two TextViews here
      // would compile yet bind fields to the wrong views. The root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentAddCouponBinding((LinearLayout) rootView, btnCreateCoupon, etChooseEndTime,
          etChooseEndTimeContent, etChooseStartTime, etChooseStartTimeContent, etCouponCount,
          etCouponCountContent, etCouponPrice, etCouponPriceContent, etProduct, etProductContent,
          etProductQGContent, etProductQGCount, etUser, etUserContent, etYuan, etZhang,
          ivArrowRight1, ivArrowRight2, ivArrowRight3, ivArrowRight4, ivTip, linChooseEndTime,
          linChooseStartTime, linCouponCount, linCouponPrice, linProduct, linProductQGCount,
          linUser, lineTip, tvTip, view, view2, view3, view4, view5, view6, view7);
    }
    // Turns the numeric ID left in id into its resource name, which is full rather than bare, so
    // the message shows which entry is missing. An ID unknown to the resources would make this
    // line throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, matching the null that the failed lookup
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
