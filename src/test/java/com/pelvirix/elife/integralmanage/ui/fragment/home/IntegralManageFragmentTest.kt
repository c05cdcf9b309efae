/*
 * Tests the Points screen reached from Mine's points entry: the total, the all, income and outlay
 * tabs, loading more by pull-up, and a record's detail dialog. openPoints must run first, because
 * home and page read the activity it stores. page waits for the fragment whose tab argument
 * matches to have a view before returning its list.
 */
package com.pelvirix.elife.integralmanage.ui.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.MineEntryTestBase
import com.pelvirix.elife.integralmanage.R
import com.pelvirix.elife.integralmanage.ui.fragment.incomeoutlay.IntegralIncomeOutlayFragment
import com.pelvirix.elife.integralmanage.ui.home.IntegralManageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntegralManageFragmentTest : MineEntryTestBase() {

    /**
     * Set by openPoints.
     */
    private lateinit var points: IntegralManageActivity

    /** Opens Points from Mine's points entry once Mine shows the member's total. */
    private fun openPoints() {
        main = openMine()
        // Waits until Mine's total reads as digits with exactly two decimals, such as 120.00, so
        // the entry is tapped after the member's data has loaded.
        waitUntil { Regex("\\d+\\.\\d{2}").matches(mine(main).binding.tvIntegral.text) }
        points = enterAgain(IntegralManageActivity::class.java) { it.binding.integralLayout }
    }

    private fun home() = screen(points) as IntegralManageFragment

    /** The list on the page of the tab (0 all, 1 income, 2 outlay), once that page is up. */
    private fun page(tab: Int): RecyclerView {
        var page: IntegralIncomeOutlayFragment? = null
        waitUntil {
            // Matched by its tab argument rather than by position, and only once its view exists.
            page = home().childFragmentManager.fragments.filterIsInstance<IntegralIncomeOutlayFragment>()
                .firstOrNull { it.requireArguments().getInt("arg_info_entity") == tab && it.view != null }
            page != null
        }
        return page!!.requireView().findViewById(R.id.recyclerView)
    }

    /** Taps the tab with this title. */
    private fun selectTab(title: String) =
        tap(textViews(home().binding.toolbar.magicIndicator).single { it.text.toString() == title })

    /**
     * The account starts with a single conversion record of +120.00. It gives one row under all
     * and income, and the empty page under outlay.
     */
    @Test
    fun showsTheTotalAndTheRecordsOfEachTab() {
        openPoints()
        assertEquals("120.00", home().binding.toolbar.tvIntegral.text.toString())
        assertEquals(listOf("全部", "收入", "支出"), textViews(home().binding.toolbar.magicIndicator).map { it.text.toString() })

        waitUntil { count(page(0)) == 1 }
        assertEquals(string(R.string.activityConversion), text(rowAt(page(0), 0), R.id.tvTitle))
        assertEquals("积分+120.00", text(rowAt(page(0), 0), R.id.tvJf))

        selectTab("收入")
        waitUntil { home().binding.viewPager.currentItem == 1 && count(page(1)) == 1 }
        selectTab("支出")
        waitUntil { home().binding.viewPager.currentItem == 2 }
        // No points were spent: the outlay page shows its empty page in place of the list
        waitUntil { (page(2).parent as View).visibility != View.VISIBLE }
        assertEquals(0, count(page(2)))
    }

    /** Signs in for today on the member's phone (logging in first when asked). */
    private fun loginAndSignIn(login: Boolean) {
        if (login) {
            loginAs(MEMBER_PHONE)
            // Drains the activities the login started, so later reads of started activities see
            // only new ones.
            while (shadowOf(app).nextStartedActivity != null) Unit
        }
        api("POST", "v0/api/signinrec/signIn?app=MobileAPP", "{}")
    }

    /**
     * One sign-in with login, then 20 more a day apart (24*60 = 1440 server-clock minutes), gives
     * 21 sign-in records plus the conversion record, 22 in all. The first page shows 20, and the
     * pull-up brings the last 2, with the conversion record oldest at index 21.
     */
    @Test
    fun loadsMoreRecordsWhenPulledUp() {
        loginAndSignIn(true)
        repeat(20) {
            shiftServerClock(24 * 60)
            loginAndSignIn(false)
        }
        openPoints()
        waitUntil { count(page(0)) == 20 }
        rowAt(page(0), 19)
        // Drags the list's parent up by 600 px to ask for the next page.
        drag(page(0).parent as View, -600f)
        waitUntil { count(page(0)) == 22 }
        assertEquals(string(R.string.activityConversion), text(rowAt(page(0), 21), R.id.tvTitle))
    }

    @Test
    fun aRecordOpensItsDetail() {
        openPoints()
        waitUntil { count(page(0)) == 1 }
        tapLabel(rowAt(page(0), 0).findViewById(R.id.tvJf))
        waitUntil { shown(R.id.tvTitleYibei) != null }
        val detail = shown(R.id.tvTitleYibei)!!.window!!.decorView
        assertEquals("+120", text(detail, R.id.tvTitleYibei))
        assertEquals(string(R.string.activityConversion), text(detail, R.id.tvStyleContent))
        // A conversion record has no order, so its order number and price rows are hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.linOrderNumber).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.linOrderPrice).visibility)
        tap(detail.findViewById(R.id.base_dialog_commit_btn))
        waitUntil { shown(R.id.tvTitleYibei) == null }
    }
}
