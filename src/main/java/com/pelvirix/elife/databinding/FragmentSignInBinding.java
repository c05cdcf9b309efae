/*
 * Binds the fragment_sign_in layout: a calendar layout, a calendar view, a sign-in detail text and
 * an included toolbar that gets its own nested ViewToolbarSignBinding. inflate creates the layout
 * and passes its root to bind, which checks each required child in order and throws on the first
 * one missing.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.pelvirix.baselibrary.view.CustomizeCalendarLayout;
import com.pelvirix.elife.R;

/**
 * A view binding for layout/fragment_sign_in resource file.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomizeCalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ViewToolbarSignBinding toolbar;

  @NonNull
  public final TextView tvSignInDetail;

  public FragmentSignInBinding(@NonNull LinearLayout rootView,
      @NonNull CustomizeCalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ViewToolbarSignBinding toolbar, @NonNull TextView tvSignInDetail) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.toolbar = toolbar;
    this.tvSignInDetail = tvSignInDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarLayout;
      CustomizeCalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View and only then wrapped by
      // ViewToolbarSignBinding.bind, so the field holds that nested binding rather than the raw
      // view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any child missing inside the toolbar is reported by the nested bind, not by this method's
      // error path, because id is not updated by that call.
      ViewToolbarSignBinding binding_toolbar = ViewToolbarSignBinding.bind(toolbar);

      id = R.id.tvSignInDetail;
      TextView tvSignInDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDetail == null) {
        break missingId;
      }

      // Builds the binding only after all four lookups succeed; the root is cast to LinearLayout
      // as in getRoot.
      return new FragmentSignInBinding((LinearLayout) rootView, calendarLayout, calendarView,
          binding_toolbar, tvSignInDetail);
    }
    // id still holds the id of the lookup that failed, so the exception names that view by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
