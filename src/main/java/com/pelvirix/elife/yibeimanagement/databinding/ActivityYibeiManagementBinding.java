/*
 * Holds the root of the activity_yibei_management layout, which must be a LinearLayout and has no
 * other bound children. Both inflate overloads pass the new view to bind, so a binding built from
 * a fresh inflation is the same as one built from an existing view.
 */
package com.pelvirix.elife.yibeimanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvirix.elife.yibeimanagement.R;

/**
 * 易贝管理
 */
public final class ActivityYibeiManagementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityYibeiManagementBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYibeiManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYibeiManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than parent, while parent
        // still supplies layout params; the attach is done by hand below so bind always receives
        // the layout root.
        View root = inflater.inflate(R.layout.activity_yibei_management, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYibeiManagementBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityYibeiManagementBinding((LinearLayout) rootView);
    }
}
