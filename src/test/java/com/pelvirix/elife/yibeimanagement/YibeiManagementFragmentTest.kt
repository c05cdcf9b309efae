/*
 * Drives YibeiManagementActivity under Robolectric. The tests cover the balance and the records by
 * tab (including a coupon record's details), paging of the records, a transfer started from the
 * main screen's Mine fragment, and the transfer screen's refusals. Each test logs a member in,
 * sometimes sends earlier transfers through the app's own Retrofit service first, then launches
 * the activity and follows its fragments by navigation destination id. The tab helper finds a
 * tab's YibeiIncomeOutlayDetailFragment by ViewPager2's fragment tag, and records are compared as
 * strings read from each row's amount view.
 */
package com.pelvirix.elife.yibeimanagement

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView
import com.pelvirix.elife.R as appR
import com.pelvirix.elife.ScreenTestBase
import com.pelvirix.elife.ui.fragment.mine.home.MineFragment
import com.pelvirix.elife.ui.main.MainActivity
import com.pelvirix.elife.yibeimanagement.apiservice.YibeiIncomeApiService
import com.pelvirix.elife.yibeimanagement.bean.SendYibeiRequest
import com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay.YibeiIncomeOutlayDetailFragment
import com.pelvirix.elife.yibeimanagement.ui.home.YibeiManagementActivity
import com.pelvirix.networklibrary.http.RetrofitManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Yibei balance, its records and transfers, opened as Mine opens them (a plain Intent for
 * YibeiManagementActivity).
 */
@RunWith(RobolectricTestRunner::class)
class YibeiManagementFragmentTest : ScreenTestBase() {

    @Test
    fun homeShowsTheBalanceAndTheRecordsByTabAndACouponRecordOpensItsUsageDetails() {
        val activity = open(MEMBER_PHONE)
        val home = screen(activity)
        // 500 seeded, less the two coupon batches this member issued (5 x 10 and 20 x 2).
        waitFor("410.00") { text(home, R.id.tvYibei) }
        val yibei = string(baseR.string.yibei)
        // Records run newest first: the 20 × 2 batch (−40.00) came after the 5 × 10 batch
        // (−50.00), and the seeded +500.00 is oldest. The in and out tabs split these by sign.
        assertEquals(listOf("$yibei-40.00", "$yibei-50.00", "$yibei+500.00"), rowsOfTab(home, string(baseR.string.all)))
        assertEquals(listOf("$yibei+500.00"), rowsOfTab(home, string(baseR.string.inDetails)))
        assertEquals(listOf("$yibei-40.00", "$yibei-50.00"), rowsOfTab(home, string(baseR.string.outDetails)))

        val types = app.resources.getStringArray(R.array.rectype)
        val all = tab(home, string(baseR.string.all)).recyclerView()
        // The first row of the all tab is the −40.00 coupon record. Its title and the dialog's
        // style line both come from entry 10 of the rectype array.
        assertEquals(types[10], all.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        all.getChildAt(0).performClick()
        val dialog = latestDialog()
        assertEquals("$yibei-40.00", dialog.text(R.id.tvTitleYibei))
        assertEquals(types[10], dialog.text(R.id.tvStyleContent))
        // A coupon record shows its account and coupon rows, not the order or withdrawal ones.
        val rows = listOf(R.id.linAccount, R.id.linOrderNumber, R.id.linOrderPrice, R.id.linCashOut, R.id.lineCouponUsageDetails)
        // isShown is true only when a view and all its ancestors are visible, so this checks which
        // rows a user would see.
        assertEquals(listOf(true, false, false, false, true), rows.map { dialog.findViewById<View>(it).isShown })
        tapLabel(dialog.findViewById(R.id.tvCouponUsageDetails))

        // The coupon of that record: 2 coupons of 20 for the 1.5m bedding, for member 13800138001.
        waitFor(R.id.myUseDetailsFragment) { destination(activity) }
        val details = screen(activity)
        // The details screen loads after navigating, so the test waits until some TextView reads
        // ¥20 before collecting the texts of every view under the root.
        waitFor(true) { details.requireView().allViews().any { it is TextView && it.text.toString() == "¥20" } }
        val terms = details.requireView().allViews().filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(true, terms.contains(String.format(string(baseR.string.canUseUser), "13800138001")))
        assertEquals(true, terms.contains(String.format(string(baseR.string.canUseProduct), "1.5m 床")))
    }

    @Test
    fun theRecordsComeTwentyAtATimeAndPullingUpLoadsTheNextPage() {
        loginAs(MEMBER_PHONE)
        // Twenty earlier transfers to member 13800138001 add to the three seeded records.
        repeat(20) { runBlocking { RetrofitManager.getService(YibeiIncomeApiService::class.java).sendYibei("MobileAPP", SendYibeiRequest(2, 1.0)).data() } }
        val activity = launch(YibeiManagementActivity::class.java)
        val list = tab(screen(activity), string(baseR.string.all)).recyclerView()
        // Of the 23 records, a first page of 20 arrives.
        waitFor(20) { list.adapter?.itemCount }

        // Scrolling to the last loaded row and letting the looper run puts the list at its end
        // before the pull.
        list.scrollToPosition(19)
        idle()
        // The gesture goes to the list's parent, the refresh layout, not to the list itself.
        pullUp(list.parent as View)
        // The next page brings the remaining 3, so 20 + 3 = 23.
        waitFor(23) { list.adapter?.itemCount }
        list.scrollToPosition(22)
        idle()
        // Position 22 is the last and oldest record, the seeded +500.00. It is scrolled to and
        // laid out first because findViewHolderForAdapterPosition gives null for a row that is not
        // laid out.
        assertEquals("${string(baseR.string.yibei)}+500.00", list.findViewHolderForAdapterPosition(22)!!.itemView.findViewById<TextView>(R.id.tvJf).text.toString())
    }

    @Test
    fun transferringLowersTheSendersBalanceRaisesTheReceiversAndRefreshesMine() {
        loginAs(MEMBER_PHONE)
        forgetStartedActivities()
        val main = launch(MainActivity::class.java)
        val tabs = main.findViewById<NavigationView>(appR.id.main_navigation)
        ((tabs.getChildAt(0) as ViewGroup).getChildAt(3)).performClick()
        idle()
        val mine = main.supportFragmentManager.allFragments().filterIsInstance<MineFragment>().single()
        // This Mine view is kept and read again after the transfer, to show that Mine refreshed
        // without being relaunched.
        val mineBalance = mine.binding.tvYibeiContent
        waitFor("410.00") { mineBalance.text.toString() }
        mine.binding.yibeiLayout.performClick()
        // Robolectric records the activity Mine starts instead of running it. The test launches it
        // from that recorded intent, so the screen opens just as Mine opens it.
        val fromMine = shadowOf(main).nextStartedActivity
        assertEquals(YibeiManagementActivity::class.java.name, fromMine.component?.className)
        val activity = launch(YibeiManagementActivity::class.java, fromMine)

        waitFor("410.00") { text(screen(activity), R.id.tvYibei) }
        tap(screen(activity).requireView().findViewById(R.id.tvTransferYibei))
        waitFor(R.id.transferYibeiFragment) { destination(activity) }
        val transfer = screen(activity)
        // The transferable amount equals the 410.00 balance.
        waitFor("410.00") { text(transfer, R.id.tvYibeiTransferable) }
        lookUp(transfer, "13800138001")
        waitFor("小李") { text(transfer, R.id.tvReceivingUser) }
        transfer.requireView().findViewById<EditText>(R.id.etTransferAmount).setText("50")
        tap(transfer.requireView().findViewById(R.id.btnConfirmTransfer))
        val confirm = latestDialog()
        // The confirm message gives the amount as 50.00 though 50 was typed, together with the
        // receiver's name from the lookup.
        assertEquals(String.format(string(R.string.transferAnyPeople), "50.00", "小李"), confirm.text(baseR.id.tvMessage))
        tap(confirm.findViewById(baseR.id.base_dialog_commit_btn))

        waitFor(string(R.string.transferSuccess)) { toast() }
        waitFor(R.id.yibeiManagementFragment) { destination(activity) }
        // 410.00 − 50.00 = 360.00.
        waitFor("360.00") { text(screen(activity), R.id.tvYibei) }
        // Back on the screen, 全部 loads again and starts with the transfer
        val all = tab(screen(activity), string(baseR.string.all)).recyclerView()
        waitFor("${string(baseR.string.yibei)}-50.00") { all.getChildAt(0)?.findViewById<TextView>(R.id.tvJf)?.text?.toString() }
        // The Mine view kept earlier must also reach 360.00.
        waitFor("360.00") { mineBalance.text.toString() }

        val receiver = open("13800138001")
        // The receiver shows 80.00 after gaining 50.00, so it held 30.00 before, and its newest
        // record is the +50.00.
        waitFor("80.00") { text(screen(receiver), R.id.tvYibei) }
        assertEquals("${string(baseR.string.yibei)}+50.00", rowsOfTab(screen(receiver), string(baseR.string.all)).first())
    }

    @Test
    fun transferRefusesAnUnknownReceiverOneselfAndAmountsBelowOneOrOverTheBalance() {
        val activity = open(MEMBER_PHONE)
        waitFor("410.00") { text(screen(activity), R.id.tvYibei) }
        tap(screen(activity).requireView().findViewById(R.id.tvTransferYibei))
        waitFor(R.id.transferYibeiFragment) { destination(activity) }
        val transfer = screen(activity)
        waitFor("410.00") { text(transfer, R.id.tvYibeiTransferable) }
        val amount = transfer.requireView().findViewById<EditText>(R.id.etTransferAmount)
        val send = transfer.requireView().findViewById<View>(R.id.btnConfirmTransfer)
        amount.setText("10")
        // The receiver's phone row stays hidden until a lookup.
        assertEquals(false, transfer.requireView().findViewById<View>(R.id.linPhone).isShown)

        lookUp(transfer, "13899999999")
        // An unknown phone gives a toast, awaited as literal text. Sending is then refused at
        // once, since no receiver was found.
        waitFor("该手机号未注册易生活") { toast() }
        tap(send)
        assertEquals(string(R.string.noPeople), toast())

        lookUp(transfer, MEMBER_PHONE)
        // Looking up the member's own phone finds its own name, and sending to oneself is refused.
        waitFor("易生活小店") { text(transfer, R.id.tvReceivingUser) }
        tap(send)
        assertEquals(string(R.string.canNotTransferMyself), toast())

        lookUp(transfer, "13800138001")
        waitFor("小李") { text(transfer, R.id.tvReceivingUser) }
        // With a valid receiver, the amount is tried empty, then below one (0.5), then one cent
        // over the 410.00 balance (410.01). Each refusal is read with no wait and before any
        // confirm dialog, and the screen stays on transfer.
        amount.setText("")
        tap(send)
        assertEquals(string(R.string.transferMinYibei), toast())
        amount.setText("0.5")
        tap(send)
        assertEquals(string(R.string.inputMinYibei), toast())
        amount.setText("410.01")
        tap(send)
        assertEquals(string(R.string.yibeiNoBalance), toast())
        assertEquals(R.id.transferYibeiFragment, destination(activity))
    }

    // ---- helpers ----

    /** Logs in (a later login as another member, as after logging out) and opens the screen. */
    private fun open(phone: String): YibeiManagementActivity {
        loginAs(phone)
        forgetStartedActivities()
        return launch(YibeiManagementActivity::class.java)
    }

    /** Drags the list's refresh layout up, as a user pulls up at the end of a list. */
    private fun pullUp(refresh: View) {
        // All events share one down time, taken once, so they form a single gesture. Each event is
        // recycled after it is dispatched.
        val x = refresh.width / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            refresh.dispatchTouchEvent(event)
            event.recycle()
        }
        // The finger goes down at 80% of the height, moves up in 10 steps of 6%, and lifts at 20%:
        // 0.8 − 10 × 0.06 = 0.2.
        val start = refresh.height * 0.8f
        touch(MotionEvent.ACTION_DOWN, start)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, start - step * refresh.height * 0.06f)
        touch(MotionEvent.ACTION_UP, start - refresh.height * 0.6f)
        idle()
    }

    /** Types the phone as a user does and lets the lookup that follows the last key run. */
    private fun lookUp(transfer: Fragment, phone: String) {
        transfer.requireView().findViewById<EditText>(R.id.etUserAccount).setText(phone)
        advance(800)
        idle()
    }

    private fun tab(home: Fragment, title: String): YibeiIncomeOutlayDetailFragment {
        tapTitle(home, title)
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewPager2)
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default
        // equals the position. The cast throws if no such fragment is attached or if it is of
        // another type.
        return home.childFragmentManager.findFragmentByTag("f${pager.currentItem}") as YibeiIncomeOutlayDetailFragment
    }

    private fun YibeiIncomeOutlayDetailFragment.recyclerView() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun rowsOfTab(home: Fragment, title: String) = rowsOf(tab(home, title).recyclerView(), R.id.tvJf)

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }
}
