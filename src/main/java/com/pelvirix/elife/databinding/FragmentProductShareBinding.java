/*
 * Binds the product share layout: a LinearLayout root holding a title row, a count label, a
 * loading tip, a refresh layout and a RecyclerView. inflate builds the tree from the layout and
 * hands it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up the five
 * children in field order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so no field of a returned binding is null.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.loadingtip.LoadingTip;
import com.pelvirix.elife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProductShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMyCollectionTitle;

  @NonNull
  public final LoadingTip loadingTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvProductCount;

  public FragmentProductShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linMyCollectionTitle, @NonNull LoadingTip loadingTip,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.linMyCollectionTitle = linMyCollectionTitle;
    this.loadingTip = loadingTip;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvProductCount = tvProductCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater derive layout params for the root, while false keeps the
   * root detached. The explicit addView then attaches it, so a true flag with a null parent fails
   * at addView.
   */
  @NonNull
  public static FragmentProductShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductShareBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Order decides which id the error reports. With linMyCollectionTitle and loadingTip present
    // but recyclerView and tvProductCount both missing, the lookup stops at recyclerView and the
    // message names only that id.
    missingId: {
      id = R.id.linMyCollectionTitle;
      LinearLayout linMyCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (linMyCollectionTitle == null) {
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

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentProductShareBinding((LinearLayout) rootView, linMyCollectionTitle,
          loadingTip, recyclerView, smartRefresh, tvProductCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
