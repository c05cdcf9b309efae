/*
 * Gives typed access to the designated-product layout: its root LinearLayout and seven child
 * views, a Button, a ConstraintLayout, an EditText, an ImageView, a LoadingTip, a RecyclerView and
 * a SmartRefreshLayout. The inflate overloads create the layout and pass its root to bind. bind
 * resolves each id in a fixed order and either builds the binding or throws for the first id it
 * cannot find.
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

public final class FragmentDesignatedProductBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so the layout must keep one at its top.
   */
  @NonNull
  public final LinearLayout rootView;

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

  public FragmentDesignatedProductBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDesignatedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own top view, which bind needs. Attaching,
    // when asked for, is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_designated_product, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedProductBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that the throw after it can report the id whose lookup
    // failed.
    int id;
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
      // The assignment casts the found view to LoadingTip, so the layout element under this id
      // must be that class or a subclass.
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

      // Reached only when all seven lookups returned non-null. The LinearLayout cast can still
      // fail if the root is another type.
      return new FragmentDesignatedProductBinding((LinearLayout) rootView, btnChooseProduct,
          conSearch, etSearchProduct, ivSearch, loadingTip, recyclerView, smartRefresh);
    }
    // Turns the failed id into its resource name for the message, then throws
    // NullPointerException, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
