/*
 * Gives typed access to the designated-user layout with the same member names, types and id
 * constants as the product binding above, but it inflates fragment_designated_user instead. The
 * inflate overloads build that layout and hand its root to bind. bind resolves the seven child ids
 * in order and returns the binding only if all are present; otherwise it throws for the first
 * missing one.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.loadingtip.LoadingTip;
import com.pelvirix.elife.discountmanage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDesignatedUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up through the same R.id.btnChooseProduct as the product binding's button, so the user
   * layout must declare that id too.
   */
  @NonNull
  public final Button btnChooseProduct;

  @NonNull
  public final ConstraintLayout conSearch;

  @NonNull
  public final EditText etSearchProduct;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentDesignatedUserBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChooseProduct, @NonNull ConstraintLayout conSearch,
      @NonNull EditText etSearchProduct, @NonNull ImageView ivSearch,
      @NonNull LoadingTip loadingTip, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnChooseProduct = btnChooseProduct;
    this.conSearch = conSearch;
    this.etSearchProduct = etSearchProduct;
    this.ivSearch = ivSearch;
    this.loadingTip = loadingTip;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the layout's root attributes are not applied, and the
    // caller has to add the view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the layout's own top view and not parent, which bind would
    // otherwise search.
    View root = inflater.inflate(R.layout.fragment_designated_user, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedUserBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here to the throw below, with id still holding the value that
    // failed. Example: if only recyclerView is missing, the first five lookups pass and the
    // message names the resource behind R.id.recyclerView.
    missingId: {
      id = R.id.btnChooseProduct;
      Button btnChooseProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseProduct == null) {
        break missingId;
      }

      id = R.id.conSearch;
      ConstraintLayout conSearch = ViewBindings.findChildViewById(rootView, id);
      if (conSearch == null) {
        break missingId;
      }

      id = R.id.etSearchProduct;
      EditText etSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (etSearchProduct == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.loadingTip;
      LoadingTip loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the user layout's root is some other
      // view type.
      return new FragmentDesignatedUserBinding((LinearLayout) rootView, btnChooseProduct, conSearch,
          etSearchProduct, ivSearch, loadingTip, recyclerView, smartRefresh);
    }
    // getResourceName converts the id to package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
