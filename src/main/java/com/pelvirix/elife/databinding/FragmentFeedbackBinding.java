/*
 * Binds the feedback layout's views to typed final fields: a commit button, a card view, an edit
 * text, a recycler view, a relative layout and a text view under a LinearLayout root. Both inflate
 * overloads funnel into bind, which looks the six children up in a fixed order and builds the
 * instance only when all are found, throwing otherwise. The resulting object only holds
 * references; it keeps no other state.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CardView cardViewFeedback;

  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvCertificateNum;

  public FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CardView cardViewFeedback, @NonNull EditText etCertificate,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout relayout,
      @NonNull TextView tvCertificateNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cardViewFeedback = cardViewFeedback;
    this.etCertificate = etCertificate;
    this.recycleView = recycleView;
    this.relayout = relayout;
    this.tvCertificateNum = tvCertificateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout parameters declared on the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the parent, when given, only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws, the inflated tree stays inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw with id still
    // holding the failed lookup; for example, if btnCommit and cardViewFeedback are found but
    // etCertificate is not, id is R.id.etCertificate and the last three children are never
    // searched.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cardViewFeedback;
      CardView cardViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFeedback == null) {
        break missingId;
      }

      id = R.id.etCertificate;
      EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
      if (etCertificate == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.tvCertificateNum;
      TextView tvCertificateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateNum == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new FragmentFeedbackBinding((LinearLayout) rootView, btnCommit, cardViewFeedback,
          etCertificate, recycleView, relayout, tvCertificateNum);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message shows
    // which view is absent, such as an entry ending in id/etCertificate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
