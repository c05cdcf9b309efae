/*
 * Gives typed access to the views of the add-discount-coupon layout: the root LinearLayout plus 39
 * child views, covering labels, input fields, arrow icons, row containers and eight plain views.
 * Callers get an instance from an inflate overload, which creates the layout and passes its new
 * root on, or by handing an already inflated root to bind. bind resolves every id in a fixed order
 * and builds the object only when all of them are found. Otherwise it throws, naming the first id
 * it could not find. All references are final, so each instance stays tied to the one view tree it
 * was built from.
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

public final class FragmentAddDiscountCouponBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever root it receives to LinearLayout, so the layout
   * file must keep a LinearLayout at its top.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCreateCoupon;

  /**
   * Declared as TextView even though the name starts with et. Only etCouponCountContent,
   * etCouponPriceContent, etProductMaxQGContent and etProductQGContent are typed as EditText.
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

  /**
   * Typed as EditText, so EditText methods, such as getText returning an Editable, are available
   * without a cast.
   */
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
  public final EditText etProductMaxQGContent;

  @NonNull
  public final TextView etProductMaxQGCount;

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

  /**
   * The four arrow images are bound like every other view, so removing any of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final ImageView ivArrowRight1;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivArrowRight3;

  @NonNull
  public final ImageView ivArrowRight4;

  /**
   * Row containers typed as LinearLayout. If the layout swaps one for another ViewGroup, the
   * lookup in bind fails with ClassCastException.
   */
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
  public final LinearLayout linProductMaxQGCount;

  @NonNull
  public final LinearLayout linProductQGCount;

  @NonNull
  public final LinearLayout linUser;

  /**
   * view1 to view8 are typed as plain View, so only View methods are reachable on them without a
   * cast.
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

  @NonNull
  public final View view8;

  /**
   * Only stores the arguments and does no lookup or check. Nothing verifies that the views passed
   * in belong to rootView unless they came through bind.
   */
  public FragmentAddDiscountCouponBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateCoupon, @NonNull TextView etChooseEndTime,
      @NonNull TextView etChooseEndTimeContent, @NonNull TextView etChooseStartTime,
      @NonNull TextView etChooseStartTimeContent, @NonNull TextView etCouponCount,
      @NonNull EditText etCouponCountContent, @NonNull TextView etCouponPrice,
      @NonNull EditText etCouponPriceContent, @NonNull TextView etProduct,
      @NonNull TextView etProductContent, @NonNull EditText etProductMaxQGContent,
      @NonNull TextView etProductMaxQGCount, @NonNull EditText etProductQGContent,
      @NonNull TextView etProductQGCount, @NonNull TextView etUser,
      @NonNull TextView etUserContent, @NonNull TextView etYuan, @NonNull TextView etZhang,
      @NonNull ImageView ivArrowRight1, @NonNull ImageView ivArrowRight2,
      @NonNull ImageView ivArrowRight3, @NonNull ImageView ivArrowRight4,
      @NonNull LinearLayout linChooseEndTime, @NonNull LinearLayout linChooseStartTime,
      @NonNull LinearLayout linCouponCount, @NonNull LinearLayout linCouponPrice,
      @NonNull LinearLayout linProduct, @NonNull LinearLayout linProductMaxQGCount,
      @NonNull LinearLayout linProductQGCount, @NonNull LinearLayout linUser, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8) {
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
    this.etProductMaxQGContent = etProductMaxQGContent;
    this.etProductMaxQGCount = etProductMaxQGCount;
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
    this.linChooseEndTime = linChooseEndTime;
    this.linChooseStartTime = linChooseStartTime;
    this.linCouponCount = linCouponCount;
    this.linCouponPrice = linCouponPrice;
    this.linProduct = linProduct;
    this.linProductMaxQGCount = linProductMaxQGCount;
    this.linProductQGCount = linProductQGCount;
    this.linUser = linUser;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes in the XML are not applied and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true the inflater would return parent rather
    // than the layout root, and bind would then search under the wrong view. Passing parent still
    // lets it build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_add_discount_coupon, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails the same way as bind if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static FragmentAddDiscountCouponBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at its end, and the return
    // inside runs only when all 39 lookups succeed. Example: if etYuan is absent, the 17 earlier
    // lookups pass, id equals R.id.etYuan at the break, and the exception message names that id.
    missingId: {
      id = R.id.btnCreateCoupon;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. The assignment casts its generic result, so a view of another
      // class under this id fails with ClassCastException instead.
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
      // Must resolve to an EditText or a subclass, unlike the TextView lookups around it.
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

      id = R.id.etProductMaxQGContent;
      EditText etProductMaxQGContent = ViewBindings.findChildViewById(rootView, id);
      if (etProductMaxQGContent == null) {
        break missingId;
      }

      id = R.id.etProductMaxQGCount;
      TextView etProductMaxQGCount = ViewBindings.findChildViewById(rootView, id);
      if (etProductMaxQGCount == null) {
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

      // Lookups run in declaration order, so when several views are missing only the first one in
      // this sequence is reported.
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

      id = R.id.linProductMaxQGCount;
      LinearLayout linProductMaxQGCount = ViewBindings.findChildViewById(rootView, id);
      if (linProductMaxQGCount == null) {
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

      // A plain View lookup accepts any view class, so only a missing id can make it fail.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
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

      // Last lookup. Reaching the return below means every required id was found.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentAddDiscountCouponBinding((LinearLayout) rootView, btnCreateCoupon,
          etChooseEndTime, etChooseEndTimeContent, etChooseStartTime, etChooseStartTimeContent,
          etCouponCount, etCouponCountContent, etCouponPrice, etCouponPriceContent, etProduct,
          etProductContent, etProductMaxQGContent, etProductMaxQGCount, etProductQGContent,
          etProductQGCount, etUser, etUserContent, etYuan, etZhang, ivArrowRight1, ivArrowRight2,
          ivArrowRight3, ivArrowRight4, linChooseEndTime, linChooseStartTime, linCouponCount,
          linCouponPrice, linProduct, linProductMaxQGCount, linProductQGCount, linUser, view1, view2,
          view3, view4, view5, view6, view7, view8);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers need no throws clause, and no
    // binding object is created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
