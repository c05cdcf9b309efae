/*
 * Tests the theme screen opened from settings, covering the dark, light and follow-system choices.
 * choose opens the screen, waits until the switch reflects the stored key, runs the test's choice,
 * saves with the title bar button, and returns to settings. After each choice the test checks the
 * stored spThemeKey, the theme ThemeManager applies, and the label that settings shows. The
 * asserts expect key 1 for dark, 2 for light, and 0 for following the system.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import android.view.View
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.ThemeManager
import com.pelvirix.baselibrary.view.SwitchView
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.fragment.setting.SettingFragment
import com.pelvirix.elife.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetThemeFragmentTest : MineTestBase() {

    private fun themeKey() = runBlocking { DataStoreUtils.get<Int>(app, "spThemeKey") }

    /** Opens the theme screen from settings, makes the choice, saves and comes back. */
    private fun choose(main: MainActivity, settings: SettingFragment, choice: (SetThemeFragment) -> Unit) {
        val screen: SetThemeFragment = openFrom(main, settings, R.id.tvMode)
        // The switch is on only when the stored key is 0. Waiting for it to match ensures the
        // screen has loaded the saved choice before the lambda changes anything.
        waitUntil { screen.requireView().findViewById<SwitchView>(R.id.switchView).state == (if (themeKey() == 0) SwitchView.STATE_ON else SwitchView.STATE_OFF) }
        choice(screen)
        tap(screen.requireView().findViewById(baseR.id.titleBar_more_tv))
        assertEquals(string(R.string.switchSuccessfully), toast())
        back(screen)
        // This waits until the settings fragment has a view again after the theme screen is
        // popped.
        waitUntil { settings.view != null }
    }

    @Test
    fun darkLightAndFollowSystemAreSavedAndApplied() {
        val main = openMine()
        var settings = openSettings(main)
        assertEquals(string(R.string.followTheSystem), text(settings.requireView(), R.id.tvModeName))

        // Manual choice: dark
        choose(main, settings) { screen ->
            assertFalse(screen.requireView().findViewById<View>(R.id.tvDarkMode).isShown)
            // Turning the switch off leaves follow-system mode, which reveals the dark and light
            // choices that stay hidden while it is on.
            flip(screen.requireView().findViewById(R.id.switchView))
            tapLabel(screen.requireView().findViewById(R.id.tvDarkMode))
        }
        assertEquals(1, themeKey())
        assertTrue(ThemeManager.instance.getCurrentTheme() is NightTheme)
        // The settings fragment is fetched again because the one shown after returning may be a
        // different instance.
        settings = navigatedTo(main)
        waitUntil { text(settings.requireView(), R.id.tvModeName) == string(R.string.activated) }

        // Light
        choose(main, settings) { screen -> tapLabel(screen.requireView().findViewById(R.id.tvNormalMode)) }
        assertEquals(2, themeKey())
        assertTrue(ThemeManager.instance.getCurrentTheme() is LightTheme)
        settings = navigatedTo(main)
        waitUntil { text(settings.requireView(), R.id.tvModeName) == string(R.string.closed) }

        // Back to following the system (a light phone)
        choose(main, settings) { screen ->
            flip(screen.requireView().findViewById(R.id.switchView))
            // With the switch back on, the manual choices are hidden, and saving stores key 0.
            assertFalse(screen.requireView().findViewById<View>(R.id.tvNormalMode).isShown)
        }
        assertEquals(0, themeKey())
        // Following the system on a device in light mode gives the light theme.
        assertTrue(ThemeManager.instance.getCurrentTheme() is LightTheme)
        settings = navigatedTo(main)
        waitUntil { text(settings.requireView(), R.id.tvModeName) == string(R.string.followTheSystem) }
    }
}
