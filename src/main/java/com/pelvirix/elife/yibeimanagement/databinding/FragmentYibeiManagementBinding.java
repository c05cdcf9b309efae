/*
 * Binds the fragment_yibei_management layout: a LinearLayout root with a ViewPager2 and an
 * included toolbar that is exposed as its own nested binding. bind finds the toolbar view, binds
 * it through ViewToolbarYibeimanageBinding, then finds the pager. It throws with the resource name
 * of whichever of the two IDs is missing first.
 */
package com.pelvirix.elife.yibeimanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvirix.elife.yibeimanagement.R;

/**
 * 易贝管理
 */
public final class FragmentYibeiManagementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds a binding object for the included toolbar layout rather than the toolbar View itself.
     */
    @NonNull
    public final ViewToolbarYibeimanageBinding toolbar;

    @NonNull
    public final ViewPager2 viewPager2;

    public FragmentYibeiManagementBinding(@NonNull LinearLayout rootView,
            @NonNull ViewToolbarYibeimanageBinding toolbar, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYibeiManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYibeiManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_yibei_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYibeiManagementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            // The toolbar is fetched as a plain View because only the nested bind below needs its
            // concrete type.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs before the pager lookup, so any exception it raises escapes
            // this method directly, without the missing-ID message below.
            ViewToolbarYibeimanageBinding binding_toolbar = ViewToolbarYibeimanageBinding.bind(toolbar);

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout and is reached only after
            // both lookups succeed.
            return new FragmentYibeiManagementBinding((LinearLayout) rootView, binding_toolbar,
                    viewPager2);
        }
        // id is R.id.toolbar here if the toolbar view is absent, and R.id.viewPager2 if the
        // toolbar was found and bound but the pager is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
