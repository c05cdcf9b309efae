/*
 * Keeps typed references to the views of the bill-detail fragment layout, so callers look up each
 * ID once instead of on every use. The inflate overloads build the view tree from
 * R.layout.fragment_bill_detail and pass its root to bind. bind looks up each required child by ID
 * in a fixed order and either builds an instance or throws an exception naming the first ID it
 * could not find. An instance holds nothing but final view references, and getRoot hands back the
 * LinearLayout that bind was given.
 */
package com.pelvirix.elife.ordermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.ordermanagement.R;

/**
 * Implements ViewBinding so that generic fragment or adapter code can reach the layout root
 * through getRoot without knowing this type. Every field is final and is assigned once in the
 * constructor, so a binding always points at the one view tree it was built from.
 */
public final class FragmentBillDetailBinding implements ViewBinding {
  /**
   * The layout root, which bind casts from its argument. A root of any type other than
   * LinearLayout makes that cast throw ClassCastException, after all child lookups have already
   * passed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * These three fields come from the IDs checkBox_icon1, checkBox_icon2 and checkBox_icon3. The
   * field names drop the underscore, so search the layout for the underscored form when renaming.
   */
  @NonNull
  public final CheckBox checkBoxIcon1;

  @NonNull
  public final CheckBox checkBoxIcon2;

  @NonNull
  public final CheckBox checkBoxIcon3;

  /**
   * Typed as the base library's CoilImageView rather than a plain ImageView. The view with this ID
   * must be of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CoilImageView commodityPic;

  /**
   * The ConstraintLayout fields refer to containers inside the root, not to the root itself. Their
   * children are also reachable through the TextView and ImageView fields below.
   */
  @NonNull
  public final ConstraintLayout conBillState;

  @NonNull
  public final ConstraintLayout consBillGJ;

  @NonNull
  public final ConstraintLayout constBill;

  @NonNull
  public final ConstraintLayout constNoBill;

  @NonNull
  public final ImageView ivBillGJ;

  @NonNull
  public final ImageView ivBillTip;

  @NonNull
  public final ImageView ivNoBill;

  /**
   * A LinearLayout nested inside the root, which is also a LinearLayout. Only rootView is the
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linBillBottom;

  @NonNull
  public final ConstraintLayout lineCommodity;

  /**
   * Each TextView field is bound to the ID of the same name, so renaming a field without renaming
   * the layout ID makes bind fail at runtime.
   */
  @NonNull
  public final TextView tvBillConContent;

  @NonNull
  public final TextView tvBillContent;

  @NonNull
  public final TextView tvBillGJ;

  @NonNull
  public final TextView tvBillGJTip;

  @NonNull
  public final TextView tvBillOk;

  @NonNull
  public final TextView tvBillPrice;

  @NonNull
  public final TextView tvBillPriceContent;

  @NonNull
  public final TextView tvBillStyContent;

  @NonNull
  public final TextView tvBillStyle;

  @NonNull
  public final TextView tvBillStyleContent;

  @NonNull
  public final TextView tvBillTaiTou;

  @NonNull
  public final TextView tvBillTaiTouContent;

  @NonNull
  public final TextView tvBillTaiTouName;

  @NonNull
  public final TextView tvBillTaiTouNameContent;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTimeContent;

  @NonNull
  public final TextView tvBillWail;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGuiGe;

  @NonNull
  public final TextView tvMakingAnInvoice;

  @NonNull
  public final TextView tvNoBill;

  @NonNull
  public final TextView tvNoBillTip;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberContent;

  @NonNull
  public final TextView tvOrderOk;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateContent;

  @NonNull
  public final TextView tvOrderSumbit;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSQBillTime;

  @NonNull
  public final TextView tvSQBillTimeContent;

  @NonNull
  public final TextView tvSendEmail;

  @NonNull
  public final TextView tvSwap;

  /**
   * view1 and view2 are typed only as View, so the lookup accepts any view class that carries
   * these IDs.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores each reference exactly as passed and checks none of them. The parameter order must
   * match the argument list in bind, because several neighbouring parameters share a type and a
   * swap would still compile.
   */
  public FragmentBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxIcon1, @NonNull CheckBox checkBoxIcon2,
      @NonNull CheckBox checkBoxIcon3, @NonNull CoilImageView commodityPic,
      @NonNull ConstraintLayout conBillState, @NonNull ConstraintLayout consBillGJ,
      @NonNull ConstraintLayout constBill, @NonNull ConstraintLayout constNoBill,
      @NonNull ImageView ivBillGJ, @NonNull ImageView ivBillTip, @NonNull ImageView ivNoBill,
      @NonNull LinearLayout linBillBottom, @NonNull ConstraintLayout lineCommodity,
      @NonNull TextView tvBillConContent, @NonNull TextView tvBillContent, @NonNull TextView tvBillGJ,
      @NonNull TextView tvBillGJTip, @NonNull TextView tvBillOk, @NonNull TextView tvBillPrice,
      @NonNull TextView tvBillPriceContent, @NonNull TextView tvBillStyContent,
      @NonNull TextView tvBillStyle, @NonNull TextView tvBillStyleContent,
      @NonNull TextView tvBillTaiTou, @NonNull TextView tvBillTaiTouContent,
      @NonNull TextView tvBillTaiTouName, @NonNull TextView tvBillTaiTouNameContent,
      @NonNull TextView tvBillTime, @NonNull TextView tvBillTimeContent,
      @NonNull TextView tvBillWail, @NonNull TextView tvCommodityName, @NonNull TextView tvCount,
      @NonNull TextView tvGuiGe, @NonNull TextView tvMakingAnInvoice, @NonNull TextView tvNoBill,
      @NonNull TextView tvNoBillTip, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberContent, @NonNull TextView tvOrderOk,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderStateContent,
      @NonNull TextView tvOrderSumbit, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeContent, @NonNull TextView tvPrice, @NonNull TextView tvSQBillTime,
      @NonNull TextView tvSQBillTimeContent, @NonNull TextView tvSendEmail, @NonNull TextView tvSwap,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.checkBoxIcon1 = checkBoxIcon1;
    this.checkBoxIcon2 = checkBoxIcon2;
    this.checkBoxIcon3 = checkBoxIcon3;
    this.commodityPic = commodityPic;
    this.conBillState = conBillState;
    this.consBillGJ = consBillGJ;
    this.constBill = constBill;
    this.constNoBill = constNoBill;
    this.ivBillGJ = ivBillGJ;
    this.ivBillTip = ivBillTip;
    this.ivNoBill = ivNoBill;
    this.linBillBottom = linBillBottom;
    this.lineCommodity = lineCommodity;
    this.tvBillConContent = tvBillConContent;
    this.tvBillContent = tvBillContent;
    this.tvBillGJ = tvBillGJ;
    this.tvBillGJTip = tvBillGJTip;
    this.tvBillOk = tvBillOk;
    this.tvBillPrice = tvBillPrice;
    this.tvBillPriceContent = tvBillPriceContent;
    this.tvBillStyContent = tvBillStyContent;
    this.tvBillStyle = tvBillStyle;
    this.tvBillStyleContent = tvBillStyleContent;
    this.tvBillTaiTou = tvBillTaiTou;
    this.tvBillTaiTouContent = tvBillTaiTouContent;
    this.tvBillTaiTouName = tvBillTaiTouName;
    this.tvBillTaiTouNameContent = tvBillTaiTouNameContent;
    this.tvBillTime = tvBillTime;
    this.tvBillTimeContent = tvBillTimeContent;
    this.tvBillWail = tvBillWail;
    this.tvCommodityName = tvCommodityName;
    this.tvCount = tvCount;
    this.tvGuiGe = tvGuiGe;
    this.tvMakingAnInvoice = tvMakingAnInvoice;
    this.tvNoBill = tvNoBill;
    this.tvNoBillTip = tvNoBillTip;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberContent = tvOrderNumberContent;
    this.tvOrderOk = tvOrderOk;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateContent = tvOrderStateContent;
    this.tvOrderSumbit = tvOrderSumbit;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeContent = tvOrderTimeContent;
    this.tvPrice = tvPrice;
    this.tvSQBillTime = tvSQBillTime;
    this.tvSQBillTimeContent = tvSQBillTimeContent;
    this.tvSendEmail = tvSendEmail;
    this.tvSwap = tvSwap;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same LinearLayout on every call. That is the view a fragment hands back as its
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated tree is therefore not
   * attached anywhere, and LayoutInflater does not apply the root's layout_width and layout_height
   * without a parent to read them against.
   */
  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach.
    // LayoutInflater returns the parent instead of the new root when attach is true, and bind
    // needs the root. Passing parent still lets the root's layout parameters be generated for that
    // parent.
    View root = inflater.inflate(R.layout.fragment_bill_detail, parent, false);
    // Attaching happens by hand after inflation. A true attachToParent needs a non-null parent, or
    // the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required child is missing, the exception reaches the
    // caller with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every child against the given view and returns a binding only when all of them are
   * found. It can also be called on a root that some other code has already inflated, for example
   * a fragment's existing view.
   */
  @NonNull
  public static FragmentBillDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID leaves the block and is reported below.
    int id;
    // id is declared outside the labelled block and reassigned just before each lookup. After any
    // break it holds the ID that failed: if checkBox_icon1 and checkBox_icon2 are found but
    // checkBox_icon3 is not, control reaches the message lookup with id equal to
    // R.id.checkBox_icon3.
    missingId: {
      // The checks run in field-declaration order and stop at the first miss. When several views
      // are missing, only the earliest one in this sequence is reported.
      id = R.id.checkBox_icon1;
      // findChildViewById is generic, so the cast to CheckBox happens where the result is assigned
      // to this local. A view of the wrong class under this ID throws ClassCastException here, not
      // the missing-view error.
      CheckBox checkBoxIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon1 == null) {
        break missingId;
      }

      id = R.id.checkBox_icon2;
      CheckBox checkBoxIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon2 == null) {
        break missingId;
      }

      id = R.id.checkBox_icon3;
      CheckBox checkBoxIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon3 == null) {
        break missingId;
      }

      id = R.id.commodityPic;
      CoilImageView commodityPic = ViewBindings.findChildViewById(rootView, id);
      if (commodityPic == null) {
        break missingId;
      }

      // The four ConstraintLayout lookups need views that are, or extend, ConstraintLayout. A
      // plain FrameLayout under one of these IDs would fail the assignment cast.
      id = R.id.conBillState;
      ConstraintLayout conBillState = ViewBindings.findChildViewById(rootView, id);
      if (conBillState == null) {
        break missingId;
      }

      id = R.id.consBillGJ;
      ConstraintLayout consBillGJ = ViewBindings.findChildViewById(rootView, id);
      if (consBillGJ == null) {
        break missingId;
      }

      id = R.id.constBill;
      ConstraintLayout constBill = ViewBindings.findChildViewById(rootView, id);
      if (constBill == null) {
        break missingId;
      }

      id = R.id.constNoBill;
      ConstraintLayout constNoBill = ViewBindings.findChildViewById(rootView, id);
      if (constNoBill == null) {
        break missingId;
      }

      id = R.id.ivBillGJ;
      ImageView ivBillGJ = ViewBindings.findChildViewById(rootView, id);
      if (ivBillGJ == null) {
        break missingId;
      }

      id = R.id.ivBillTip;
      ImageView ivBillTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBillTip == null) {
        break missingId;
      }

      id = R.id.ivNoBill;
      ImageView ivNoBill = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBill == null) {
        break missingId;
      }

      // Looked up as a child, so the ID must belong to a view below the root. An ID given only to
      // the root itself would not satisfy this lookup.
      id = R.id.linBillBottom;
      LinearLayout linBillBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBillBottom == null) {
        break missingId;
      }

      id = R.id.lineCommodity;
      ConstraintLayout lineCommodity = ViewBindings.findChildViewById(rootView, id);
      if (lineCommodity == null) {
        break missingId;
      }

      // A long run of TextView lookups follows, and each one stops the whole bind on a miss. A
      // layout variant, such as a qualifier-specific copy of the XML, must define every one of
      // these IDs.
      id = R.id.tvBillConContent;
      TextView tvBillConContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillConContent == null) {
        break missingId;
      }

      id = R.id.tvBillContent;
      TextView tvBillContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillContent == null) {
        break missingId;
      }

      id = R.id.tvBillGJ;
      TextView tvBillGJ = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGJ == null) {
        break missingId;
      }

      id = R.id.tvBillGJTip;
      TextView tvBillGJTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBillGJTip == null) {
        break missingId;
      }

      id = R.id.tvBillOk;
      TextView tvBillOk = ViewBindings.findChildViewById(rootView, id);
      if (tvBillOk == null) {
        break missingId;
      }

      id = R.id.tvBillPrice;
      TextView tvBillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPrice == null) {
        break missingId;
      }

      id = R.id.tvBillPriceContent;
      TextView tvBillPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPriceContent == null) {
        break missingId;
      }

      id = R.id.tvBillStyContent;
      TextView tvBillStyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStyContent == null) {
        break missingId;
      }

      id = R.id.tvBillStyle;
      TextView tvBillStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStyle == null) {
        break missingId;
      }

      id = R.id.tvBillStyleContent;
      TextView tvBillStyleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStyleContent == null) {
        break missingId;
      }

      id = R.id.tvBillTaiTou;
      TextView tvBillTaiTou = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTaiTou == null) {
        break missingId;
      }

      id = R.id.tvBillTaiTouContent;
      TextView tvBillTaiTouContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTaiTouContent == null) {
        break missingId;
      }

      id = R.id.tvBillTaiTouName;
      TextView tvBillTaiTouName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTaiTouName == null) {
        break missingId;
      }

      id = R.id.tvBillTaiTouNameContent;
      TextView tvBillTaiTouNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTaiTouNameContent == null) {
        break missingId;
      }

      id = R.id.tvBillTime;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tvBillTimeContent;
      TextView tvBillTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTimeContent == null) {
        break missingId;
      }

      // These lookups follow the same rule as the ones above. Adding or removing a view means
      // updating the local, the null check, the constructor parameter and the argument list in
      // step.
      id = R.id.tvBillWail;
      TextView tvBillWail = ViewBindings.findChildViewById(rootView, id);
      if (tvBillWail == null) {
        break missingId;
      }

      id = R.id.tvCommodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGuiGe;
      TextView tvGuiGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiGe == null) {
        break missingId;
      }

      id = R.id.tvMakingAnInvoice;
      TextView tvMakingAnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvMakingAnInvoice == null) {
        break missingId;
      }

      id = R.id.tvNoBill;
      TextView tvNoBill = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBill == null) {
        break missingId;
      }

      id = R.id.tvNoBillTip;
      TextView tvNoBillTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBillTip == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberContent;
      TextView tvOrderNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberContent == null) {
        break missingId;
      }

      id = R.id.tvOrderOk;
      TextView tvOrderOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOk == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderStateContent;
      TextView tvOrderStateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateContent == null) {
        break missingId;
      }

      id = R.id.tvOrderSumbit;
      TextView tvOrderSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSumbit == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeContent;
      TextView tvOrderTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeContent == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSQBillTime;
      TextView tvSQBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSQBillTime == null) {
        break missingId;
      }

      id = R.id.tvSQBillTimeContent;
      TextView tvSQBillTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSQBillTimeContent == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      TextView tvSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmail == null) {
        break missingId;
      }

      id = R.id.tvSwap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      // A View lookup still breaks out when nothing is found. Only the class check is loosened
      // here, not the requirement that the ID be present.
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

      // Reached only after every lookup has succeeded. The cast of rootView happens only at this
      // point, so a missing child is reported before a wrong root type is.
      return new FragmentBillDetailBinding((LinearLayout) rootView, checkBoxIcon1, checkBoxIcon2,
          checkBoxIcon3, commodityPic, conBillState, consBillGJ, constBill, constNoBill, ivBillGJ,
          ivBillTip, ivNoBill, linBillBottom, lineCommodity, tvBillConContent, tvBillContent,
          tvBillGJ, tvBillGJTip, tvBillOk, tvBillPrice, tvBillPriceContent, tvBillStyContent,
          tvBillStyle, tvBillStyleContent, tvBillTaiTou, tvBillTaiTouContent, tvBillTaiTouName,
          tvBillTaiTouNameContent, tvBillTime, tvBillTimeContent, tvBillWail, tvCommodityName,
          tvCount, tvGuiGe, tvMakingAnInvoice, tvNoBill, tvNoBillTip, tvOrderNumber,
          tvOrderNumberContent, tvOrderOk, tvOrderState, tvOrderStateContent, tvOrderSumbit,
          tvOrderTime, tvOrderTimeContent, tvPrice, tvSQBillTime, tvSQBillTimeContent, tvSendEmail,
          tvSwap, view1, view2);
    }
    // Reached only through a break from the block. getResourceName turns the numeric ID into its
    // full resource name, such as a package prefix followed by id/tvSwap, so the message names the
    // layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reaches callers of both bind and inflate. Code that catches it to fall
    // back to another layout must handle the case where inflate has already attached the root to
    // its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
