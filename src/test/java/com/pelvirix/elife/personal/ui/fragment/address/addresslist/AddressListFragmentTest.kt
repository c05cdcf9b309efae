package com.pelvirix.elife.personal.ui.fragment.address.addresslist

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.adapter.AreaAdapter
import com.pelvirix.baselibrary.adapter.CityAdapter
import com.pelvirix.baselibrary.adapter.ProvinceAdapter
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.navigation.setLastNavigateTime
import com.pelvirix.elife.AppTestBase
import org.junit.Before
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.apiservice.PersonalApiService
import com.pelvirix.elife.personal.bean.AddressListResponseItem
import com.pelvirix.elife.personal.bean.EditMemberAddressRequest
import com.pelvirix.elife.personal.ui.PersonalActivity
import com.pelvirix.networklibrary.http.RetrofitManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pelvirix.baselibrary.R as baseR

@RunWith(RobolectricTestRunner::class)
class AddressListFragmentTest : AppTestBase() {

    /** A fresh app process: the double-tap guard's clock starts at zero (test clocks restart per test). */
    @Before
    fun freshNavigationGuard() = setLastNavigateTime(0)

    private lateinit var activity: PersonalActivity

    /** Logs in, opens the profile as MineFragment does and taps its address row. */
    private fun openAddressList() {
        loginAs(MEMBER_PHONE)
        activity = startActivity(PersonalActivity::class.java, Intent(app, PersonalActivity::class.java))
        idle()
        activity.findViewById<View>(R.id.lineAddress).performClick()
        waitUntil { rowCount() > 0 }
    }

    /** The shown screen's view: the host hides, rather than removes, the screens below it. */
    private fun screen(): View = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun list() = screen().findViewById<RecyclerView>(R.id.recyclerView)

    private fun rowCount() = list()?.adapter?.itemCount ?: 0

    /** The row view at the position, scrolled into view. */
    private fun row(position: Int): View {
        list().scrollToPosition(position)
        idle()
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rowText(position: Int, id: Int) = row(position).findViewById<TextView>(id).text.toString()

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(baseR.id.tv_msg)?.text?.toString()

    private fun currentDestination() = Navigation.findNavController(activity, R.id.host_fragment).currentDestination!!.id

    /** A finger drag over the refresh layout: dy > 0 pulls down (refresh), dy < 0 pulls up (load more). */
    private fun drag(view: View, dy: Float) {
        val x = view.width / 2f
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, at: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, at, 0).also {
            view.dispatchTouchEvent(it)
            it.recycle()
        }
        send(MotionEvent.ACTION_DOWN, y)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, y + dy * i / 10)
        send(MotionEvent.ACTION_UP, y + dy)
        idle()
    }

    @Test
    fun listsAddressesRefreshesAndLoadsMore() {
        openAddressList()
        assertEquals(2, rowCount())
        assertEquals("张三", rowText(0, R.id.tvName))
        assertEquals("广东省深圳市南山区科技园南路88号易生活大厦3楼", rowText(0, R.id.tvAddress))
        assertTrue(row(0).findViewById<CheckBox>(R.id.checkBox_icon).isChecked)

        // 21 more addresses arrive on the server (through the app's own API while logged in)
        runBlocking {
            val api = RetrofitManager.getService(PersonalApiService::class.java)
            repeat(21) {
                api.editMemberAddress("MobileAPP", EditMemberAddressRequest(null, "浙江省", "杭州市", "西湖区", "文三路$it 号", "收货人$it", "13900000000"))
            }
        }
        drag(screen().findViewById(R.id.smartRefresh), 600f)
        waitUntil { rowCount() == 20 }

        list().scrollToPosition(19)
        idle()
        drag(screen().findViewById(R.id.smartRefresh), -600f)
        waitUntil { rowCount() == 23 }
    }

    @Test
    fun setsTheDefaultAddress() {
        openAddressList()
        assertEquals("北京市北京市朝阳区建国路1号院2号楼1201", rowText(1, R.id.tvAddress))
        row(1).findViewById<View>(R.id.linMoren).performClick()
        waitUntil { toastText() == app.getString(R.string.successfulOperation) }
        // The server lists the default first
        waitUntil { rowText(0, R.id.tvAddress).startsWith("北京市") }
        assertTrue(row(0).findViewById<CheckBox>(R.id.checkBox_icon).isChecked)
        assertFalse(row(1).findViewById<CheckBox>(R.id.checkBox_icon).isChecked)
    }

    @Test
    fun deletesAnAddressAfterConfirming() {
        openAddressList()
        row(1).findViewById<View>(R.id.ivDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.areYouSureDeleteAddress),
            dialog.findViewById<TextView>(baseR.id.tvMessage).text.toString())
        dialog.findViewById<View>(baseR.id.base_dialog_commit_btn).performClick()
        waitUntil { toastText() == app.getString(R.string.successfulOperation) }
        waitUntil { rowCount() == 1 }
        assertEquals("广东省深圳市南山区科技园南路88号易生活大厦3楼", rowText(0, R.id.tvAddress))
    }

    @Test
    fun picksAnAddressForAnOrder() {
        loginAs(MEMBER_PHONE)
        activity = startActivity(PersonalActivity::class.java, Intent(app, PersonalActivity::class.java))
        idle()
        var picked: AddressListResponseItem? = null
        LiveDataBus.getInstance().obtainEvent("checkAddress", AddressListResponseItem::class.java)
            .observe(activity) { picked = it }
        // The argument SubmitOrderFragment passes with the same action
        Navigation.findNavController(activity, R.id.host_fragment)
            .navigate(R.id.action_addressListFragment, android.os.Bundle().apply { putInt("checkAddress", 1) })
        waitUntil { rowCount() == 2 }
        assertEquals(app.getString(R.string.chooseAddress),
            screen().findViewById<TextView>(baseR.id.titleBar_title_tv).text.toString())

        row(1).performClick()
        waitUntil { picked != null }
        assertEquals(2, picked!!.memberAddressId)
        assertEquals("建国路1号院2号楼1201", picked!!.address)
        assertEquals(R.id.personalHomeFragment, currentDestination())
    }
}
