/*
 * Binds the views of the goods-details layout, whose root is a RelativeLayout, to typed final
 * fields. Both inflate methods inflate the layout and hand its root to bind; bind can also be
 * called on an existing hierarchy. bind resolves each required child by id in a fixed order and
 * throws with the resource name of the first one it cannot find. One child, found under the
 * toolbar id, is not stored as a view. Instead it is wrapped at once in
 * ViewToolbarCommodityDetailBinding, so the fields form a tree: this binding's views, plus a
 * nested binding for the included toolbar layout.
 */
package com.pelvirix.elife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.NoScrollWebView;
import com.pelvirix.baselibrary.view.StickyScrollView;
import com.pelvirix.baselibrary.view.banner.BannerView;
import com.pelvirix.elife.R;
import com.pelvirix.elife.commodityorder.databinding.ViewToolbarCommodityDetailBinding;

/**
 * Every field is final and set only through the constructor, so one instance describes exactly one
 * inflated hierarchy.
 */
public final class FragmentDataokeGoodsDetailsBinding implements ViewBinding {
  /**
   * The layout's root, taken directly from the view given to bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the library BannerView under this id. bind fails with ClassCastException if a plain view
   * of another class sits there.
   */
  @NonNull
  public final BannerView bannerImageView;

  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivIntoStore;

  @NonNull
  public final LinearLayout linContactShopkeeper;

  @NonNull
  public final LinearLayout linProductDetail;

  @NonNull
  public final LinearLayout lineBottomView;

  @NonNull
  public final LinearLayout lineCollect;

  @NonNull
  public final LinearLayout lineIntoStore;

  @NonNull
  public final LinearLayout lineZB;

  /**
   * A StickyScrollView from the base library. It is typed that way, so bind accepts only that
   * class or a subclass under this id.
   */
  @NonNull
  public final StickyScrollView scrollView;

  /**
   * A binding for an included layout rather than a view. Its own children are reached through it,
   * and its root is the view bind found under the toolbar id.
   */
  @NonNull
  public final ViewToolbarCommodityDetailBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvIntoStore;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvProductDetails;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSumOrder;

  /**
   * A NoScrollWebView from the base library. Nothing here loads content into it; it is only
   * located and stored.
   */
  @NonNull
  public final NoScrollWebView webViewDes;

  /**
   * Takes all twenty-eight parts as given and assigns them, with no checks. Only bind ensures that
   * each one is non-null and of the declared type, so a direct caller must build the toolbar
   * binding and find every view itself.
   */
  public FragmentDataokeGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerImageView, @NonNull ConstraintLayout consRoot, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivIntoStore,
      @NonNull LinearLayout linContactShopkeeper, @NonNull LinearLayout linProductDetail,
      @NonNull LinearLayout lineBottomView, @NonNull LinearLayout lineCollect,
      @NonNull LinearLayout lineIntoStore, @NonNull LinearLayout lineZB,
      @NonNull StickyScrollView scrollView, @NonNull ViewToolbarCommodityDetailBinding toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCollect, @NonNull TextView tvCustomerService,
      @NonNull TextView tvIntoStore, @NonNull TextView tvIntroduce,
      @NonNull TextView tvProductDetails, @NonNull TextView tvProductName,
      @NonNull TextView tvSumOrder, @NonNull NoScrollWebView webViewDes) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.consRoot = consRoot;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivCollect = ivCollect;
    this.ivCustomerService = ivCustomerService;
    this.ivIntoStore = ivIntoStore;
    this.linContactShopkeeper = linContactShopkeeper;
    this.linProductDetail = linProductDetail;
    this.lineBottomView = lineBottomView;
    this.lineCollect = lineCollect;
    this.lineIntoStore = lineIntoStore;
    this.lineZB = lineZB;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCollect = tvCollect;
    this.tvCustomerService = tvCustomerService;
    this.tvIntoStore = tvIntoStore;
    this.tvIntroduce = tvIntroduce;
    this.tvProductDetails = tvProductDetails;
    this.tvProductName = tvProductName;
    this.tvSumOrder = tvSumOrder;
    this.webViewDes = webViewDes;
  }

  /**
   * Returns the same RelativeLayout given at construction. Its return type is narrowed from View,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The caller must add the returned root
   * to a container themselves.
   */
  @NonNull
  public static FragmentDataokeGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataokeGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and attached by hand afterwards. This
    // keeps the returned view as the layout root, which bind needs, while a given parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_dataoke_goods_details, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent only when asked. Otherwise parent serves solely
      // to build layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup in progress. After a break it therefore still identifies
   * the missing view, which the code after the block reports.
   */
  @NonNull
  public static FragmentDataokeGoodsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup exits this block with break, skipping the constructor. The first absent
    // view in lookup order is the one named: if both iv2 and tvSumOrder are missing, the message
    // names iv2.
    missingId: {
      id = R.id.bannerImageView;
      // Looks below rootView for this id. A view of the wrong class under the id raises
      // ClassCastException at this assignment instead of reaching the missing-id path.
      BannerView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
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

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivIntoStore;
      ImageView ivIntoStore = ViewBindings.findChildViewById(rootView, id);
      if (ivIntoStore == null) {
        break missingId;
      }

      id = R.id.linContactShopkeeper;
      LinearLayout linContactShopkeeper = ViewBindings.findChildViewById(rootView, id);
      if (linContactShopkeeper == null) {
        break missingId;
      }

      id = R.id.linProductDetail;
      LinearLayout linProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (linProductDetail == null) {
        break missingId;
      }

      id = R.id.lineBottomView;
      LinearLayout lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.lineCollect;
      LinearLayout lineCollect = ViewBindings.findChildViewById(rootView, id);
      if (lineCollect == null) {
        break missingId;
      }

      id = R.id.lineIntoStore;
      LinearLayout lineIntoStore = ViewBindings.findChildViewById(rootView, id);
      if (lineIntoStore == null) {
        break missingId;
      }

      id = R.id.lineZB;
      LinearLayout lineZB = ViewBindings.findChildViewById(rootView, id);
      if (lineZB == null) {
        break missingId;
      }

      // Checked like the others. If this lookup fails, the toolbar lookup and everything after it
      // is never attempted.
      id = R.id.scrollView;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, because only the binding made from it is stored, not the view
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs at once, before tv1 and the later views are looked up. Any exception
      // it throws therefore propagates from here, ahead of any report about those later views.
      ViewToolbarCommodityDetailBinding binding_toolbar = ViewToolbarCommodityDetailBinding.bind(toolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvIntoStore;
      TextView tvIntoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoStore == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvProductDetails;
      TextView tvProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetails == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSumOrder;
      TextView tvSumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSumOrder == null) {
        break missingId;
      }

      id = R.id.webViewDes;
      // The last lookup. Reaching the return below means all twenty-seven children resolved.
      NoScrollWebView webViewDes = ViewBindings.findChildViewById(rootView, id);
      if (webViewDes == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, which fails with ClassCastException for any other root
      // type. It passes binding_toolbar, not the toolbar view, into the toolbar slot.
      return new FragmentDataokeGoodsDetailsBinding((RelativeLayout) rootView, bannerImageView,
          consRoot, iv1, iv2, iv3, ivCollect, ivCustomerService, ivIntoStore, linContactShopkeeper,
          linProductDetail, lineBottomView, lineCollect, lineIntoStore, lineZB, scrollView,
          binding_toolbar, tv1, tv2, tv3, tvCollect, tvCustomerService, tvIntoStore, tvIntroduce,
          tvProductDetails, tvProductName, tvSumOrder, webViewDes);
    }
    // Only reachable through a break. Converts the numeric id to its resource name, for example
    // "com.pelvirix.elife:id/webViewDes", so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
