/*
 * Binds the dialog_email layout to its LinearLayout root and four required children: two buttons,
 * an email input and a tip text. inflate creates the tree and passes it to bind, which finds each
 * child by id below the root and throws a NullPointerException naming the first id it cannot find.
 * The fields are final, so a binding keeps the views it was built with for its whole life.
 */
package com.pelvirix.elife.ordermanagement.databinding;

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

import com.pelvirix.elife.ordermanagement.R;

/**
 * Binding for R.layout.dialog_email.
 */
public final class DialogEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvEmailTip;

  /**
   * Stores the five references without checking them; only bind verifies that each view was
   * present.
   */
  public DialogEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSendEmail, @NonNull EditText etEmail, @NonNull TextView tvEmailTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSendEmail = btnSendEmail;
    this.etEmail = etEmail;
    this.tvEmailTip = tvEmailTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach off, a non-null parent is still used so that the root's layout_ attributes become
   * LayoutParams for that parent.
   */
  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.dialog_email, parent, false);
    // attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it is the missing one.
    int id;
    // Lookups run in id order. The first null one stops the search, and its id is the one
    // named in the exception.
    missingId: {
      // A root that is not a ViewGroup makes findChildViewById return null, so bind fails here and
      // names btnCancel.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException.
      return new DialogEmailBinding((LinearLayout) rootView, btnCancel, btnSendEmail, etEmail,
          tvEmailTip);
    }
    // A missing etEmail gives a name ending in id/etEmail. An id unknown to these Resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
