/*
 * Binds the views of the fragment_enterprise_certification layout to final, non-null fields so
 * that callers can use them without their own lookups. The inflate overloads inflate that layout,
 * optionally add it to a parent, and then pass the root to bind. bind can also be called on its
 * own with a root inflated elsewhere. It looks up each child id in a fixed order and throws a
 * NullPointerException at the first one it cannot find, so a binding object exists only when every
 * field holds a view. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.pelvirix.elife.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.personal.R;

/**
 * Holds one reference per bound view. All fields are final and are set once in the constructor, so
 * seeing a different view tree needs a new binding from bind.
 */
public final class FragmentEnterpriseCertificationBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etBankNumber;

  /**
   * Typed as TextView, not EditText, like each et...Tip field, so bind casts the view found at
   * R.id.etBankNumberTip to TextView.
   */
  @NonNull
  public final TextView etBankNumberTip;

  @NonNull
  public final EditText etComAddress;

  @NonNull
  public final TextView etComAddressTip;

  @NonNull
  public final EditText etComKHH;

  @NonNull
  public final TextView etComKHHTip;

  @NonNull
  public final EditText etComName;

  @NonNull
  public final TextView etComNameTip;

  @NonNull
  public final EditText etComPhone;

  @NonNull
  public final TextView etComPhoneTip;

  @NonNull
  public final EditText etSBNumber;

  @NonNull
  public final TextView etSBNumberTip;

  @NonNull
  public final LinearLayout linBankNumber;

  @NonNull
  public final LinearLayout linComAddress;

  @NonNull
  public final LinearLayout linComKHH;

  @NonNull
  public final LinearLayout linComName;

  @NonNull
  public final LinearLayout linComPhone;

  @NonNull
  public final LinearLayout linSBNumber;

  /**
   * view1 to view6 are bound as plain View, so bind only needs some view to exist under each of
   * these ids, whatever its class.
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

  /**
   * Stores the views exactly as given. bind passes them in this parameter order, and many
   * parameters share a type, so swapping two EditText or TextView arguments would still compile
   * but would bind the wrong views.
   */
  public FragmentEnterpriseCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText etBankNumber, @NonNull TextView etBankNumberTip,
      @NonNull EditText etComAddress, @NonNull TextView etComAddressTip,
      @NonNull EditText etComKHH, @NonNull TextView etComKHHTip, @NonNull EditText etComName,
      @NonNull TextView etComNameTip, @NonNull EditText etComPhone, @NonNull TextView etComPhoneTip,
      @NonNull EditText etSBNumber, @NonNull TextView etSBNumberTip,
      @NonNull LinearLayout linBankNumber, @NonNull LinearLayout linComAddress,
      @NonNull LinearLayout linComKHH, @NonNull LinearLayout linComName,
      @NonNull LinearLayout linComPhone, @NonNull LinearLayout linSBNumber, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etBankNumber = etBankNumber;
    this.etBankNumberTip = etBankNumberTip;
    this.etComAddress = etComAddress;
    this.etComAddressTip = etComAddressTip;
    this.etComKHH = etComKHH;
    this.etComKHHTip = etComKHHTip;
    this.etComName = etComName;
    this.etComNameTip = etComNameTip;
    this.etComPhone = etComPhone;
    this.etComPhoneTip = etComPhoneTip;
    this.etSBNumber = etSBNumber;
    this.etSBNumberTip = etSBNumberTip;
    this.linBankNumber = linBankNumber;
    this.linComAddress = linComAddress;
    this.linComKHH = linComKHH;
    this.linComName = linComName;
    this.linComPhone = linComPhone;
    this.linSBNumber = linSBNumber;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent is still used to build the root's layout params. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_enterprise_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the id that failed. For
      // example, if etComKHH is absent, the six checks before it pass, the seventh breaks, and id
      // still equals R.id.etComKHH.
      id = R.id.btnCommit;
      // findChildViewById searches rootView's children and their descendants. Its generic result
      // is cast at this assignment, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etBankNumber;
      EditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.etBankNumberTip;
      TextView etBankNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumberTip == null) {
        break missingId;
      }

      id = R.id.etComAddress;
      EditText etComAddress = ViewBindings.findChildViewById(rootView, id);
      if (etComAddress == null) {
        break missingId;
      }

      id = R.id.etComAddressTip;
      TextView etComAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (etComAddressTip == null) {
        break missingId;
      }

      id = R.id.etComKHH;
      EditText etComKHH = ViewBindings.findChildViewById(rootView, id);
      if (etComKHH == null) {
        break missingId;
      }

      id = R.id.etComKHHTip;
      TextView etComKHHTip = ViewBindings.findChildViewById(rootView, id);
      if (etComKHHTip == null) {
        break missingId;
      }

      id = R.id.etComName;
      EditText etComName = ViewBindings.findChildViewById(rootView, id);
      if (etComName == null) {
        break missingId;
      }

      id = R.id.etComNameTip;
      TextView etComNameTip = ViewBindings.findChildViewById(rootView, id);
      if (etComNameTip == null) {
        break missingId;
      }

      id = R.id.etComPhone;
      EditText etComPhone = ViewBindings.findChildViewById(rootView, id);
      if (etComPhone == null) {
        break missingId;
      }

      id = R.id.etComPhoneTip;
      TextView etComPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (etComPhoneTip == null) {
        break missingId;
      }

      id = R.id.etSBNumber;
      EditText etSBNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSBNumber == null) {
        break missingId;
      }

      id = R.id.etSBNumberTip;
      TextView etSBNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (etSBNumberTip == null) {
        break missingId;
      }

      id = R.id.linBankNumber;
      LinearLayout linBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (linBankNumber == null) {
        break missingId;
      }

      id = R.id.linComAddress;
      LinearLayout linComAddress = ViewBindings.findChildViewById(rootView, id);
      if (linComAddress == null) {
        break missingId;
      }

      id = R.id.linComKHH;
      LinearLayout linComKHH = ViewBindings.findChildViewById(rootView, id);
      if (linComKHH == null) {
        break missingId;
      }

      id = R.id.linComName;
      LinearLayout linComName = ViewBindings.findChildViewById(rootView, id);
      if (linComName == null) {
        break missingId;
      }

      id = R.id.linComPhone;
      LinearLayout linComPhone = ViewBindings.findChildViewById(rootView, id);
      if (linComPhone == null) {
        break missingId;
      }

      id = R.id.linSBNumber;
      LinearLayout linSBNumber = ViewBindings.findChildViewById(rootView, id);
      if (linSBNumber == null) {
        break missingId;
      }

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

      // Reached only when all 25 lookups have succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentEnterpriseCertificationBinding((LinearLayout) rootView, btnCommit,
          etBankNumber, etBankNumberTip, etComAddress, etComAddressTip, etComKHH, etComKHHTip,
          etComName, etComNameTip, etComPhone, etComPhoneTip, etSBNumber, etSBNumberTip,
          linBankNumber, linComAddress, linComKHH, linComName, linComPhone, linSBNumber, view1,
          view2, view3, view4, view5, view6);
    }
    // Reached only through a break. getResourceName turns the kept int id into its full
    // package:id/entry name, so a missing etComKHH yields a message ending in id/etComKHH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
