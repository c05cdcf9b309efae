/*
 * Replaces the host's fragment navigator with FragmentNavigatorHideShow and hands it a container
 * id, falling back to a library resource id when this fragment has none.
 */
package com.pelvirix.baselibrary.navigation

import android.view.View
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.pelvirix.baselibrary.R

/**
 * 封装NavHostFragment
 */
class NavHostFragmentHideShow : NavHostFragment() {

    fun getContainerId(): Int {
        // An id of 0 or NO_ID means the host was added without a view id.
        if (id == 0 || id == View.NO_ID) {
            return R.id.nav_host_fragment_container
        }
        return id
    }

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return FragmentNavigatorHideShow(
            requireContext(), childFragmentManager, containerId = getContainerId()
        )
    }
}
