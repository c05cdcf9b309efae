/*
 * Binds the fragment_commodity_detail layout to typed references. inflate builds the tree and
 * hands its RelativeLayout root to bind, which looks up twenty-nine child ids in a fixed order.
 * Twenty-eight of them are stored directly as views, including a BannerView, a StickyScrollView
 * and a NoScrollWebView from the base library. The toolbar is instead wrapped in a
 * ViewToolbarCommodityDetailBinding, produced by that class's bind on the found view, so the
 * included toolbar layout must satisfy both bindings. bind returns an instance only when every
 * lookup succeeds, and otherwise throws naming the first missing id.
 */
package com.pelvirix.elife.commodityorder.databinding;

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
import com.pelvirix.elife.commodityorder.R;

public final class FragmentCommodityDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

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
  public final ImageView ivActivityRight;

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

  @NonNull
  public final StickyScrollView scrollView;

  /**
   * A nested binding, not a View. Callers reach the toolbar's child views through this object,
   * which bind builds from the view with the toolbar id.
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
  public final TextView tvActivity;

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

  @NonNull
  public final NoScrollWebView webViewDes;

  public FragmentCommodityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerImageView, @NonNull ConstraintLayout consRoot,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivActivityRight, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivIntoStore,
      @NonNull LinearLayout linContactShopkeeper, @NonNull LinearLayout linProductDetail,
      @NonNull LinearLayout lineBottomView, @NonNull LinearLayout lineCollect,
      @NonNull LinearLayout lineIntoStore, @NonNull LinearLayout lineZB,
      @NonNull StickyScrollView scrollView, @NonNull ViewToolbarCommodityDetailBinding toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvActivity, @NonNull TextView tvCollect,
      @NonNull TextView tvCustomerService, @NonNull TextView tvIntoStore,
      @NonNull TextView tvIntroduce, @NonNull TextView tvProductDetails,
      @NonNull TextView tvProductName, @NonNull TextView tvSumOrder,
      @NonNull NoScrollWebView webViewDes) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.consRoot = consRoot;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivActivityRight = ivActivityRight;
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
    this.tvActivity = tvActivity;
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The root's layout_* attributes produce no LayoutParams, so a
    // caller adding it elsewhere must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts to
    // RelativeLayout. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_commodity_detail, parent, false);
    // Attachment is done manually. A true flag with a null parent throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first missing view in the order
    // below. Views found before that point are discarded with the block.
    missingId: {
      id = R.id.bannerImageView;
      // findChildViewById is generic, so the type comes from this local variable. A view with this
      // id of another class throws ClassCastException here rather than reporting a missing id.
      BannerView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout consRoot = ViewBindings.findChildViewById(rootView, id);
      if (consRoot == null) {
        break missingId;
      }

      // iv1 is also an id in the add-introduction binding. The search is confined to the tree
      // under rootView, so each layout resolves its own view.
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

      id = R.id.ivActivityRight;
      ImageView ivActivityRight = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityRight == null) {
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

      id = R.id.scrollView;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because typing its contents is left to the nested binding on the
      // next line. Only its presence is checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this call throws passes out of this method
      // unchanged, since nothing here catches it. A fault inside the toolbar therefore surfaces
      // before any later missing id, such as tvProductName, could be reported.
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

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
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

      // The last of the twenty-nine checks. Reaching the return below means every id was found.
      id = R.id.webViewDes;
      NoScrollWebView webViewDes = ViewBindings.findChildViewById(rootView, id);
      if (webViewDes == null) {
        break missingId;
      }

      // The nested binding_toolbar is passed, not the raw toolbar view. The root cast throws
      // ClassCastException if bind was given something other than a RelativeLayout.
      return new FragmentCommodityDetailBinding((RelativeLayout) rootView, bannerImageView,
          consRoot, iv1, iv2, iv3, ivActivityRight, ivCollect, ivCustomerService, ivIntoStore,
          linContactShopkeeper, linProductDetail, lineBottomView, lineCollect, lineIntoStore,
          lineZB, scrollView, binding_toolbar, tv1, tv2, tv3, tvActivity, tvCollect,
          tvCustomerService, tvIntoStore, tvIntroduce, tvProductDetails, tvProductName, tvSumOrder,
          webViewDes);
    }
    // The id still set from the failed step becomes a package:id/entry name. For example, a layout
    // without the web view gives a message ending in id/webViewDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
