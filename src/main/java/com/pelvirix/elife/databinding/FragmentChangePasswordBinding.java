/*
 * Binds the views of the change-password layout to typed final fields, so callers reach each child
 * without looking it up again. A caller either uses one of the inflate methods, which inflate the
 * layout and pass the new root to bind, or calls bind directly on a hierarchy that already exists.
 * bind finds each required child by id in a fixed order. At the first lookup that returns null it
 * stops and throws with that view's resource name; otherwise it builds the binding with every
 * field set. The root must be a LinearLayout, because bind casts it without checking.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.R;

/**
 * Holds view references only: every field is assigned once in the constructor and never changes,
 * and neither the inflater nor the parent is kept.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind takes it from its argument rather than from a lookup,
   * so it is never searched for by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final TextView etNewPassTip;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final TextView etOldPassTip;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final LinearLayout linLoginCode;

  @NonNull
  public final LinearLayout linNewPassword;

  @NonNull
  public final LinearLayout linOldPassword;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  /**
   * view1 through view5 are typed only as View, so bind accepts a view of any class under these
   * five ids.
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

  /**
   * Stores the eighteen arguments exactly as given, with no checks. Only bind guarantees that none
   * of them is null, so a direct caller must supply every view itself.
   */
  public FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPass,
      @NonNull TextView etNewPassTip, @NonNull EditText etOldPass, @NonNull TextView etOldPassTip,
      @NonNull EditText etPhoneCode, @NonNull LinearLayout linLoginCode,
      @NonNull LinearLayout linNewPassword, @NonNull LinearLayout linOldPassword,
      @NonNull LinearLayout linPhone, @NonNull TextView tvGetPhoneCode, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTip, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.etNewPass = etNewPass;
    this.etNewPassTip = etNewPassTip;
    this.etOldPass = etOldPass;
    this.etOldPassTip = etOldPassTip;
    this.etPhoneCode = etPhoneCode;
    this.linLoginCode = linLoginCode;
    this.linNewPassword = linNewPassword;
    this.linOldPassword = linOldPassword;
    this.linPhone = linPhone;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Fulfils ViewBinding with a LinearLayout return type, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore has no container to resolve
   * its layout attributes against until someone adds it.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. This way the returned view is the
    // layout's own root rather than the parent, which is what bind must receive, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, after its layout params have been set from
      // that parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id always holds the id currently being tried. After a break it therefore still names
   * the view that was absent, and the code below turns that into the message.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with break, skipping the constructor and falling through
    // to the throw. The lookup order decides which absence is reported: if both etOldPass and
    // view5 are missing, the message names etOldPass.
    missingId: {
      id = R.id.etNewPass;
      // Searches the views below rootView for this id. If the view found is not an EditText, the
      // assignment throws ClassCastException instead of taking the missing-id path.
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etNewPassTip;
      TextView etNewPassTip = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassTip == null) {
        break missingId;
      }

      id = R.id.etOldPass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.etOldPassTip;
      TextView etOldPassTip = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassTip == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.linLoginCode;
      LinearLayout linLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (linLoginCode == null) {
        break missingId;
      }

      id = R.id.linNewPassword;
      LinearLayout linNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (linNewPassword == null) {
        break missingId;
      }

      id = R.id.linOldPassword;
      LinearLayout linOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (linOldPassword == null) {
        break missingId;
      }

      id = R.id.linPhone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.tvGetPhoneCode;
      TextView tvGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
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

      // Reached only after all seventeen lookups succeed. If rootView is not a LinearLayout, the
      // cast fails here with ClassCastException.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, etNewPass, etNewPassTip,
          etOldPass, etOldPassTip, etPhoneCode, linLoginCode, linNewPassword, linOldPassword,
          linPhone, tvGetPhoneCode, tvPhone, tvPhoneTip, view1, view2, view3, view4, view5);
    }
    // Reached only through a break. The message carries the resource name of the missing view, for
    // example "com.pelvirix.elife:id/etPhoneCode".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
