package com.pelvirix.elife.personal.ui.fragment.address.addaddress

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.adapter.AreaAdapter
import com.pelvirix.baselibrary.adapter.CityAdapter
import com.pelvirix.baselibrary.adapter.ProvinceAdapter
import com.pelvirix.baselibrary.navigation.setLastNavigateTime
import com.pelvirix.elife.AppTestBase
import org.junit.Before
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.ui.PersonalActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pelvirix.baselibrary.R as baseR

@RunWith(RobolectricTestRunner::class)
class AddAddressFragmentTest : AppTestBase() {

    /** A fresh app process: the double-tap guard's clock starts at zero (test clocks restart per test). */
    @Before
    fun freshNavigationGuard() = setLastNavigateTime(0)

    private lateinit var activity: PersonalActivity

    /** Logs in, opens the profile as MineFragment does and its address list. */
    private fun openAddressList() {
        loginAs(MEMBER_PHONE)
        activity = startActivity(PersonalActivity::class.java, Intent(app, PersonalActivity::class.java))
        idle()
        activity.findViewById<View>(R.id.lineAddress).performClick()
        waitUntil { rowCount() == 2 }
    }

    /** The shown screen's view: the host hides, rather than removes, the screens below it. */
    private fun screen(): View = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun destination() = Navigation.findNavController(activity, R.id.host_fragment).currentDestination!!.id

    private fun <T : View> find(id: Int): T = screen().findViewById(id)

    private fun rowCount() = (if (destination() == R.id.addressListFragment) find<RecyclerView>(R.id.recyclerView).adapter?.itemCount else null) ?: 0

    private fun rowAddress(position: Int): String {
        val list = find<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvAddress).text.toString()
    }

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(baseR.id.tv_msg)?.text?.toString()

    /** A tap that opens another screen: a user takes longer than the app's 500 ms double-tap guard. */
    private fun tap(id: Int) {
        advance(600)
        find<View>(id).performClick()
    }

    private fun type(id: Int, text: String) = find<EditText>(id).setText(text)

    private fun save() {
        find<View>(R.id.btnSave).performClick()
        idle()
    }

    /** Taps the first row of the picker's list with the given adapter, as a finger would. */
    private fun tapFirst(root: View, adapter: Class<*>) {
        var list: RecyclerView? = null
        waitUntil {
            list = recyclers(root).firstOrNull { adapter.isInstance(it.adapter) && it.adapter!!.itemCount > 0 }
            list?.findViewHolderForAdapterPosition(0) != null
        }
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
    }

    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the area picker and picks the first province, city and district. */
    private fun pickArea() {
        find<View>(R.id.tvArea).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && recyclers(ShadowDialog.getLatestDialog().window!!.decorView).isNotEmpty() }
        val picker = ShadowDialog.getLatestDialog()
        val root = picker.window!!.decorView
        tapFirst(root, ProvinceAdapter::class.java)
        tapFirst(root, CityAdapter::class.java)
        tapFirst(root, AreaAdapter::class.java)
        waitUntil { !picker.isShowing }
    }

    @Test
    fun addsAnAddressWithTheAreaPicker() {
        openAddressList()
        tap(R.id.lineAddAddress)
        waitUntil { destination() == R.id.addAddressFragment }
        assertEquals(app.getString(R.string.createNewAddress), find<TextView>(baseR.id.titleBar_title_tv).text.toString())

        type(R.id.etReceiver, "王五")
        type(R.id.etPhone, "13912345678")
        pickArea()
        val area = find<TextView>(R.id.tvArea).text.toString()
        assertEquals("北京市北京市朝阳区", area)
        type(R.id.etAddress, "望京街9号")
        save()

        waitUntil { toastText() == app.getString(R.string.successfulOperation) }
        waitUntil { rowCount() == 3 }
        assertEquals(setOf("北京市北京市朝阳区望京街9号"), (0 until 3).map { rowAddress(it) }.filter { it.endsWith("望京街9号") }.toSet())
    }

    @Test
    fun editsAnAddress() {
        openAddressList()
        val list = find<RecyclerView>(R.id.recyclerView)
        advance(600)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvEditAddress).performClick()
        waitUntil { destination() == R.id.addAddressFragment }
        assertEquals(app.getString(R.string.changeAddress), find<TextView>(baseR.id.titleBar_title_tv).text.toString())
        assertEquals("建国路1号院2号楼1201", find<EditText>(R.id.etAddress).text.toString())
        assertEquals("北京市北京市朝阳区", find<TextView>(R.id.tvArea).text.toString())

        type(R.id.etAddress, "建国路2号")
        save()
        waitUntil { toastText() == app.getString(R.string.successfulOperation) }
        waitUntil { rowCount() == 2 && rowAddress(1) == "北京市北京市朝阳区建国路2号" }
    }

    @Test
    fun refusesMissingFieldsWithItsOwnMessages() {
        openAddressList()
        tap(R.id.lineAddAddress)
        waitUntil { destination() == R.id.addAddressFragment }

        save()
        assertEquals(app.getString(R.string.pleaseEnterConsigneeName), toastText())
        type(R.id.etReceiver, "王五")
        save()
        assertEquals(app.getString(R.string.pleaseEnterConsigneePhone), toastText())
        type(R.id.etPhone, "13912345678")
        save()
        assertEquals(app.getString(R.string.pleaseChooseProCityCounty), toastText())
        pickArea()
        save()
        assertEquals(app.getString(R.string.pleaseInputAddressDetails), toastText())
        assertEquals(R.id.addAddressFragment, destination())
    }
}
