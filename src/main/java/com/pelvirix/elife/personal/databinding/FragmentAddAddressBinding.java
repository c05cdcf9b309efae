/*
 * Holds typed references to eighteen views of the fragment_add_address layout: the root
 * LinearLayout, a Button, three EditText fields each paired with a tip TextView, four LinearLayout
 * rows, two more TextViews and four plain Views. Either inflate overload leads into bind, which
 * looks up each child by id in a fixed order and calls the constructor only after every lookup
 * succeeds, so bind never returns an instance with a missing view. Callers then read the public
 * final fields, which are set once in the constructor.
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

public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind fills it by casting the view it is given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView etAddressTip;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView etPhoneTip;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final TextView etReceiverTip;

  @NonNull
  public final LinearLayout lineAddress;

  @NonNull
  public final LinearLayout lineArea;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout lineReceiver;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTip;

  /**
   * The four plain View fields are typed only as View, so widget-specific calls on them need a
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

  /**
   * Stores each argument as given, with no checks of its own; bind calls this only after all
   * seventeen lookups have returned non-null views.
   */
  public FragmentAddAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAddress, @NonNull TextView etAddressTip, @NonNull EditText etPhone,
      @NonNull TextView etPhoneTip, @NonNull EditText etReceiver, @NonNull TextView etReceiverTip,
      @NonNull LinearLayout lineAddress, @NonNull LinearLayout lineArea,
      @NonNull LinearLayout linePhone, @NonNull LinearLayout lineReceiver, @NonNull TextView tvArea,
      @NonNull TextView tvAreaTip, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etAddressTip = etAddressTip;
    this.etPhone = etPhone;
    this.etPhoneTip = etPhoneTip;
    this.etReceiver = etReceiver;
    this.etReceiverTip = etReceiverTip;
    this.lineAddress = lineAddress;
    this.lineArea = lineArea;
    this.linePhone = linePhone;
    this.lineReceiver = lineReceiver;
    this.tvArea = tvArea;
    this.tvAreaTip = tvAreaTip;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have nothing to resolve against, and
    // the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; false keeps the inflater from
    // attaching, so the view is added once, below.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      // findChildViewById returns null rather than throwing when the id is absent under rootView,
      // and that null is what each break tests.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressTip;
      TextView etAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTip == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPhoneTip;
      TextView etPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneTip == null) {
        break missingId;
      }

      id = R.id.etReceiver;
      EditText etReceiver = ViewBindings.findChildViewById(rootView, id);
      if (etReceiver == null) {
        break missingId;
      }

      id = R.id.etReceiverTip;
      TextView etReceiverTip = ViewBindings.findChildViewById(rootView, id);
      if (etReceiverTip == null) {
        break missingId;
      }

      id = R.id.lineAddress;
      LinearLayout lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.lineArea;
      LinearLayout lineArea = ViewBindings.findChildViewById(rootView, id);
      if (lineArea == null) {
        break missingId;
      }

      id = R.id.linePhone;
      LinearLayout linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.lineReceiver;
      LinearLayout lineReceiver = ViewBindings.findChildViewById(rootView, id);
      if (lineReceiver == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaTip;
      TextView tvAreaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTip == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentAddAddressBinding((LinearLayout) rootView, btnSave, etAddress, etAddressTip,
          etPhone, etPhoneTip, etReceiver, etReceiverTip, lineAddress, lineArea, linePhone,
          lineReceiver, tvArea, tvAreaTip, view1, view2, view3, view4);
    }
    // id still holds the last value assigned before the break, so only the first missing view in
    // check order is named: with etPhone and tvArea both absent, the lookups pass btnSave,
    // etAddress and etAddressTip, break at etPhone, and the message ends with a resource name in
    // package:id/etPhone form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception here makes a layout that lacks a required view fail when it is bound
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
