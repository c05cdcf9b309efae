/*
 * Binds the theme settings layout. Its LinearLayout root holds two ImageViews, four LinearLayouts,
 * a SwitchView, five TextViews and four plain Views stored as divider1 to divider4. The inflate
 * overloads build the tree and hand it to bind, which resolves all sixteen children in field
 * order. A binding is returned only when every lookup succeeds. Otherwise the first missing view
 * ends the chain with a NullPointerException naming its id, so fields of a returned binding are
 * never null.
 */
package com.pelvirix.elife.databinding;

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

import com.pelvirix.baselibrary.view.SwitchView;
import com.pelvirix.elife.R;

public final class FragmentSetThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final LinearLayout linDayModel;

  @NonNull
  public final LinearLayout linHandModel;

  @NonNull
  public final LinearLayout linNightModel;

  /**
   * line1 is a LinearLayout bound from id line1, unlike the divider fields, which are plain Views
   * bound from the view ids.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvDarkMode;

  @NonNull
  public final TextView tvFollowSystem;

  @NonNull
  public final TextView tvManualSelection;

  @NonNull
  public final TextView tvNormalMode;

  @NonNull
  public final TextView tvThemeTip;

  /**
   * The four divider fields are filled from ids view1 to view4 in that order, so divider1 maps to
   * view1 and divider4 to view4. Renaming either side needs the matching lookup in bind changed
   * too.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * The constructor stores the views as given with no checks; bind is the path that ensures each
   * argument was actually found.
   */
  public FragmentSetThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDay,
      @NonNull ImageView ivNight, @NonNull LinearLayout linDayModel,
      @NonNull LinearLayout linHandModel, @NonNull LinearLayout linNightModel,
      @NonNull LinearLayout line1, @NonNull SwitchView switchView, @NonNull TextView tvDarkMode,
      @NonNull TextView tvFollowSystem, @NonNull TextView tvManualSelection,
      @NonNull TextView tvNormalMode, @NonNull TextView tvThemeTip, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.ivNight = ivNight;
    this.linDayModel = linDayModel;
    this.linHandModel = linHandModel;
    this.linNightModel = linNightModel;
    this.line1 = line1;
    this.switchView = switchView;
    this.tvDarkMode = tvDarkMode;
    this.tvFollowSystem = tvFollowSystem;
    this.tvManualSelection = tvManualSelection;
    this.tvNormalMode = tvNormalMode;
    this.tvThemeTip = tvThemeTip;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  /**
   * Returns the same root object that bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attaching; attachment is done only by addView, so a
   * true flag requires a non-null parent.
   */
  @NonNull
  public static FragmentSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetThemeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The sixteen lookups run in field order, and the first null exits this block. For example, if
    // everything up to tvThemeTip resolves but view1 is absent, id is R.id.view1 and the error
    // names view1, while view2 to view4 are never checked.
    missingId: {
      id = R.id.ivDay;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.ivNight;
      ImageView ivNight = ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.linDayModel;
      LinearLayout linDayModel = ViewBindings.findChildViewById(rootView, id);
      if (linDayModel == null) {
        break missingId;
      }

      id = R.id.linHandModel;
      LinearLayout linHandModel = ViewBindings.findChildViewById(rootView, id);
      if (linHandModel == null) {
        break missingId;
      }

      id = R.id.linNightModel;
      LinearLayout linNightModel = ViewBindings.findChildViewById(rootView, id);
      if (linNightModel == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvDarkMode;
      TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tvFollowSystem;
      TextView tvFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSystem == null) {
        break missingId;
      }

      id = R.id.tvManualSelection;
      TextView tvManualSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvManualSelection == null) {
        break missingId;
      }

      id = R.id.tvNormalMode;
      TextView tvNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalMode == null) {
        break missingId;
      }

      id = R.id.tvThemeTip;
      TextView tvThemeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeTip == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new FragmentSetThemeBinding((LinearLayout) rootView, ivDay, ivNight, linDayModel,
          linHandModel, linNightModel, line1, switchView, tvDarkMode, tvFollowSystem,
          tvManualSelection, tvNormalMode, tvThemeTip, divider1, divider2, divider3, divider4);
    }
    // Converts the numeric id into its resource name, so the exception identifies the layout id,
    // for example view2 for divider2, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
