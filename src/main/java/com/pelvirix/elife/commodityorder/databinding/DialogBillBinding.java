/*
 * Binds the dialog_bill layout: a LinearLayout root and 32 views inside it, made up of one Button,
 * one ImageButton, four EditTexts, six nested LinearLayouts, seventeen TextViews and three plain
 * Views. Either inflate call builds the tree and passes its root to bind. bind resolves each child
 * by ID in one fixed order and stops at the first one that is absent, throwing with that ID's
 * resource name. A binding built by bind holds every reference as a final field. The class only
 * hands these views out and reads or writes no text or state of its own.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.commodityorder.R;

/**
 * Every field is final and annotated non-null; bind upholds that by refusing to construct an
 * instance until all 32 lookups have found a view.
 */
public final class DialogBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * This field and the three after it are the only EditText inputs the binding exposes; it holds
   * no listeners or values of its own, so reading what was typed goes through these references.
   */
  @NonNull
  public final EditText etCompanyNameContent;

  @NonNull
  public final EditText etPayeeEmailContent;

  @NonNull
  public final EditText etPayeePhoneNumber;

  @NonNull
  public final EditText etTIdentiNumberContent;

  @NonNull
  public final ImageButton ibSkuClose;

  /**
   * The six LinearLayout fields from here to lineTIdenti are containers inside the root, each
   * found by its own ID; the binding does not record which widgets each one contains.
   */
  @NonNull
  public final LinearLayout linBillDetail;

  @NonNull
  public final LinearLayout linEmail;

  @NonNull
  public final LinearLayout linPayeePhone;

  @NonNull
  public final LinearLayout linUnit;

  @NonNull
  public final LinearLayout lineBillAllView;

  @NonNull
  public final LinearLayout lineTIdenti;

  /**
   * The seventeen TextView fields run from here to tvUnit in the same order bind looks them up.
   */
  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvChooseBill;

  @NonNull
  public final TextView tvChooseEGIBill;

  @NonNull
  public final TextView tvChooseNOBill;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvInvoiceContentTip;

  @NonNull
  public final TextView tvPayeeEmail;

  @NonNull
  public final TextView tvPayeeInformation;

  @NonNull
  public final TextView tvPayeePhone;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductDetails;

  @NonNull
  public final TextView tvTIdentiNumber;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  /**
   * view1 to view3 are typed as plain View, so whatever widget class carries these IDs is
   * accepted; for them only a missing ID can make bind fail.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stores the 33 references as given without checking them. bind is the path that ensures each is
   * non-null, so code calling this constructor directly takes on that duty.
   */
  public DialogBillBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etCompanyNameContent, @NonNull EditText etPayeeEmailContent,
      @NonNull EditText etPayeePhoneNumber, @NonNull EditText etTIdentiNumberContent,
      @NonNull ImageButton ibSkuClose, @NonNull LinearLayout linBillDetail,
      @NonNull LinearLayout linEmail, @NonNull LinearLayout linPayeePhone,
      @NonNull LinearLayout linUnit, @NonNull LinearLayout lineBillAllView,
      @NonNull LinearLayout lineTIdenti, @NonNull TextView tvBill, @NonNull TextView tvChooseBill,
      @NonNull TextView tvChooseEGIBill, @NonNull TextView tvChooseNOBill,
      @NonNull TextView tvCompanyName, @NonNull TextView tvInvoice,
      @NonNull TextView tvInvoiceContent, @NonNull TextView tvInvoiceContentTip,
      @NonNull TextView tvPayeeEmail, @NonNull TextView tvPayeeInformation,
      @NonNull TextView tvPayeePhone, @NonNull TextView tvPersonal,
      @NonNull TextView tvProductCategory, @NonNull TextView tvProductDetails,
      @NonNull TextView tvTIdentiNumber, @NonNull TextView tvTip, @NonNull TextView tvUnit,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etCompanyNameContent = etCompanyNameContent;
    this.etPayeeEmailContent = etPayeeEmailContent;
    this.etPayeePhoneNumber = etPayeePhoneNumber;
    this.etTIdentiNumberContent = etTIdentiNumberContent;
    this.ibSkuClose = ibSkuClose;
    this.linBillDetail = linBillDetail;
    this.linEmail = linEmail;
    this.linPayeePhone = linPayeePhone;
    this.linUnit = linUnit;
    this.lineBillAllView = lineBillAllView;
    this.lineTIdenti = lineTIdenti;
    this.tvBill = tvBill;
    this.tvChooseBill = tvChooseBill;
    this.tvChooseEGIBill = tvChooseEGIBill;
    this.tvChooseNOBill = tvChooseNOBill;
    this.tvCompanyName = tvCompanyName;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceContentTip = tvInvoiceContentTip;
    this.tvPayeeEmail = tvPayeeEmail;
    this.tvPayeeInformation = tvPayeeInformation;
    this.tvPayeePhone = tvPayeePhone;
    this.tvPersonal = tvPersonal;
    this.tvProductCategory = tvProductCategory;
    this.tvProductDetails = tvProductDetails;
    this.tvTIdentiNumber = tvTIdentiNumber;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by hand just below, so
    // attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the code after the block can report which lookup
    // failed.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. The first absent ID breaks out of the
      // block, so later IDs are not checked and one failure reports only one missing view.
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etCompanyNameContent;
      EditText etCompanyNameContent = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyNameContent == null) {
        break missingId;
      }

      id = R.id.etPayeeEmailContent;
      EditText etPayeeEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (etPayeeEmailContent == null) {
        break missingId;
      }

      id = R.id.etPayeePhoneNumber;
      EditText etPayeePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPayeePhoneNumber == null) {
        break missingId;
      }

      id = R.id.etTIdentiNumberContent;
      EditText etTIdentiNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (etTIdentiNumberContent == null) {
        break missingId;
      }

      // The ID name uses underscores while the field is camel case; the error message shows the
      // ID's resource name, not the field name.
      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (ibSkuClose == null) {
        break missingId;
      }

      // Each nested container is looked up on rootView directly rather than on an enclosing
      // container, so the search does not depend on how the layout nests them.
      id = R.id.linBillDetail;
      LinearLayout linBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (linBillDetail == null) {
        break missingId;
      }

      id = R.id.linEmail;
      LinearLayout linEmail = ViewBindings.findChildViewById(rootView, id);
      if (linEmail == null) {
        break missingId;
      }

      id = R.id.linPayeePhone;
      LinearLayout linPayeePhone = ViewBindings.findChildViewById(rootView, id);
      if (linPayeePhone == null) {
        break missingId;
      }

      id = R.id.linUnit;
      LinearLayout linUnit = ViewBindings.findChildViewById(rootView, id);
      if (linUnit == null) {
        break missingId;
      }

      id = R.id.lineBillAllView;
      LinearLayout lineBillAllView = ViewBindings.findChildViewById(rootView, id);
      if (lineBillAllView == null) {
        break missingId;
      }

      id = R.id.lineTIdenti;
      LinearLayout lineTIdenti = ViewBindings.findChildViewById(rootView, id);
      if (lineTIdenti == null) {
        break missingId;
      }

      // From here the seventeen TextView lookups run; a view with one of these IDs that is not a
      // TextView or subclass fails at the assignment with ClassCastException.
      id = R.id.tvBill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvChooseBill;
      TextView tvChooseBill = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBill == null) {
        break missingId;
      }

      id = R.id.tvChooseEGIBill;
      TextView tvChooseEGIBill = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEGIBill == null) {
        break missingId;
      }

      id = R.id.tvChooseNOBill;
      TextView tvChooseNOBill = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNOBill == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceContent;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tvInvoiceContentTip;
      TextView tvInvoiceContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContentTip == null) {
        break missingId;
      }

      id = R.id.tvPayeeEmail;
      TextView tvPayeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeEmail == null) {
        break missingId;
      }

      id = R.id.tvPayeeInformation;
      TextView tvPayeeInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeInformation == null) {
        break missingId;
      }

      id = R.id.tvPayeePhone;
      TextView tvPayeePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeePhone == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvProductCategory;
      TextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tvProductDetails;
      TextView tvProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetails == null) {
        break missingId;
      }

      id = R.id.tvTIdentiNumber;
      TextView tvTIdentiNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTIdentiNumber == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Assigning to plain View cannot fail on type, so these three checks guard only against the
      // ID being absent.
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

      // Reached only when all 32 lookups succeed. The root cast requires the layout's root to be a
      // LinearLayout, else ClassCastException.
      return new DialogBillBinding((LinearLayout) rootView, btnCommit, etCompanyNameContent,
          etPayeeEmailContent, etPayeePhoneNumber, etTIdentiNumberContent, ibSkuClose,
          linBillDetail, linEmail, linPayeePhone, linUnit, lineBillAllView, lineTIdenti, tvBill,
          tvChooseBill, tvChooseEGIBill, tvChooseNOBill, tvCompanyName, tvInvoice, tvInvoiceContent,
          tvInvoiceContentTip, tvPayeeEmail, tvPayeeInformation, tvPayeePhone, tvPersonal,
          tvProductCategory, tvProductDetails, tvTIdentiNumber, tvTip, tvUnit, view1, view2, view3);
    }
    // getResourceName gives the full name, e.g. "com.pelvirix.elife.commodityorder:id/tvUnit", so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no partly filled binding is returned. Example: if only
    // tvTip is absent, the 27 earlier lookups pass, id equals R.id.tvTip at the break, and the
    // message ends with that ID's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
