/*
 * Holds direct, typed references to the views of the fragment_setting layout so callers can reach
 * them without calling findViewById themselves. The inflate overloads create the layout from
 * R.layout.fragment_setting and then hand its root to bind. bind looks up every required child by
 * its resource id in a fixed order and stops at the first one it cannot find, naming it in a
 * NullPointerException. Only when every lookup succeeds does it build the binding, casting the
 * root to LinearLayout. After that, all fields are final and non-null for the binding's lifetime.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.R;

/**
 * A view binding for layout/fragment_setting resource file.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts whatever root it receives to
   * LinearLayout, so the layout's root element must stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is named after, and found by, the R.id of the same name, so renaming a view
   * id in the layout means renaming the matching field, constructor parameter and lookup in bind
   * together.
   */
  @NonNull
  public final Button btnEnvironmentConfig;

  /**
   * The ImageView fields are not a continuous run (there is no iv11 to iv13); each one exists only
   * because a view with that exact id is present in the layout.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv14;

  @NonNull
  public final ImageView iv15;

  @NonNull
  public final ImageView iv16;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  /**
   * Looked up like every other field, so it must be present in the layout even when it is not
   * being shown.
   */
  @NonNull
  public final ImageView ivRedTip;

  /**
   * Both the "lin" and "line" prefixes appear among these LinearLayout fields; they are kept
   * exactly as the layout ids spell them.
   */
  @NonNull
  public final LinearLayout linAbout;

  @NonNull
  public final LinearLayout linDarkModel;

  @NonNull
  public final LinearLayout linFeedback;

  @NonNull
  public final LinearLayout linLoginOut;

  @NonNull
  public final LinearLayout linNotification;

  @NonNull
  public final LinearLayout lineAccountSecurity;

  @NonNull
  public final LinearLayout lineBusinessPlan;

  @NonNull
  public final LinearLayout lineDescriptionPermissions;

  @NonNull
  public final LinearLayout lineMemberBenefits;

  @NonNull
  public final LinearLayout lineMembershipAgreement;

  @NonNull
  public final LinearLayout linePrivacyPolicy;

  @NonNull
  public final LinearLayout lineThirdPartySdk;

  @NonNull
  public final LinearLayout lineUserAgreement;

  /**
   * TextView fields, each paired by bind with R.id of the same name; the declared TextView type
   * must match the layout element, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvBusinessPlan;

  @NonNull
  public final TextView tvDescriptionPermissions;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvMemberBenefits;

  @NonNull
  public final TextView tvMembershipAgreement;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvThirdPartySdk;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Plain View fields, again not a continuous run (no view6 or view12 to view14); only ids present
   * in the layout get a field.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnvironmentConfig,
      @NonNull ImageView iv1, @NonNull ImageView iv10, @NonNull ImageView iv14,
      @NonNull ImageView iv15, @NonNull ImageView iv16, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull ImageView iv8,
      @NonNull ImageView iv9, @NonNull ImageView ivRedTip, @NonNull LinearLayout linAbout,
      @NonNull LinearLayout linDarkModel, @NonNull LinearLayout linFeedback,
      @NonNull LinearLayout linLoginOut, @NonNull LinearLayout linNotification,
      @NonNull LinearLayout lineAccountSecurity, @NonNull LinearLayout lineBusinessPlan,
      @NonNull LinearLayout lineDescriptionPermissions, @NonNull LinearLayout lineMemberBenefits,
      @NonNull LinearLayout lineMembershipAgreement, @NonNull LinearLayout linePrivacyPolicy,
      @NonNull LinearLayout lineThirdPartySdk, @NonNull LinearLayout lineUserAgreement,
      @NonNull TextView tvAbout, @NonNull TextView tvAccountSecurity,
      @NonNull TextView tvBusinessPlan, @NonNull TextView tvDescriptionPermissions,
      @NonNull TextView tvFeedback, @NonNull TextView tvLoginOut,
      @NonNull TextView tvMemberBenefits, @NonNull TextView tvMembershipAgreement,
      @NonNull TextView tvMode, @NonNull TextView tvModeName,
      @NonNull TextView tvNotification, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvThirdPartySdk, @NonNull TextView tvUserAgreement, @NonNull View view1,
      @NonNull View view10, @NonNull View view11, @NonNull View view15, @NonNull View view16,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    // Every field is final and set once here, so a binding always points at one fixed view tree;
    // re-inflating the layout requires a new binding.
    this.rootView = rootView;
    this.btnEnvironmentConfig = btnEnvironmentConfig;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv14 = iv14;
    this.iv15 = iv15;
    this.iv16 = iv16;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.ivRedTip = ivRedTip;
    this.linAbout = linAbout;
    this.linDarkModel = linDarkModel;
    this.linFeedback = linFeedback;
    this.linLoginOut = linLoginOut;
    this.linNotification = linNotification;
    this.lineAccountSecurity = lineAccountSecurity;
    this.lineBusinessPlan = lineBusinessPlan;
    this.lineDescriptionPermissions = lineDescriptionPermissions;
    this.lineMemberBenefits = lineMemberBenefits;
    this.lineMembershipAgreement = lineMembershipAgreement;
    this.linePrivacyPolicy = linePrivacyPolicy;
    this.lineThirdPartySdk = lineThirdPartySdk;
    this.lineUserAgreement = lineUserAgreement;
    this.tvAbout = tvAbout;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvBusinessPlan = tvBusinessPlan;
    this.tvDescriptionPermissions = tvDescriptionPermissions;
    this.tvFeedback = tvFeedback;
    this.tvLoginOut = tvLoginOut;
    this.tvMemberBenefits = tvMemberBenefits;
    this.tvMembershipAgreement = tvMembershipAgreement;
    this.tvMode = tvMode;
    this.tvModeName = tvModeName;
    this.tvNotification = tvNotification;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvThirdPartySdk = tvThirdPartySdk;
    this.tvUserAgreement = tvUserAgreement;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view15 = view15;
    this.view16 = view16;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Satisfies ViewBinding with the covariant LinearLayout type, so callers can use the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and without attaching; the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly
   * below.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root receives layout parameters suited to it, but always passes false
    // for attaching; attaching is done separately below so that bind sees the same root view
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Adds the root as the parent's last child; with attachToParent false the caller is
    // responsible for placing getRoot into a hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookup and validation as any externally inflated view.
    return bind(root);
  }

  /**
   * Expects a view inflated from fragment_setting; a root of another type makes the cast below
   * throw ClassCastException, and a missing child makes the method throw NullPointerException
   * instead of returning.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup currently being tried, so when the block is left early it
    // names exactly the view that was not found.
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks out to the error path after
    // the block, and the only normal way out is the return at its end.
    missingId: {
      // Each step sets id first and then searches the descendants of rootView for that id; the
      // order of these steps decides which id is reported when several views are absent, since
      // only the first miss is seen.
      id = R.id.btnEnvironmentConfig;
      Button btnEnvironmentConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvironmentConfig == null) {
        break missingId;
      }

      // From here the pattern repeats unchanged for every field: set id, look the view up, break
      // out on null. A view added to the layout needs its own step here, plus a field and a
      // constructor parameter.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv14;
      ImageView iv14 = ViewBindings.findChildViewById(rootView, id);
      if (iv14 == null) {
        break missingId;
      }

      id = R.id.iv15;
      ImageView iv15 = ViewBindings.findChildViewById(rootView, id);
      if (iv15 == null) {
        break missingId;
      }

      id = R.id.iv16;
      ImageView iv16 = ViewBindings.findChildViewById(rootView, id);
      if (iv16 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.ivRedTip;
      ImageView ivRedTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRedTip == null) {
        break missingId;
      }

      // The assigned type decides what the found view is cast to; if the layout element with this
      // id is not a LinearLayout the assignment throws ClassCastException rather than taking the
      // missing-id path.
      id = R.id.linAbout;
      LinearLayout linAbout = ViewBindings.findChildViewById(rootView, id);
      if (linAbout == null) {
        break missingId;
      }

      id = R.id.linDarkModel;
      LinearLayout linDarkModel = ViewBindings.findChildViewById(rootView, id);
      if (linDarkModel == null) {
        break missingId;
      }

      id = R.id.linFeedback;
      LinearLayout linFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linFeedback == null) {
        break missingId;
      }

      id = R.id.linLoginOut;
      LinearLayout linLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (linLoginOut == null) {
        break missingId;
      }

      id = R.id.linNotification;
      LinearLayout linNotification = ViewBindings.findChildViewById(rootView, id);
      if (linNotification == null) {
        break missingId;
      }

      id = R.id.lineAccountSecurity;
      LinearLayout lineAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (lineAccountSecurity == null) {
        break missingId;
      }

      id = R.id.lineBusinessPlan;
      LinearLayout lineBusinessPlan = ViewBindings.findChildViewById(rootView, id);
      if (lineBusinessPlan == null) {
        break missingId;
      }

      id = R.id.lineDescriptionPermissions;
      LinearLayout lineDescriptionPermissions = ViewBindings.findChildViewById(rootView, id);
      if (lineDescriptionPermissions == null) {
        break missingId;
      }

      id = R.id.lineMemberBenefits;
      LinearLayout lineMemberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberBenefits == null) {
        break missingId;
      }

      id = R.id.lineMembershipAgreement;
      LinearLayout lineMembershipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lineMembershipAgreement == null) {
        break missingId;
      }

      id = R.id.linePrivacyPolicy;
      LinearLayout linePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lineThirdPartySdk;
      LinearLayout lineThirdPartySdk = ViewBindings.findChildViewById(rootView, id);
      if (lineThirdPartySdk == null) {
        break missingId;
      }

      id = R.id.lineUserAgreement;
      LinearLayout lineUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lineUserAgreement == null) {
        break missingId;
      }

      // Same lookup for the TextView group; a view that exists but sits outside rootView's
      // descendants also counts as missing.
      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAccountSecurity;
      TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tvBusinessPlan;
      TextView tvBusinessPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPlan == null) {
        break missingId;
      }

      id = R.id.tvDescriptionPermissions;
      TextView tvDescriptionPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPermissions == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvMemberBenefits;
      TextView tvMemberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefits == null) {
        break missingId;
      }

      id = R.id.tvMembershipAgreement;
      TextView tvMembershipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipAgreement == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvModeName;
      TextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvThirdPartySdk;
      TextView tvThirdPartySdk = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartySdk == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Same lookup for the plain View group; typed as View, so any element type in the layout is
      // accepted for these ids.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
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

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      // Last check; reaching the line after this block means every lookup succeeded and no local
      // below is null.
      if (view9 == null) {
        break missingId;
      }

      // The cast is unchecked until runtime; the argument order must match the constructor's
      // parameter order exactly, since many neighbours share a type and a swap would still
      // compile.
      return new FragmentSettingBinding((LinearLayout) rootView, btnEnvironmentConfig, iv1, iv10,
          iv14, iv15, iv16, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, ivRedTip, linAbout,
          linDarkModel, linFeedback, linLoginOut, linNotification, lineAccountSecurity,
          lineBusinessPlan, lineDescriptionPermissions, lineMemberBenefits,
          lineMembershipAgreement, linePrivacyPolicy, lineThirdPartySdk, lineUserAgreement, tvAbout,
          tvAccountSecurity, tvBusinessPlan, tvDescriptionPermissions, tvFeedback, tvLoginOut,
          tvMemberBenefits, tvMembershipAgreement, tvMode, tvModeName, tvNotification,
          tvPrivacyPolicy, tvThirdPartySdk, tvUserAgreement, view1, view10, view11, view15, view16,
          view2, view3, view4, view5, view7, view8, view9);
    }
    // Reached only by a break, with id still set to the failed lookup; getResourceName turns it
    // into the full resource name, for example the package-qualified name ending in id/tvAbout if
    // tvAbout was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the failure shows which view the
    // layout lacks instead of a bare id number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
