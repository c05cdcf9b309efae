/*
 * Tests My Members reached from Mine: the member counts and direct-member list, the date and
 * name-or-account filters with their date rules, and a member's share records. pickDate taps a
 * date label and sets the dialog's three number wheels in order, year, month and day, before
 * confirming. inquire taps the query button, which checks both dates before filtering.
 */
package com.pelvirix.elife.mymember.ui.fragment.home

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.MineEntryTestBase
import com.pelvirix.elife.mymember.R
import com.pelvirix.elife.mymember.ui.home.MyMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyMemberHomeFragmentTest : MineEntryTestBase() {

    private lateinit var members: MyMemberActivity

    private fun openMembers() {
        members = enterFromMine(MyMemberActivity::class.java) { it.binding.myMember }
        waitUntil { count(list()) > 0 }
    }

    private fun home() = screen(members) as MyMemberHomeFragment

    private fun list(): RecyclerView = home().binding.recycleView

    private fun names() = column(list(), R.id.tvNikeName)

    /**
     * Flattens the view tree depth first, each view before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps a date label and picks the date in the picker it opens. */
    private fun pickDate(label: TextView, year: Int, month: Int, day: Int) {
        tap(label)
        val picker = ShadowDialog.getLatestDialog()
        val wheels = views(picker.window!!.decorView).filterIsInstance<NumberPicker>()
        wheels[0].value = year
        // Months are 1-based here: 3 gives March, shown as 2024-03-01.
        wheels[1].value = month
        wheels[2].value = day
        // single fails if the dialog has no confirm label or more than one.
        tap(views(picker.window!!.decorView).filterIsInstance<TextView>().single { it.text == "确定" })
    }

    private fun inquire() {
        tap(home().binding.toolbar.btnInquire)
    }

    /**
     * Counts of 3 in all, 2 direct and 1 indirect; the list holds only the two direct members.
     */
    @Test
    fun showsTheCountsAndTheDirectMembers() {
        openMembers()
        val toolbar = home().binding.toolbar
        waitUntil { toolbar.tvMemberCount.text.toString() == "3位" }
        assertEquals("2位", toolbar.tvZTMember.text.toString())
        assertEquals("1位", toolbar.tvJJMember.text.toString())
        assertEquals(listOf("小李", "王先生"), names())
        assertEquals(listOf("13800138001", "13800138003"), column(list(), R.id.tvPhoneNumber))
    }

    /**
     * A March range leaves one member. Moving the start to January and searching by an account
     * narrows the list to the member with that account.
     */
    @Test
    fun filtersByStartAndEndDateAndByNameOrAccount() {
        openMembers()
        val toolbar = home().binding.toolbar
        pickDate(toolbar.tvStartTime, 2024, 3, 1)
        pickDate(toolbar.tvEndTime, 2024, 3, 31)
        assertEquals("2024-03-01", toolbar.tvStartTime.text.toString())
        assertEquals("2024-03-31", toolbar.tvEndTime.text.toString())
        inquire()
        waitUntil { count(list()) == 1 }
        assertEquals(listOf("王先生"), names())

        pickDate(toolbar.tvStartTime, 2024, 1, 1)
        toolbar.etInputNickName.setText("13800138001")
        toolbar.etInputNickName.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { names() == listOf("小李") }
    }

    /**
     * Querying needs a start and then an end. A second start with no end replaces the first, and
     * an end before the start resets the start label to its prompt.
     */
    @Test
    fun datesAreRequiredAndAStartAfterTheEndIsDropped() {
        openMembers()
        val toolbar = home().binding.toolbar
        inquire()
        assertEquals(string(R.string.chooseStartTime), ShadowToast.getTextOfLatestToast())

        // A second start date before any end date is kept like the first
        pickDate(toolbar.tvStartTime, 2024, 3, 1)
        pickDate(toolbar.tvStartTime, 2024, 3, 10)
        assertEquals("2024-03-10", toolbar.tvStartTime.text.toString())
        inquire()
        assertEquals(string(R.string.chooseEndTime), ShadowToast.getTextOfLatestToast())

        // An end date before the start sends the start back to its prompt
        pickDate(toolbar.tvEndTime, 2024, 3, 5)
        assertEquals(string(R.string.chooseStartTime), toolbar.tvStartTime.text.toString())
        assertEquals("2024-03-05", toolbar.tvEndTime.text.toString())
    }

    @Test
    fun aMemberOpensTheirShareRecords() {
        // 小李 shares a product from their own phone
        loginAs("13800138001")
        // The main screen that login opened is left behind, so the next login waits for its own
        while (shadowOf(app).nextStartedActivity != null) Unit
        // Shares product 101 as that member before the list is opened, so that member's detail
        // shows exactly one record.
        api("POST", "v0/api/productsharerec/shareProduct?app=MobileAPP", """{"productId":101}""")

        openMembers()
        // Finds the row by the member's name, since the row order is not relied on.
        tap(row(list(), R.id.tvNikeName, "小李"))
        waitUntil { destination(members) == R.id.promotionDetailsFragment }
        val records: RecyclerView = on(members, R.id.recycleView)
        waitUntil { count(records) == 1 }
        assertEquals("有机五常大米", text(rowAt(records, 0), R.id.tvProductName))
        assertEquals("1", text(rowAt(records, 0), R.id.tvShareNumber))
    }
}
