/*
 * Gives typed, non-null access to the fragment_my_collection layout: a LinearLayout root and five
 * child views used for the title, loading state, swipe-menu list, pull-to-refresh and product
 * count. Either inflate overload creates the root view and passes it to bind, which looks up each
 * child by ID in a fixed order and builds the binding only when every lookup succeeds. If any
 * child is absent, bind throws with that child's resource name, so a layout edit that drops or
 * renames a view fails at bind time rather than later.
 */
package com.pelvirix.elife.mycollection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrirel.recycleview.swipe.SwipeMenuRecyclerView;
import com.pelvirix.baselibrary.view.loadingtip.LoadingTip;
import com.pelvirix.elife.mycollection.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyCollectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout linMyCollectionTitle;
    @NonNull
    public final LoadingTip loadingTip;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView tvProductCount;

    /**
     * Stores the views exactly as passed; the fields are final, so a binding always refers to the
     * same view instances.
     */
    public FragmentMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMyCollectionTitle, @NonNull LoadingTip loadingTip, @NonNull SwipeMenuRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvProductCount) {
        this.rootView = rootView;
        this.linMyCollectionTitle = linMyCollectionTitle;
        this.loadingTip = loadingTip;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvProductCount = tvProductCount;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView lets parent supply layout params while
        // attaching only once; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCollectionBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when a lookup returns null and the nested
        // checks fall through, it still holds the failing ID; for example, if recyclerView is
        // missing, id equals R.id.recyclerView and the message names that resource.
        int id = R.id.linMyCollectionTitle;
        LinearLayout linMyCollectionTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linMyCollectionTitle != null) {
            id = R.id.loadingTip;
            LoadingTip loadingTip = (LoadingTip) ViewBindings.findChildViewById(rootView, id);
            if (loadingTip != null) {
                id = R.id.recyclerView;
                SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.smartRefresh;
                    SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (smartRefresh != null) {
                        id = R.id.tvProductCount;
                        TextView tvProductCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvProductCount != null) {
                            // The root is cast without a lookup, so a layout whose root is not a
                            // LinearLayout throws ClassCastException here instead of the
                            // missing-view error.
                            return new FragmentMyCollectionBinding((LinearLayout) rootView, linMyCollectionTitle, loadingTip, recyclerView, smartRefresh, tvProductCount);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID back into its package:type/name form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
