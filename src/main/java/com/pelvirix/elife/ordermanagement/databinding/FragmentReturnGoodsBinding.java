/*
 * Binds the return-goods form layout, a LinearLayout root with sixteen required children: a commit
 * button, a commodity image, an EditText, two ConstraintLayouts, a RelativeLayout, a RecyclerView,
 * text views and a plain View. inflate always produces a standalone root and then calls bind. bind
 * checks each child in declaration order and either returns a binding with every field set or
 * throws naming the first missing ID. The fields are public and final, so callers read the widgets
 * directly after binding and cannot replace them.
 */
package com.pelvirix.elife.ordermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.ordermanagement.R;

public final class FragmentReturnGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CoilImageView commodityPic;

  @NonNull
  public final ConstraintLayout consYY;

  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final ConstraintLayout lineCommodity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvCertificateNum;

  @NonNull
  public final TextView tvChooseSQYY;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvGuiGe;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberContent;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvSQYY;

  /**
   * view1 is typed only as View, so callers get no widget-specific methods from it, and any view
   * kind in the layout satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * The constructor stores the seventeen views exactly as passed and checks none of them. Only
   * bind verifies that each one exists before calling it, so direct callers must supply real views
   * themselves.
   */
  public FragmentReturnGoodsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CoilImageView commodityPic, @NonNull ConstraintLayout consYY,
      @NonNull EditText etCertificate, @NonNull ConstraintLayout lineCommodity,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relayout,
      @NonNull TextView tvCertificateNum, @NonNull TextView tvChooseSQYY,
      @NonNull TextView tvCommodityName, @NonNull TextView tvGuiGe,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberContent,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvSQYY, @NonNull View view1) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commodityPic = commodityPic;
    this.consYY = consYY;
    this.etCertificate = etCertificate;
    this.lineCommodity = lineCommodity;
    this.recyclerView = recyclerView;
    this.relayout = relayout;
    this.tvCertificateNum = tvCertificateNum;
    this.tvChooseSQYY = tvChooseSQYY;
    this.tvCommodityName = tvCommodityName;
    this.tvGuiGe = tvGuiGe;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberContent = tvOrderNumberContent;
    this.tvOrderPrice = tvOrderPrice;
    this.tvSQYY = tvSQYY;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root's layout_* attributes are not turned into
    // LayoutParams. The view should be added to a container that provides its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of the
    // parent, which bind needs; the optional addView then attaches it. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_return_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit. Each lookup first writes its ID into id,
    // so any break leaves id pointing at the view that was not found. The sixteen checks run top
    // to bottom and stop at the first gap.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commodityPic;
      CoilImageView commodityPic = ViewBindings.findChildViewById(rootView, id);
      if (commodityPic == null) {
        break missingId;
      }

      id = R.id.consYY;
      ConstraintLayout consYY = ViewBindings.findChildViewById(rootView, id);
      if (consYY == null) {
        break missingId;
      }

      id = R.id.etCertificate;
      EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etCertificate == null) {
        break missingId;
      }

      id = R.id.lineCommodity;
      ConstraintLayout lineCommodity = ViewBindings.findChildViewById(rootView, id);
      if (lineCommodity == null) {
        break missingId;
      }

      // findChildViewById searches only under this rootView. The recyclerView ID, which other
      // layouts in this module also bind, therefore resolves to this layout's own list.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.tvCertificateNum;
      TextView tvCertificateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNum == null) {
        break missingId;
      }

      id = R.id.tvChooseSQYY;
      TextView tvChooseSQYY = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSQYY == null) {
        break missingId;
      }

      id = R.id.tvCommodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tvGuiGe;
      TextView tvGuiGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiGe == null) {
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

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvSQYY;
      TextView tvSQYY = ViewBindings.findChildViewById(rootView, id);
      if (tvSQYY == null) {
        break missingId;
      }

      // Even the untyped view1 is required; if the layout drops it, bind throws rather than
      // leaving the field null.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentReturnGoodsBinding((LinearLayout) rootView, btnCommit, commodityPic,
          consYY, etCertificate, lineCommodity, recyclerView, relayout, tvCertificateNum,
          tvChooseSQYY, tvCommodityName, tvGuiGe, tvOrderNumber, tvOrderNumberContent,
          tvOrderPrice, tvSQYY, view1);
    }
    // Converting the int ID with getResourceName gives the full resource name, so a layout lacking
    // tvSQYY, for example, reports that name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
