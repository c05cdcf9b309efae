/*
 * Binds the views of the fragment_personal_home layout to final, non-null fields: its LinearLayout
 * root plus 37 child views, one of which is a CoilImageView. inflate builds that layout,
 * optionally adds it to a parent, and passes the root to bind. bind fetches each child by id in a
 * fixed order and throws a NullPointerException naming the first id that cannot be found, so no
 * binding object is ever built with a field left empty. The constructor only stores the views. It
 * does no lookup or checking, so callers other than bind must supply all 38 views themselves.
 */
package com.pelvirix.elife.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.personal.R;

/**
 * One field per bound view. Every field is final and assigned once by the constructor, so if the
 * view tree changes, the binding has to be rebuilt through bind.
 */
public final class FragmentPersonalHomeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, which is also what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountContent;

  /**
   * Typed as CoilImageView from the base library, so bind requires a view of that class under
   * R.id.coilHeadPic, not just any ImageView.
   */
  @NonNull
  public final CoilImageView coilHeadPic;

  /**
   * iv1, iv2, iv3 and iv5 are bound as ImageView. Each one is looked up by its own id, so the set
   * of fields follows the ids in the layout, not a numbered sequence.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivAddressContent;

  /**
   * This field uses the prefix lin, while the other LinearLayout fields use line. Each field name
   * matches its R.id entry exactly, so renaming one means renaming the id in the layout as well.
   */
  @NonNull
  public final LinearLayout linEnterpriseCertification;

  @NonNull
  public final LinearLayout lineAccount;

  @NonNull
  public final LinearLayout lineAddress;

  @NonNull
  public final LinearLayout lineHeadPic;

  @NonNull
  public final LinearLayout lineInvitationCode;

  @NonNull
  public final LinearLayout lineLevel;

  @NonNull
  public final LinearLayout lineNikeName;

  @NonNull
  public final LinearLayout lineRecommender;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEnterpriseCertification;

  @NonNull
  public final TextView tvHeadPic;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvInvitationCodeContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelContent;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvNikeNameContent;

  @NonNull
  public final TextView tvRecommender;

  @NonNull
  public final TextView tvRecommenderContent;

  @NonNull
  public final TextView tvRenZheng;

  /**
   * view1 to view8 are plain View fields, so bind checks only that something exists under each id
   * and never casts it to a narrower class.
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
   * Arguments are stored in parameter order, which bind follows when it calls this constructor.
   * Fourteen of the parameters are TextView, so two of them passed in swapped order would compile
   * but leave fields pointing at the wrong text views.
   */
  public FragmentPersonalHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountContent, @NonNull CoilImageView coilHeadPic, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv5,
      @NonNull ImageView ivAddressContent, @NonNull LinearLayout linEnterpriseCertification,
      @NonNull LinearLayout lineAccount, @NonNull LinearLayout lineAddress,
      @NonNull LinearLayout lineHeadPic, @NonNull LinearLayout lineInvitationCode,
      @NonNull LinearLayout lineLevel, @NonNull LinearLayout lineNikeName,
      @NonNull LinearLayout lineRecommender, @NonNull TextView tvAccount,
      @NonNull TextView tvAddress, @NonNull TextView tvCopy,
      @NonNull TextView tvEnterpriseCertification, @NonNull TextView tvHeadPic,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvInvitationCodeContent,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelContent, @NonNull TextView tvNikeName,
      @NonNull TextView tvNikeNameContent, @NonNull TextView tvRecommender,
      @NonNull TextView tvRecommenderContent, @NonNull TextView tvRenZheng, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.accountContent = accountContent;
    this.coilHeadPic = coilHeadPic;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv5 = iv5;
    this.ivAddressContent = ivAddressContent;
    this.linEnterpriseCertification = linEnterpriseCertification;
    this.lineAccount = lineAccount;
    this.lineAddress = lineAddress;
    this.lineHeadPic = lineHeadPic;
    this.lineInvitationCode = lineInvitationCode;
    this.lineLevel = lineLevel;
    this.lineNikeName = lineNikeName;
    this.lineRecommender = lineRecommender;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvEnterpriseCertification = tvEnterpriseCertification;
    this.tvHeadPic = tvHeadPic;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitationCodeContent = tvInvitationCodeContent;
    this.tvLevel = tvLevel;
    this.tvLevelContent = tvLevelContent;
    this.tvNikeName = tvNikeName;
    this.tvNikeNameContent = tvNikeNameContent;
    this.tvRecommender = tvRecommender;
    this.tvRecommenderContent = tvRecommenderContent;
    this.tvRenZheng = tvRenZheng;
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
  public static FragmentPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below through addView. A non-null
    // parent still supplies the layout params for the root. attachToParent may be true only when
    // parent is non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_personal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so a missing child makes this method throw
    // with the root left attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup first writes its id into the shared id variable, so a break leaves id holding
      // the failing view's id. For example, if tvCopy is absent, the 17 lookups before it succeed,
      // the 18th breaks, and id equals R.id.tvCopy.
      id = R.id.accountContent;
      TextView accountContent = ViewBindings.findChildViewById(rootView, id);
      if (accountContent == null) {
        break missingId;
      }

      id = R.id.coilHeadPic;
      // The generic result of findChildViewById is cast to CoilImageView at this assignment. If
      // the layout holds a plain ImageView under this id, ClassCastException is thrown here and
      // the null check is never reached.
      CoilImageView coilHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (coilHeadPic == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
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

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ivAddressContent;
      ImageView ivAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressContent == null) {
        break missingId;
      }

      id = R.id.linEnterpriseCertification;
      // A null here only means that no descendant of rootView carries this id. The lookup starts
      // at rootView's children, so the root's own id is never matched.
      LinearLayout linEnterpriseCertification = ViewBindings.findChildViewById(rootView, id);
      if (linEnterpriseCertification == null) {
        break missingId;
      }

      id = R.id.lineAccount;
      LinearLayout lineAccount = ViewBindings.findChildViewById(rootView, id);
      if (lineAccount == null) {
        break missingId;
      }

      id = R.id.lineAddress;
      LinearLayout lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.lineHeadPic;
      LinearLayout lineHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (lineHeadPic == null) {
        break missingId;
      }

      id = R.id.lineInvitationCode;
      LinearLayout lineInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (lineInvitationCode == null) {
        break missingId;
      }

      id = R.id.lineLevel;
      LinearLayout lineLevel = ViewBindings.findChildViewById(rootView, id);
      if (lineLevel == null) {
        break missingId;
      }

      id = R.id.lineNikeName;
      LinearLayout lineNikeName = ViewBindings.findChildViewById(rootView, id);
      if (lineNikeName == null) {
        break missingId;
      }

      id = R.id.lineRecommender;
      LinearLayout lineRecommender = ViewBindings.findChildViewById(rootView, id);
      if (lineRecommender == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseCertification;
      TextView tvEnterpriseCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseCertification == null) {
        break missingId;
      }

      id = R.id.tvHeadPic;
      TextView tvHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadPic == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvInvitationCodeContent;
      TextView tvInvitationCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCodeContent == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelContent;
      TextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContent == null) {
        break missingId;
      }

      id = R.id.tvNikeName;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tvNikeNameContent;
      TextView tvNikeNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeNameContent == null) {
        break missingId;
      }

      id = R.id.tvRecommender;
      TextView tvRecommender = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommender == null) {
        break missingId;
      }

      id = R.id.tvRecommenderContent;
      TextView tvRecommenderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommenderContent == null) {
        break missingId;
      }

      id = R.id.tvRenZheng;
      TextView tvRenZheng = ViewBindings.findChildViewById(rootView, id);
      if (tvRenZheng == null) {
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

      // Reached only when all 37 lookups returned a view. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout, even though every child was found.
      return new FragmentPersonalHomeBinding((LinearLayout) rootView, accountContent, coilHeadPic,
          iv1, iv2, iv3, iv5, ivAddressContent, linEnterpriseCertification, lineAccount,
          lineAddress, lineHeadPic, lineInvitationCode, lineLevel, lineNikeName, lineRecommender,
          tvAccount, tvAddress, tvCopy, tvEnterpriseCertification, tvHeadPic, tvInvitationCode,
          tvInvitationCodeContent, tvLevel, tvLevelContent, tvNikeName, tvNikeNameContent,
          tvRecommender, tvRecommenderContent, tvRenZheng, view1, view2, view3, view4, view5, view6,
          view7, view8);
    }
    // Only a break reaches this point. getResourceName converts the id kept from the failed step
    // into its full package:id/entry name, so a missing tvCopy gives a message ending in
    // id/tvCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
