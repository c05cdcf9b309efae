/*
 * Checks the Mine tab of a logged-in member: the figures it shows, that each entry opens its
 * screen with the right extras, the customer-service dialog and the new-version dot. openMine
 * selects tab 3 and waits for the points figure, so every read after it sees loaded data. badge
 * reads a figure only while its view is shown. Orders are placed directly on the server with the
 * stored token. The version the server offers is set through a system property, which the test
 * clears in a finally block.
 */
package com.pelvirix.elife.ui.fragment.mine.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView
import com.pelvirix.elife.R
import com.pelvirix.elife.discountmanage.ui.home.DiscountManageActivity
import com.pelvirix.elife.integralmanage.ui.home.IntegralManageActivity
import com.pelvirix.elife.mycollection.ui.home.MyCollectionActivity
import com.pelvirix.elife.mymember.ui.home.MyMemberActivity
import com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity
import com.pelvirix.elife.personal.R as personalR
import com.pelvirix.elife.personal.ui.PersonalActivity
import com.pelvirix.elife.ui.fragment.TabTestBase
import com.pelvirix.elife.ui.main.MainActivity
import com.pelvirix.elife.withdrawalmanagement.ui.home.WithdrawalManagementActivity
import com.pelvirix.elife.yibeimanagement.ui.home.YibeiManagementActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The mine tab of a logged-in member. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : TabTestBase() {

    private fun openMine(): Pair<MainActivity, MineFragment> {
        val main = openMain()
        selectTab(main, 3)
        val mine = tab<MineFragment>(main)
        // The points text turning non-empty marks the member's data as loaded.
        waitUntil { text(mine.requireView(), R.id.tvJIFenNum).isNotEmpty() }
        return main to mine
    }

    private fun shows(mine: MineFragment, id: Int) = text(mine.requireView(), id)

    /**
     * Null stands for a hidden badge, so a zero count and a missing badge are told apart.
     */
    private fun badge(mine: MineFragment, id: Int): String? =
        mine.requireView().findViewById<View>(id).takeIf { it.isShown }?.let { shows(mine, id) }

    /** The member orders on their other phone: two orders left unpaid. */
    private fun placeUnpaidOrder() {
        (URL("http://127.0.0.1:$port/v0/api/orderform/createOrder?app=MobileAPP").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            // Uses the token the app stored at login, so the order belongs to the same member.
            setRequestProperty("Authorization", runBlocking { DataStoreUtils.get<String>(app, "token") })
            outputStream.use { it.write("""{"productVarId":1001,"itemCount":1,"memberAddressId":1}""".toByteArray()) }
            // Reading responseCode sends the request, and any reply other than 200 fails the test
            // here.
            assertEquals(200, responseCode)
        }
    }

    @Test
    fun showsTheProfileWalletMembersOrdersAndLevelAndReloadsWhenTheProfileChanges() {
        loginAs()
        placeUnpaidOrder()
        placeUnpaidOrder()
        val (_, mine) = openMine()
        // Name, phone, level; points, Yibei, withdrawn, new income; members, direct, new; order badges.
        awaitEquals(listOf("易生活小店", MEMBER_PHONE, "银卡会员", "120.00", "410.00", "0.00", "0.00", "3", "2", "0",
            "2", null, null, null)) {
            listOf(R.id.tvName, R.id.tvPhone, R.id.tvUpLevel, R.id.tvJIFenNum, R.id.tvYibeiContent, R.id.tvTiXianCount,
                R.id.tvNewSYCount, R.id.tvMemberCountNum, R.id.tvConsumptionMemberContent, R.id.tvNewMemberCount)
                .map { shows(mine, it) } +
                listOf(R.id.tvdaiFuKuanTip, R.id.tvdaiFahuoTip, R.id.tvdaishouhuoTip, R.id.tvdaituihuoTip).map { badge(mine, it) }
        }

        // The member renames themselves in the profile screen that Mine opens; Mine follows.
        tapLabel(mine.requireView().findViewById(R.id.tvPersonal))
        // Robolectric does not start activities by itself, so the intent Mine started is launched
        // by hand. The name changed there then flows back to Mine.
        val personal = startActivity(PersonalActivity::class.java, shadowOfMain(mine).nextStartedActivity)
        idle()
        personal.findViewById<View>(personalR.id.lineNikeName).performClick()
        // The latest dialog is the name editor opened by the nickname row.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(baseR.id.base_dialog_message).setText("易生活二店")
        dialog.findViewById<View>(baseR.id.base_dialog_commit_btn).performClick()
        waitUntil { shows(mine, R.id.tvName) == "易生活二店" }
    }

    private fun shadowOfMain(mine: MineFragment) = org.robolectric.Shadows.shadowOf(mine.requireActivity())

    @Test
    fun eachEntryOpensItsScreen() {
        loginAs()
        val (main, mine) = openMine()
        val entries = listOf(
            R.id.ivYiLifeLogo to PersonalActivity::class.java, R.id.tvName to PersonalActivity::class.java,
            R.id.tvPersonal to PersonalActivity::class.java,
            R.id.tvYibeiContent to YibeiManagementActivity::class.java, R.id.tvYibei to YibeiManagementActivity::class.java,
            R.id.tvYibeiManage to YibeiManagementActivity::class.java,
            R.id.tvJIFenCount to IntegralManageActivity::class.java, R.id.tvJFManage to IntegralManageActivity::class.java,
            R.id.tvTiXian to WithdrawalManagementActivity::class.java, R.id.tvTXManage to WithdrawalManagementActivity::class.java,
            R.id.tvhyManage to MyMemberActivity::class.java,
            R.id.tvSC to MyCollectionActivity::class.java, R.id.tvYHQ to DiscountManageActivity::class.java,
            R.id.tvdaiFuKuan to OrderManagementActivity::class.java, R.id.tvdaifahuo to OrderManagementActivity::class.java,
            R.id.tvdaishouhuo to OrderManagementActivity::class.java, R.id.tvtuihuo to OrderManagementActivity::class.java,
            R.id.tvAllOrder to OrderManagementActivity::class.java, R.id.tvOrderManage to OrderManagementActivity::class.java)
        // Drains the intents started before this point, so each started call below returns only
        // what its own tap launched.
        while (started(main) != null) Unit
        // Each tap is followed at once by started, giving one intent or null per entry, in entry
        // order.
        val opened = entries.map { (id, _) ->
            tapLabel(mine.requireView().findViewById(id))
            started(main)
        }
        assertEquals(entries.map { it.second.name }, opened.map { it?.component?.className })
        fun extras(intent: Intent?) = intent?.extras?.keySet()?.associateWith { intent.extras!!.get(it) } ?: emptyMap()
        // Entries 6 and 7 (tvJIFenCount and tvJFManage) pass the points figure as Integral.
        assertEquals(listOf("120.00", "120.00"), opened.subList(6, 8).map { extras(it)["Integral"] })
        // Entries 13 to 18 are the order entries. The four status entries pass pages 1, 2, 3 and
        // 5, and the all-orders and manage entries pass none.
        assertEquals(listOf(1, 2, 3, 5, null, null), opened.subList(13, 19).map { extras(it)["orderManageChangePage"] })

        val screens = listOf(R.id.tvSignIn to R.id.signInFragment, R.id.tvSetting to R.id.settingFragment,
            R.id.tvZuopin to R.id.productShareFragment)
        // These entries navigate inside MainActivity instead. Back must return to mainFragment
        // before the next entry is tried.
        screens.forEach { (entry, screen) ->
            tapLabel(mine.requireView().findViewById(entry))
            waitUntil { destination(main) == screen }
            main.onBackPressedDispatcher.onBackPressed()
            idle()
            assertEquals(R.id.mainFragment, destination(main))
        }

        tapLabel(mine.requireView().findViewById(R.id.tvMyRw))
        // tvMyRw opens no screen and shows the stayTuned toast.
        assertEquals(app.getString(baseR.string.stayTuned), toast())
    }

    @Test
    fun customerServiceOffersTheHotlineAndDialsIt() {
        loginAs()
        val (main, mine) = openMine()
        tapLabel(mine.requireView().findViewById(R.id.tvLXKF))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's content lives in its window's decor view, which is where the hotline number
        // is read.
        assertEquals("400-800-8888", text(dialog.window!!.decorView, baseR.id.tvPhone))
        tap(dialog.findViewById(baseR.id.base_dialog_commit_btn))
        val dial = started(main)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The commit starts a dial intent, which opens the dialer with the number rather than
        // placing the call.
        assertEquals("tel:400-800-8888", dial.dataString)
    }

    @Test
    fun aRedDotShowsOnlyWhenANewerVersionIsOffered() {
        loginAs()
        val (main, mine) = openMine()
        // The dot appears only after the version check answers, hence the wait.
        waitUntil { mine.requireView().findViewById<View>(R.id.ivRedTip).isShown }
        assertTrue(reminderOnMine(main))
    }

    @Test
    fun noRedDotWhenTheAppIsCurrent() {
        // The stand-in offers this very build (versionCode 1) as its latest.
        System.setProperty("stub.latestBuildNo", "1")
        // finally clears the property even when an assertion fails, so later tests see the default
        // version.
        try {
            backOffice("reset")
            loginAs()
            val (main, mine) = openMine()
            // An absence cannot be waited for, so the test idles twenty times with 10 ms sleeps.
            // This gives the version check time to answer before asserting that no dot shows.
            repeat(20) { idle(); Thread.sleep(10) }
            assertFalse(mine.requireView().findViewById<View>(R.id.ivRedTip).isShown)
            assertFalse(reminderOnMine(main))
        } finally {
            System.clearProperty("stub.latestBuildNo")
        }
    }

    /** The bottom bar's reminder on the Mine tab (its item's second child, a dot). */
    private fun reminderOnMine(main: Activity): Boolean {
        val bar = main.findViewById<NavigationView>(R.id.main_navigation)
        // The bar's first child holds the items. Index 3 is the Mine tab, the same index that
        // selectTab uses.
        val item = (bar.getChildAt(0) as android.view.ViewGroup).getChildAt(3) as android.view.ViewGroup
        return item.getChildAt(1).isShown
    }
}
