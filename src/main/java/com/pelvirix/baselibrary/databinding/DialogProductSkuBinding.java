/*
 * Binds the dialog_product_sku layout to a typed object holding its root LinearLayout and
 * seventeen required child views. Callers either inflate the layout through one of the two inflate
 * overloads, which pass the new view to bind, or call bind directly on a view they already have.
 * bind looks up every child by ID and stops at the first one it cannot find. It builds the binding
 * only once all of them are present, so every field of a returned instance is set. The fields are
 * final and public, so a binding never changes which views it points to.
 */
package com.pelvirix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.R;
import com.pelvirix.baselibrary.view.sku.view.SkuSelectScrollView;

public final class DialogProductSkuBinding implements ViewBinding {
  /**
   * The layout root itself, not a looked-up child; bind casts the passed view to LinearLayout, so
   * this field and getRoot share the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared and looked up as TextView, so callers get only the TextView API for this view unless
   * they cast it themselves.
   */
  @NonNull
  public final TextView etSkuQuantityInput;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final LinearLayout lineYibei;

  @NonNull
  public final LinearLayout llSkuPrice;

  @NonNull
  public final RelativeLayout relaPrice;

  /**
   * Typed as the library's SkuSelectScrollView; a view of another class under this ID raises
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final TextView tvHDYiDiKou;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvSkuPriceUnit;

  @NonNull
  public final TextView tvSkuQuantity;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final TextView tvSkuSellingPrice;

  @NonNull
  public final TextView tvSkuSellingPriceUnit;

  @NonNull
  public final TextView tvXHYiDiKou;

  /**
   * Only stores the given views and does no lookup or checking, so code calling it directly,
   * rather than through bind, must pass the matching views itself.
   */
  public DialogProductSkuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSkuQuantityMinus, @NonNull TextView btnSkuQuantityPlus,
      @NonNull Button btnSubmit, @NonNull TextView etSkuQuantityInput,
      @NonNull ImageButton ibSkuClose, @NonNull LinearLayout lineYibei,
      @NonNull LinearLayout llSkuPrice, @NonNull RelativeLayout relaPrice,
      @NonNull SkuSelectScrollView scrollSkuList, @NonNull TextView tvHDYiDiKou,
      @NonNull TextView tvSkuInfo, @NonNull TextView tvSkuPriceUnit,
      @NonNull TextView tvSkuQuantity, @NonNull TextView tvSkuQuantityLabel,
      @NonNull TextView tvSkuSellingPrice, @NonNull TextView tvSkuSellingPriceUnit,
      @NonNull TextView tvXHYiDiKou) {
    this.rootView = rootView;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.btnSubmit = btnSubmit;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ibSkuClose = ibSkuClose;
    this.lineYibei = lineYibei;
    this.llSkuPrice = llSkuPrice;
    this.relaPrice = relaPrice;
    this.scrollSkuList = scrollSkuList;
    this.tvHDYiDiKou = tvHDYiDiKou;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuPriceUnit = tvSkuPriceUnit;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
    this.tvSkuSellingPriceUnit = tvSkuSellingPriceUnit;
    this.tvXHYiDiKou = tvXHYiDiKou;
  }

  /**
   * Returns the LinearLayout stored at construction, with the ViewBinding return type narrowed so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the new root gets no layout params from a parent.
   */
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can build layout params from the
    // parent while the attach is left to the step below.
    View root = inflater.inflate(R.layout.dialog_product_sku, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated view goes through the same checks as any view handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static DialogProductSkuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands at the throw below, with id
    // still holding the ID that was just searched; the label and the later local variable share a
    // name but live in separate namespaces.
    missingId: {
      id = R.id.btn_sku_quantity_minus;
      TextView btnSkuQuantityMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnSkuQuantityMinus == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_plus;
      TextView btnSkuQuantityPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnSkuQuantityPlus == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_sku_quantity_input;
      TextView etSkuQuantityInput = ViewBindings.findChildViewById(rootView, id);
      if (etSkuQuantityInput == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.lineYibei;
      LinearLayout lineYibei = ViewBindings.findChildViewById(rootView, id);
      if (lineYibei == null) {
        break missingId;
      }

      id = R.id.ll_sku_price;
      LinearLayout llSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSkuPrice == null) {
        break missingId;
      }

      id = R.id.relaPrice;
      RelativeLayout relaPrice = ViewBindings.findChildViewById(rootView, id);
      if (relaPrice == null) {
        break missingId;
      }

      id = R.id.scroll_sku_list;
      SkuSelectScrollView scrollSkuList = ViewBindings.findChildViewById(rootView, id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tvHDYiDiKou;
      TextView tvHDYiDiKou = ViewBindings.findChildViewById(rootView, id);
      if (tvHDYiDiKou == null) {
        break missingId;
      }

      id = R.id.tv_sku_info;
      TextView tvSkuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      id = R.id.tvSkuPriceUnit;
      TextView tvSkuPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity;
      TextView tvSkuQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity_label;
      TextView tvSkuQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_sku_selling_price;
      TextView tvSkuSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_selling_price_unit;
      TextView tvSkuSellingPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSellingPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvXHYiDiKou;
      TextView tvXHYiDiKou = ViewBindings.findChildViewById(rootView, id);
      if (tvXHYiDiKou == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogProductSkuBinding((LinearLayout) rootView, btnSkuQuantityMinus,
          btnSkuQuantityPlus, btnSubmit, etSkuQuantityInput, ibSkuClose, lineYibei, llSkuPrice,
          relaPrice, scrollSkuList, tvHDYiDiKou, tvSkuInfo, tvSkuPriceUnit, tvSkuQuantity,
          tvSkuQuantityLabel, tvSkuSellingPrice, tvSkuSellingPriceUnit, tvXHYiDiKou);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so a missing btn_submit
    // gives a message ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
