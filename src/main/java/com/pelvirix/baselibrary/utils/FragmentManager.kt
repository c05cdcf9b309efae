package com.pelvirix.baselibrary.utils

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import java.util.Stack

/**
 * Keeps the fragments whose views exist (BaseFragment registers itself on attach and leaves on
 * destroying its view), newest last, so a page can send the user back to an earlier page.
 */
class FragmentManager {

    companion object {
        private var instance: FragmentManager? = null
        private val fragmentStack: Stack<Fragment> = Stack()

        @Synchronized
        fun getInstance(): FragmentManager? {
            if (instance == null) {
                instance = FragmentManager()
            }
            return instance
        }
    }

    fun register(fragment: Fragment) {
        fragmentStack.remove(fragment)
        fragmentStack.add(fragment)
    }

    fun unregister(fragment: Fragment) {
        fragmentStack.remove(fragment)
    }

    /**
     * Returns to the newest page of class cls: the navigation pages above it are popped from its
     * NavController, so it is shown again. Returns false, changing nothing, when no such page
     * exists or it is not a navigation page.
     */
    fun backToFragment(cls: Class<*>): Boolean {
        val target = fragmentStack.lastOrNull { it.javaClass == cls } ?: return false
        val navController = try {
            NavHostFragment.findNavController(target)
        } catch (e: IllegalStateException) {
            return false
        }
        // The fragment of a navigation page is tagged with the id of its back stack entry.
        // Each pop removes one page, so there cannot be more pops than registered pages.
        var steps = fragmentStack.size + 1
        while (steps-- > 0) {
            val current = navController.currentBackStackEntry ?: return false
            if (current.id == target.tag) return true
            if (!navController.popBackStack()) return false
            // A pop that was ignored (e.g. state already saved) leaves the same entry on top.
            if (navController.currentBackStackEntry?.id == current.id) return false
        }
        return navController.currentBackStackEntry?.id == target.tag
    }
}
