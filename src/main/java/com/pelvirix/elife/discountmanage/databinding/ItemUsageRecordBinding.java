/*
 * Binds the item_usage_record layout to typed references for a usage record row. The row has an
 * image, an expired icon and four label and value text pairs for order number, product name,
 * receiving users and use date. inflate inflates the layout, attaches it to a parent only when
 * attachToParent is true, and hands the result to bind. bind resolves eleven child ids in a fixed
 * order and builds the holder only when all are present, so every field is non-null.
 */
package com.pelvirix.elife.discountmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.coil.CoilImageView;
import com.pelvirix.elife.discountmanage.R;

/**
 * Each label field, such as orderNumberLabel, pairs with a value field, such as orderNumberText,
 * bound from the same id with a Content suffix.
 */
public final class ItemUsageRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CoilImageView image;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * Bound from the ivExpired id; since the lookup is mandatory, the layout must always contain
   * this icon even when a record is not expired.
   */
  @NonNull
  public final ImageView expiredIcon;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView productNameLabel;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView receivingUsersLabel;

  @NonNull
  public final TextView receivingUsersText;

  @NonNull
  public final TextView useDateLabel;

  @NonNull
  public final TextView useDateText;

  public ItemUsageRecordBinding(@NonNull ConstraintLayout root, @NonNull CoilImageView image,
      @NonNull ConstraintLayout contentRoot, @NonNull ImageView expiredIcon,
      @NonNull TextView orderNumberLabel, @NonNull TextView orderNumberText,
      @NonNull TextView productNameLabel, @NonNull TextView productNameText,
      @NonNull TextView receivingUsersLabel, @NonNull TextView receivingUsersText,
      @NonNull TextView useDateLabel, @NonNull TextView useDateText) {
    this.root = root;
    this.image = image;
    this.contentRoot = contentRoot;
    this.expiredIcon = expiredIcon;
    this.orderNumberLabel = orderNumberLabel;
    this.orderNumberText = orderNumberText;
    this.productNameLabel = productNameLabel;
    this.productNameText = productNameText;
    this.receivingUsersLabel = receivingUsersLabel;
    this.receivingUsersText = receivingUsersText;
    this.useDateLabel = useDateLabel;
    this.useDateText = useDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the row has no parent when returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the false argument makes inflate
    // return the row itself. The row is attached by addView only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_usage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageRecordBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits this block with id still set to the view that failed, so only
    // that one is reported. For instance, if everything up to tvProductName is found but
    // tvProductNameContent is missing, id is R.id.tvProductNameContent.
    missingId: {
      id = R.id.coilImage;
      CoilImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.consRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.ivExpired;
      ImageView expiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (expiredIcon == null) {
        break missingId;
      }

      // Label and value views are looked up as separate ids: tvOrderNumber for the label and
      // tvOrderNumberContent for its value. The same pattern holds for product name, receiving
      // users and use date.
      id = R.id.tvOrderNumber;
      TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberContent;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView productNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (productNameLabel == null) {
        break missingId;
      }

      id = R.id.tvProductNameContent;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tvReceivingUsers;
      TextView receivingUsersLabel = ViewBindings.findChildViewById(rootView, id);
      if (receivingUsersLabel == null) {
        break missingId;
      }

      id = R.id.tvReceivingUsersContent;
      TextView receivingUsersText = ViewBindings.findChildViewById(rootView, id);
      if (receivingUsersText == null) {
        break missingId;
      }

      id = R.id.tvUseDate;
      TextView useDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (useDateLabel == null) {
        break missingId;
      }

      id = R.id.tvUseDateContent;
      TextView useDateText = ViewBindings.findChildViewById(rootView, id);
      if (useDateText == null) {
        break missingId;
      }

      // Runs only after all eleven children were found. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ItemUsageRecordBinding((ConstraintLayout) rootView, image, contentRoot,
          expiredIcon, orderNumberLabel, orderNumberText, productNameLabel, productNameText,
          receivingUsersLabel, receivingUsersText, useDateLabel, useDateText);
    }
    // Turns the failed numeric id into its package:id/name resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
