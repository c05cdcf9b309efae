package com.pelvirix.baselibrary.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * A FragmentNavigator that keeps the pages it leaves: the current page's fragment is hidden and
 * the new one added on top, instead of replacing it, so a page keeps its views and state while
 * another is shown over it. Each step is a back stack transaction named after its entry, so
 * popping (done by FragmentNavigator) removes the top page and shows the one below again.
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Transactions are not allowed once the state is saved.
        if (manager.isStateSaved) return
        for (entry in entries) {
            navigateHideShow(entry, navOptions, navigatorExtras)
        }
    }

    private fun navigateHideShow(
        entry: NavBackStackEntry,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        val backStack = state.backStack.value
        val initialNavigation = backStack.isEmpty()
        val destination = entry.destination as Destination

        val transaction = manager.beginTransaction()
        navOptions?.let {
            transaction.setCustomAnimations(
                it.enterAnim.takeIf { anim -> anim != -1 } ?: 0,
                it.exitAnim.takeIf { anim -> anim != -1 } ?: 0,
                it.popEnterAnim.takeIf { anim -> anim != -1 } ?: 0,
                it.popExitAnim.takeIf { anim -> anim != -1 } ?: 0
            )
        }
        // The page being left stays in the container, hidden.
        val current = backStack.lastOrNull()?.let { manager.findFragmentByTag(it.id) }
            ?: manager.primaryNavigationFragment
        current?.let { transaction.hide(it) }

        val fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
        fragment.arguments = entry.arguments
        // Tagged with the entry id, which FragmentNavigator uses to find the entry of a fragment.
        transaction.add(containerId, fragment, entry.id)
        transaction.setPrimaryNavigationFragment(fragment)
        if (navigatorExtras is Extras) {
            for ((view, name) in navigatorExtras.sharedElements) {
                transaction.addSharedElement(view, name)
            }
        }
        // The start page is the bottom of the stack and is never popped by the back stack.
        if (!initialNavigation) {
            transaction.addToBackStack(entry.id)
        }
        transaction.setReorderingAllowed(true)
        transaction.commit()
        state.push(entry)
    }
}
