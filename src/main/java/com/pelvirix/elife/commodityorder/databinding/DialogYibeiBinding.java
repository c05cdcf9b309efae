/*
 * Binds the dialog_yibei layout to typed view references. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up nine child views by id and stores them,
 * together with the root, in the final fields of a new instance. The constructor only stores what
 * it is given, so the static methods are the path from a layout to a filled instance. bind either
 * returns an instance with every field set or throws, naming the first id it could not find.
 */
package com.pelvirix.elife.commodityorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.elife.commodityorder.R;

public final class DialogYibeiBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to ConstraintLayout, and getRoot returns this
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etInputAccountBalanceContent;

  /**
   * bind looks this view up under the id ib_sku_close, not under a camel-case id, so the layout
   * entry must keep that underscore name.
   */
  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountBalanceContent;

  @NonNull
  public final TextView tvInputAccountBalance;

  @NonNull
  public final TextView tvOrderAvailable;

  @NonNull
  public final TextView tvOrderAvailableContent;

  @NonNull
  public final TextView tvYibei;

  public DialogYibeiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etInputAccountBalanceContent, @NonNull ImageButton ibSkuClose,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountBalanceContent,
      @NonNull TextView tvInputAccountBalance, @NonNull TextView tvOrderAvailable,
      @NonNull TextView tvOrderAvailableContent, @NonNull TextView tvYibei) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etInputAccountBalanceContent = etInputAccountBalanceContent;
    this.ibSkuClose = ibSkuClose;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceContent = tvAccountBalanceContent;
    this.tvInputAccountBalance = tvInputAccountBalance;
    this.tvOrderAvailable = tvOrderAvailable;
    this.tvOrderAvailableContent = tvOrderAvailableContent;
    this.tvYibei = tvYibei;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams. The caller
   * must supply LayoutParams when it adds the root to a container.
   */
  @NonNull
  public static DialogYibeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYibeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root is what bind expects. A given parent still supplies LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.dialog_yibei, parent, false);
    // Attaching happens by hand after inflation. A true flag with a null parent fails on this call
    // with a NullPointerException, so attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYibeiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for before searching. A break therefore leaves
    // id naming the first missing view in this order. The found views are block-scoped locals and
    // never escape on failure.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etInputAccountBalanceContent;
      EditText etInputAccountBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputAccountBalanceContent == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountBalanceContent;
      TextView tvAccountBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceContent == null) {
        break missingId;
      }

      id = R.id.tvInputAccountBalance;
      TextView tvInputAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvInputAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvOrderAvailable;
      TextView tvOrderAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAvailable == null) {
        break missingId;
      }

      id = R.id.tvOrderAvailableContent;
      TextView tvOrderAvailableContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAvailableContent == null) {
        break missingId;
      }

      id = R.id.tvYibei;
      TextView tvYibei = ViewBindings.findChildViewById(rootView, id);
      if (tvYibei == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new DialogYibeiBinding((ConstraintLayout) rootView, btnCommit,
          etInputAccountBalanceContent, ibSkuClose, tvAccountBalance, tvAccountBalanceContent,
          tvInputAccountBalance, tvOrderAvailable, tvOrderAvailableContent, tvYibei);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, a
    // layout without the input field gives a message ending in id/etInputAccountBalanceContent.
    // This String shares its name with the block label, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
