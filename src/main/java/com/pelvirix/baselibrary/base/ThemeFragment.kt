package com.pelvirix.baselibrary.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.ThemeManager

/**
 * Fragment side of the animated theme switch: while its view exists, onThemeChanged runs with the
 * current theme once the view is started and again on every switch.
 */
abstract class ThemeFragment : Fragment() {

    /**
     * Applies the theme to this fragment's views.
     */
    abstract fun onThemeChanged(appTheme: AppTheme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeManager.instance.getLiveData().observe(viewLifecycleOwner) { theme ->
            theme?.let { onThemeChanged(it) }
        }
    }
}
