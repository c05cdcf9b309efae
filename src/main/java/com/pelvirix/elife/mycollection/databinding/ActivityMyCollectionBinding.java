/*
 * Gives typed access to the activity_my_collection layout, whose root must be a LinearLayout. Both
 * inflate overloads end in bind, which only checks for null and casts the root, since no child
 * views are looked up.
 */
package com.pelvirix.elife.mycollection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvirix.elife.mycollection.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityMyCollectionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params without attaching,
        // and the manual addView then attaches once; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException, while a non-LinearLayout root fails the cast
        // with ClassCastException.
        if (rootView != null) {
            return new ActivityMyCollectionBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
