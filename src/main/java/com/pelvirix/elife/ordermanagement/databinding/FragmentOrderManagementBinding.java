/*
 * Holds typed references to the three required views of the order-management layout. inflate
 * builds R.layout.fragment_order_management and passes its root to bind. bind looks up the
 * container, indicator and ViewPager2 in that order, and throws, naming the id, at the first one
 * absent.
 */
package com.pelvirix.elife.ordermanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvirix.baselibrary.view.magicindicator.MagicIndicator;
import com.pelvirix.elife.ordermanagement.R;

/**
 * Exposes a LinearLayout root through getRoot; the other three fields are non-null once bind
 * returns.
 */
public final class FragmentOrderManagementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout linMagic;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentOrderManagementBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linMagic, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.linMagic = linMagic;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching; the optional addView below is the only place the root
        // joins parent, and it throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_order_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderManagementBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.linMagic;
            LinearLayout linMagic = ViewBindings.findChildViewById(rootView, id);
            if (linMagic == null) {
                break missingId;
            }

            // Field names differ from the layout ids here: magicIndicator comes from
            // magic_indicator and viewPager from viewPager2. Renaming an id in the layout
            // therefore requires changing the matching R.id reference in bind.
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Cast requires the layout root to be a LinearLayout; a different root type fails here
            // after all three lookups succeed.
            return new FragmentOrderManagementBinding((LinearLayout) rootView, linMagic,
                    magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
