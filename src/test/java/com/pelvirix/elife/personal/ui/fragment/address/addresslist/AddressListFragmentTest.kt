/*
 * Drives the address list reached from the profile screen in Robolectric, against a server whose
 * data the tests read and change. Each test opens the profile from Mine, taps its address row and
 * waits for rows, then acts as a user does: it reads rows, taps the default check box or the
 * delete icon, and drags the refresh layout. addOnServer adds addresses through the API, outside
 * the app, so a later pull shows changes made on the server.
 */
package com.pelvirix.elife.personal.ui.fragment.address.addresslist

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.MineEntryTestBase
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.ui.PersonalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.pelvirix.baselibrary.R as baseR

@RunWith(RobolectricTestRunner::class)
class AddressListFragmentTest : MineEntryTestBase() {

    /**
     * Set by openProfile and read by every helper below, so openProfile or openAddressList must
     * run first in each test.
     */
    private lateinit var profile: PersonalActivity

    private fun openProfile() {
        profile = enterFromMine(PersonalActivity::class.java) { it.binding.personalInfo }
    }

    /** Opens the profile from Mine and taps its address row. */
    private fun openAddressList() {
        openProfile()
        tapLabel(profile, R.id.tvAddress)
        // Waiting for at least one row as well as the destination keeps the assertions from
        // reading a list that is still loading.
        waitUntil { destination(profile) == R.id.addressListFragment && count(list()) > 0 }
    }

    private fun list(): RecyclerView = on(profile, R.id.recyclerView)

    private fun addresses() = column(list(), R.id.tvAddress)

    /**
     * position is an adapter position; rowAt brings that row on screen before its check box is
     * read.
     */
    private fun isDefault(position: Int) = rowAt(list(), position).findViewById<CheckBox>(R.id.checkBox_icon).isChecked

    /** An address added from the member's other phone. */
    private fun addOnServer(n: Int) = api("POST", "v0/api/memberaddress/editMemberaddress?app=MobileAPP",
        """{"province":"浙江省","city":"杭州市","district":"西湖区","address":"文三路${n}号","recName":"收货人$n","mobile":"13900000000"}""")

    @Test
    fun listsAddressesRefreshesAndLoadsMore() {
        openAddressList()
        assertEquals(listOf("广东省深圳市南山区科技园南路88号易生活大厦3楼", "北京市北京市朝阳区建国路1号院2号楼1201"), addresses())
        assertEquals("张三", text(rowAt(list(), 0), R.id.tvName))
        assertTrue(isDefault(0))
        // Browsing from the profile, a tapped row is not taken as a choice: the list stays open.
        tapLabel(rowAt(list(), 0).findViewById(R.id.tvName))
        assertEquals(R.id.addressListFragment, destination(profile))

        // The two addresses already shown plus these 21 make 23 on the server, so the 20 rows
        // after the refresh leave 3 for the load-more, which ends at 23.
        repeat(21) { addOnServer(it) }
        drag(on(profile, R.id.smartRefresh), 600f)
        waitUntil { count(list()) == 20 }

        // Bringing row 19, the last of the first page, on screen puts the list at its end, so the
        // upward drag that follows loads more instead of scrolling.
        rowAt(list(), 19)
        drag(on(profile, R.id.smartRefresh), -600f)
        waitUntil { count(list()) == 23 }
        assertEquals("北京市北京市朝阳区建国路1号院2号楼1201", addresses().last())
    }

    @Test
    fun setsTheDefaultAddress() {
        openAddressList()
        tapLabel(rowAt(list(), 1).findViewById(R.id.checkBox_icon))
        waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.successfulOperation) }
        // The server lists its default address first
        waitUntil { addresses().first().startsWith("北京市") }
        assertTrue(isDefault(0))
        assertFalse(isDefault(1))
    }

    @Test
    fun deletesAnAddressAfterConfirming() {
        openAddressList()
        tap(rowAt(list(), 1).findViewById(R.id.ivDelete))
        waitUntil { shown(baseR.id.tvMessage) != null }
        assertEquals(string(R.string.areYouSureDeleteAddress), text(shown(baseR.id.tvMessage)!!.window!!.decorView, baseR.id.tvMessage))
        confirm()
        waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.successfulOperation) }
        // Only the Shenzhen address remains, which shows that the row at position 1 was the one
        // deleted.
        waitUntil { count(list()) == 1 }
        assertEquals(listOf("广东省深圳市南山区科技园南路88号易生活大厦3楼"), addresses())
    }
}
