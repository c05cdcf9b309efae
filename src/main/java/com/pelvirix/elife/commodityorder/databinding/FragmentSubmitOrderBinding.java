/*
 * Gives typed access to the views of the fragment_submit_order layout, with one final field for
 * each id that the code looks up. Callers either call inflate, which builds the view tree and
 * optionally adds it to a parent, or call bind on a tree that already exists. bind looks up every
 * id in a fixed order below the root and passes the results to the constructor, so a finished
 * instance never holds a null field. If any id is not found, no instance is built and a
 * NullPointerException names the first missing id.
 */
package com.pelvirix.elife.commodityorder.databinding;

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

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.commodityorder.R;

/**
 * An instance is immutable once made: every field is final and set only in the constructor, so to
 * reflect a new view tree you need a new binding from bind or inflate.
 */
public final class FragmentSubmitOrderBinding implements ViewBinding {
  /**
   * Root of the layout, stored as the LinearLayout that bind casts the passed view to; getRoot
   * returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitOrder;

  /**
   * Typed as CoilImageView from the base library, so the view with this id must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CoilImageView commodityPic;

  /**
   * conAddress, consPeiSong and lineCommodity are the only ConstraintLayout fields; each is typed
   * by the lookup in bind, not by its name.
   */
  @NonNull
  public final ConstraintLayout conAddress;

  @NonNull
  public final ConstraintLayout consPeiSong;

  /**
   * The iv fields hold plain ImageViews and use no features of any subclass.
   */
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivDiscountCoupon;

  @NonNull
  public final ImageView ivFPRight;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivYibei;

  /**
   * The lin and line fields are typed as LinearLayout, except lineCommodity, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linCommodityPrice;

  @NonNull
  public final LinearLayout linDiscountCoupon;

  @NonNull
  public final LinearLayout linFP;

  @NonNull
  public final LinearLayout linHeji;

  @NonNull
  public final LinearLayout linYibei;

  @NonNull
  public final LinearLayout linYibeiZK;

  @NonNull
  public final ConstraintLayout lineCommodity;

  @NonNull
  public final LinearLayout lineCoupon;

  @NonNull
  public final LinearLayout lineCouponLine;

  @NonNull
  public final LinearLayout lineDetailNews;

  @NonNull
  public final LinearLayout lineDiscount;

  @NonNull
  public final LinearLayout lineFreight;

  @NonNull
  public final LinearLayout lineSY;

  /**
   * The tv fields are TextViews, except tvYibeiRight, which is declared as an ImageView.
   */
  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvBottomPriceContent;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommodityPriceContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvCouponLine;

  @NonNull
  public final TextView tvCouponLineContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvDiscountCoupon;

  @NonNull
  public final TextView tvDiscountCouponContent;

  @NonNull
  public final TextView tvFP;

  @NonNull
  public final TextView tvFPContent;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightContent;

  @NonNull
  public final TextView tvGuiGe;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvHejiPrice;

  @NonNull
  public final TextView tvKuaiDi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeiSong;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSY;

  @NonNull
  public final TextView tvSYContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYibei;

  @NonNull
  public final TextView tvYibeiContent;

  /**
   * Declared as ImageView despite its tv prefix, so code that treats it as a TextView will not
   * compile.
   */
  @NonNull
  public final ImageView tvYibeiRight;

  @NonNull
  public final TextView tvYibeiZK;

  @NonNull
  public final TextView tvYibeiZKContent;

  /**
   * view1 and view2 are typed only as View, so the lookup in bind accepts any view class with
   * these ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public FragmentSubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitOrder, @NonNull CoilImageView commodityPic,
      @NonNull ConstraintLayout conAddress, @NonNull ConstraintLayout consPeiSong,
      @NonNull ImageView ivAddress, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivDiscountCoupon, @NonNull ImageView ivFPRight,
      @NonNull ImageView ivIconRight, @NonNull ImageView ivRight, @NonNull ImageView ivYibei,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linCommodityPrice,
      @NonNull LinearLayout linDiscountCoupon, @NonNull LinearLayout linFP,
      @NonNull LinearLayout linHeji, @NonNull LinearLayout linYibei,
      @NonNull LinearLayout linYibeiZK, @NonNull ConstraintLayout lineCommodity,
      @NonNull LinearLayout lineCoupon, @NonNull LinearLayout lineCouponLine,
      @NonNull LinearLayout lineDetailNews, @NonNull LinearLayout lineDiscount,
      @NonNull LinearLayout lineFreight, @NonNull LinearLayout lineSY,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvBottomPrice, @NonNull TextView tvBottomPriceContent,
      @NonNull TextView tvCommodityName, @NonNull TextView tvCommodityPrice,
      @NonNull TextView tvCommodityPriceContent, @NonNull TextView tvCount,
      @NonNull TextView tvCoupon, @NonNull TextView tvCouponContent,
      @NonNull TextView tvCouponLine, @NonNull TextView tvCouponLineContent,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountContent,
      @NonNull TextView tvDiscountCoupon, @NonNull TextView tvDiscountCouponContent,
      @NonNull TextView tvFP, @NonNull TextView tvFPContent, @NonNull TextView tvFreight,
      @NonNull TextView tvFreightContent, @NonNull TextView tvGuiGe, @NonNull TextView tvHeji,
      @NonNull TextView tvHejiPrice, @NonNull TextView tvKuaiDi, @NonNull TextView tvName,
      @NonNull TextView tvPeiSong, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvSY, @NonNull TextView tvSYContent, @NonNull TextView tvTime,
      @NonNull TextView tvYibei, @NonNull TextView tvYibeiContent, @NonNull ImageView tvYibeiRight,
      @NonNull TextView tvYibeiZK, @NonNull TextView tvYibeiZKContent, @NonNull View view1,
      @NonNull View view2) {
    // Each assignment copies one argument into its field of the same name, and no other work is
    // done.
    this.rootView = rootView;
    this.btnSubmitOrder = btnSubmitOrder;
    this.commodityPic = commodityPic;
    this.conAddress = conAddress;
    this.consPeiSong = consPeiSong;
    this.ivAddress = ivAddress;
    this.ivCoupon = ivCoupon;
    this.ivDiscountCoupon = ivDiscountCoupon;
    this.ivFPRight = ivFPRight;
    this.ivIconRight = ivIconRight;
    this.ivRight = ivRight;
    this.ivYibei = ivYibei;
    this.linBottom = linBottom;
    this.linCommodityPrice = linCommodityPrice;
    this.linDiscountCoupon = linDiscountCoupon;
    this.linFP = linFP;
    this.linHeji = linHeji;
    this.linYibei = linYibei;
    this.linYibeiZK = linYibeiZK;
    this.lineCommodity = lineCommodity;
    this.lineCoupon = lineCoupon;
    this.lineCouponLine = lineCouponLine;
    this.lineDetailNews = lineDetailNews;
    this.lineDiscount = lineDiscount;
    this.lineFreight = lineFreight;
    this.lineSY = lineSY;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBottomPriceContent = tvBottomPriceContent;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityPriceContent = tvCommodityPriceContent;
    this.tvCount = tvCount;
    this.tvCoupon = tvCoupon;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponLine = tvCouponLine;
    this.tvCouponLineContent = tvCouponLineContent;
    this.tvDiscount = tvDiscount;
    this.tvDiscountContent = tvDiscountContent;
    this.tvDiscountCoupon = tvDiscountCoupon;
    this.tvDiscountCouponContent = tvDiscountCouponContent;
    this.tvFP = tvFP;
    this.tvFPContent = tvFPContent;
    this.tvFreight = tvFreight;
    this.tvFreightContent = tvFreightContent;
    this.tvGuiGe = tvGuiGe;
    this.tvHeji = tvHeji;
    this.tvHejiPrice = tvHejiPrice;
    this.tvKuaiDi = tvKuaiDi;
    this.tvName = tvName;
    this.tvPeiSong = tvPeiSong;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSY = tvSY;
    this.tvSYContent = tvSYContent;
    this.tvTime = tvTime;
    this.tvYibei = tvYibei;
    this.tvYibeiContent = tvYibeiContent;
    this.tvYibeiRight = tvYibeiRight;
    this.tvYibeiZK = tvYibeiZK;
    this.tvYibeiZKContent = tvYibeiZKContent;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With a null parent, LayoutInflater cannot make parent-specific layout
   * params for the root, so the caller sets them when it adds the view.
   */
  @NonNull
  public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so no ViewGroup is touched.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null, or the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so that the
    // root's layout params are made for that parent type.
    View root = inflater.inflate(R.layout.fragment_submit_order, parent, false);
    // The view is attached by hand after inflation, which gives the same result as attaching
    // during inflation while keeping the layout root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the view was just added to a parent, so a missing id throws only after
    // the parent already holds the new view.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in field order, and fails fast on the first
   * one that is absent. rootView must be a LinearLayout, or the cast before the constructor call
   * throws a ClassCastException, but that happens only after every lookup has passed.
   */
  @NonNull
  public static FragmentSubmitOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup breaks out of this labelled block when it gets null, which skips the constructor
    // call and falls through to the error path. Only a full run of successful lookups reaches the
    // return inside the block.
    missingId: {
      // id is set before each lookup, not after, so that when the null check breaks it holds
      // exactly the id that was not found.
      id = R.id.btnSubmitOrder;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment, and a view of the wrong class with this id throws a ClassCastException rather
      // than returning null.
      Button btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      // If btnSubmitOrder was found but no view has this id, id keeps R.id.commodityPic at the
      // break, and the error message names commodityPic rather than btnSubmitOrder.
      id = R.id.commodityPic;
      CoilImageView commodityPic = ViewBindings.findChildViewById(rootView, id);
      if (commodityPic == null) {
        break missingId;
      }

      // Lookups are independent of each other, so the order matters only for which id is reported
      // when more than one is missing.
      id = R.id.conAddress;
      ConstraintLayout conAddress = ViewBindings.findChildViewById(rootView, id);
      if (conAddress == null) {
        break missingId;
      }

      id = R.id.consPeiSong;
      ConstraintLayout consPeiSong = ViewBindings.findChildViewById(rootView, id);
      if (consPeiSong == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.ivDiscountCoupon;
      ImageView ivDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.ivFPRight;
      ImageView ivFPRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFPRight == null) {
        break missingId;
      }

      id = R.id.ivIconRight;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivYibei;
      ImageView ivYibei = ViewBindings.findChildViewById(rootView, id);
      if (ivYibei == null) {
        break missingId;
      }

      // The lookups run one at a time over the same rootView, so binding costs one tree search per
      // field.
      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.linCommodityPrice;
      LinearLayout linCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (linCommodityPrice == null) {
        break missingId;
      }

      id = R.id.linDiscountCoupon;
      LinearLayout linDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.linFP;
      LinearLayout linFP = ViewBindings.findChildViewById(rootView, id);
      if (linFP == null) {
        break missingId;
      }

      id = R.id.linHeji;
      LinearLayout linHeji = ViewBindings.findChildViewById(rootView, id);
      if (linHeji == null) {
        break missingId;
      }

      id = R.id.linYibei;
      LinearLayout linYibei = ViewBindings.findChildViewById(rootView, id);
      if (linYibei == null) {
        break missingId;
      }

      id = R.id.linYibeiZK;
      LinearLayout linYibeiZK = ViewBindings.findChildViewById(rootView, id);
      if (linYibeiZK == null) {
        break missingId;
      }

      // The lookup type, ConstraintLayout, must match the layout even though neighbouring line
      // views are LinearLayouts.
      id = R.id.lineCommodity;
      ConstraintLayout lineCommodity = ViewBindings.findChildViewById(rootView, id);
      if (lineCommodity == null) {
        break missingId;
      }

      id = R.id.lineCoupon;
      LinearLayout lineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineCoupon == null) {
        break missingId;
      }

      id = R.id.lineCouponLine;
      LinearLayout lineCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (lineCouponLine == null) {
        break missingId;
      }

      id = R.id.lineDetailNews;
      LinearLayout lineDetailNews = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailNews == null) {
        break missingId;
      }

      id = R.id.lineDiscount;
      LinearLayout lineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lineDiscount == null) {
        break missingId;
      }

      id = R.id.lineFreight;
      LinearLayout lineFreight = ViewBindings.findChildViewById(rootView, id);
      if (lineFreight == null) {
        break missingId;
      }

      id = R.id.lineSY;
      LinearLayout lineSY = ViewBindings.findChildViewById(rootView, id);
      if (lineSY == null) {
        break missingId;
      }

      // From here on most lookups expect TextView. A view of another class with one of these ids
      // makes the cast fail instead of taking the null branch.
      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBottomPrice;
      TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tvBottomPriceContent;
      TextView tvBottomPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPriceContent == null) {
        break missingId;
      }

      id = R.id.tvCommodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tvCommodityPrice;
      TextView tvCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tvCommodityPriceContent;
      TextView tvCommodityPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPriceContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponContent;
      TextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tvCouponLine;
      TextView tvCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLine == null) {
        break missingId;
      }

      id = R.id.tvCouponLineContent;
      TextView tvCouponLineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLineContent == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountContent;
      TextView tvDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = R.id.tvDiscountCoupon;
      TextView tvDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.tvDiscountCouponContent;
      TextView tvDiscountCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCouponContent == null) {
        break missingId;
      }

      id = R.id.tvFP;
      TextView tvFP = ViewBindings.findChildViewById(rootView, id);
      if (tvFP == null) {
        break missingId;
      }

      id = R.id.tvFPContent;
      TextView tvFPContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFPContent == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvFreightContent;
      TextView tvFreightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightContent == null) {
        break missingId;
      }

      id = R.id.tvGuiGe;
      TextView tvGuiGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiGe == null) {
        break missingId;
      }

      id = R.id.tvHeji;
      TextView tvHeji = ViewBindings.findChildViewById(rootView, id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tvHejiPrice;
      TextView tvHejiPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHejiPrice == null) {
        break missingId;
      }

      id = R.id.tvKuaiDi;
      TextView tvKuaiDi = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaiDi == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPeiSong;
      TextView tvPeiSong = ViewBindings.findChildViewById(rootView, id);
      if (tvPeiSong == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSY;
      TextView tvSY = ViewBindings.findChildViewById(rootView, id);
      if (tvSY == null) {
        break missingId;
      }

      id = R.id.tvSYContent;
      TextView tvSYContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSYContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvYibei;
      TextView tvYibei = ViewBindings.findChildViewById(rootView, id);
      if (tvYibei == null) {
        break missingId;
      }

      id = R.id.tvYibeiContent;
      TextView tvYibeiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYibeiContent == null) {
        break missingId;
      }

      // Expects an ImageView under this id despite the tv prefix, which matches the field type
      // used by the constructor.
      id = R.id.tvYibeiRight;
      ImageView tvYibeiRight = ViewBindings.findChildViewById(rootView, id);
      if (tvYibeiRight == null) {
        break missingId;
      }

      id = R.id.tvYibeiZK;
      TextView tvYibeiZK = ViewBindings.findChildViewById(rootView, id);
      if (tvYibeiZK == null) {
        break missingId;
      }

      id = R.id.tvYibeiZKContent;
      TextView tvYibeiZKContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYibeiZKContent == null) {
        break missingId;
      }

      // Typed as View, so any widget with this id passes. Only its absence triggers the error
      // path.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup. When it succeeds, every local is non-null and control reaches the constructor
      // call below.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Passes the locals in the constructor's parameter order; the cast of rootView to
      // LinearLayout happens only here, after all lookups have passed.
      return new FragmentSubmitOrderBinding((LinearLayout) rootView, btnSubmitOrder, commodityPic,
          conAddress, consPeiSong, ivAddress, ivCoupon, ivDiscountCoupon, ivFPRight, ivIconRight,
          ivRight, ivYibei, linBottom, linCommodityPrice, linDiscountCoupon, linFP, linHeji,
          linYibei, linYibeiZK, lineCommodity, lineCoupon, lineCouponLine, lineDetailNews,
          lineDiscount, lineFreight, lineSY, tvAddAddress, tvAddress, tvBottomPrice,
          tvBottomPriceContent, tvCommodityName, tvCommodityPrice, tvCommodityPriceContent,
          tvCount, tvCoupon, tvCouponContent, tvCouponLine, tvCouponLineContent, tvDiscount,
          tvDiscountContent, tvDiscountCoupon, tvDiscountCouponContent, tvFP, tvFPContent,
          tvFreight, tvFreightContent, tvGuiGe, tvHeji, tvHejiPrice, tvKuaiDi, tvName, tvPeiSong,
          tvPhone, tvPrice, tvSY, tvSYContent, tvTime, tvYibei, tvYibeiContent, tvYibeiRight,
          tvYibeiZK, tvYibeiZKContent, view1, view2);
    }
    // Reached only by a break from the block. getResourceName turns the failing id into its full
    // resource name in the package:type/entry form, and it throws Resources.NotFoundException if
    // the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, not a checked exception, so callers of
    // bind and inflate need no throws clause, and the message names only the first id that was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
