package com.pelvirix.elife.ui.fragment.mine.signin.home

import android.view.View
import android.widget.TextView
import com.haibin.calendarview.BaseView
import com.haibin.calendarview.CalendarView
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.fragment.mine.home.MineFragment
import com.pelvirix.elife.ui.main.MainActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInFragmentTest : MineTestBase() {

    private val today: String get() = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)

    /** Opens the sign-in screen from Mine's toolbar once Mine has loaded this month's sign-ins. */
    private fun openSignIn(main: MainActivity): SignInFragment {
        val mine: MineFragment = mine(main)
        waitUntil { mine.signInInfo != null }
        return openFromMine(main, R.id.tvSignIn)
    }

    /** The days the calendar marks (yyyyMMdd) with their mark: "NO" is today, not yet signed. */
    @Suppress("UNCHECKED_CAST")
    private fun marks(screen: SignInFragment): Map<String, String?> {
        val month = screen.requireView().findViewById<CalendarView>(R.id.calendarView).getChildAt(1)
        val field = BaseView::class.java.getDeclaredField("schemes").apply { isAccessible = true }
        return (field.get(month) as Map<String, com.haibin.calendarview.Calendar>).mapValues { it.value.scheme }
    }

    private fun signButton(screen: SignInFragment) = screen.requireView().findViewById<TextView>(R.id.btnSignIned)

    @Test
    fun signingInAddsTheDaysPointsShowsTheSuccessDialogAndMarksToday() {
        val main = openMine()
        waitUntil { mine(main).binding.tvIntegral.text.toString() == "120.00" }
        val screen = openSignIn(main)
        waitUntil { marks(screen)[today] == "NO" }
        assertEquals(string(R.string.todayNotSign), text(screen.requireView(), R.id.tvSignTip))

        tap(signButton(screen))
        waitUntil { shown(R.id.tvJFUp) != null }
        val dialog = shown(R.id.tvJFUp)!!
        assertEquals("今日积分+5.00", dialog.findViewById<TextView>(R.id.tvJFUp).text.toString())
        assertEquals("已连续签到1天", dialog.findViewById<TextView>(R.id.tvSignCount).text.toString())
        assertEquals(string(R.string.todaySigned), signButton(screen).text.toString())
        assertFalse(signButton(screen).isEnabled)
        assertEquals("", marks(screen)[today])
        waitUntil { text(screen.requireView(), R.id.tvSignInMonth) == "本月累计签到1天" }
        dialog.findViewById<View>(R.id.btnCommit).performClick()
        assertFalse(dialog.isShowing)

        // Mine reloads on refreshPersonalData: the points went up; a new visit reads the day as signed
        back(screen)
        waitUntil { mine(main).binding.tvIntegral.text.toString() == "125.00" }
        // The sign-in screen opens with Mine's copy of the sign-in info, which its reload also
        // replaces, separately from the points.
        waitUntil { mine(main).signInInfo?.isSign == true }
        val again = openSignIn(main)
        waitUntil { marks(again)[today] == "" }
        assertEquals(string(R.string.todaySigned), signButton(again).text.toString())
        assertFalse(signButton(again).isEnabled)
    }

    @Test
    fun aSecondSignInTheSameDayGetsTheServersRefusal() {
        val main = openMine()
        val screen = openSignIn(main)
        assertTrue(signButton(screen).isEnabled)
        // The member signs in on another phone while this screen is open
        assertEquals(0, api("POST", "v0/api/signinrec/signIn?app=MobileAPP").getInt("errorCode"))

        tap(signButton(screen))
        waitUntil { toast() == "今天已经签到过了，明天再来吧" }
        assertEquals(null, shown(R.id.tvJFUp))
    }
}
