/*
 * Binds the fragment_yibei_income_outlay_detail layout: a FrameLayout root holding a LoadingTip, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and hands it to bind. bind
 * resolves the three IDs in order and returns a binding only if all are found; otherwise it
 * throws, naming the first absent ID.
 */
package com.pelvirix.elife.yibeimanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvirix.baselibrary.view.loadingtip.LoadingTip;
import com.pelvirix.elife.yibeimanagement.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 易贝管理的易贝收支子界面
 */
public final class FragmentYibeiIncomeOutlayDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LoadingTip loadingTip;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    public FragmentYibeiIncomeOutlayDetailBinding(@NonNull FrameLayout rootView,
            @NonNull LoadingTip loadingTip, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.loadingTip = loadingTip;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYibeiIncomeOutlayDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYibeiIncomeOutlayDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the returned view is the layout root; parent, if given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_yibei_income_outlay_detail, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYibeiIncomeOutlayDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the ID that failed. With
        // loadingTip present but recyclerView absent, the message names recyclerView and
        // smartRefresh is never searched.
        missingId: {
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

            // The FrameLayout cast succeeds only if the layout root is a FrameLayout; any other
            // root type throws ClassCastException after all three lookups pass.
            return new FragmentYibeiIncomeOutlayDetailBinding((FrameLayout) rootView, loadingTip,
                    recyclerView, smartRefresh);
        }
        // Converts the failed numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
