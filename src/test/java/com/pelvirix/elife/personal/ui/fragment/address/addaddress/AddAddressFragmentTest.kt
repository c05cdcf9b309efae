/*
 * Adds, edits and validates delivery addresses in the profile screen, reached from Mine's
 * personal-info entry. The helpers open the address list, which starts with two addresses. They
 * read the current fragment's title and fields and drive the province, city and district picker
 * one level at a time. Each test then waits for the toast and for navigation back to the list
 * before checking its rows.
 */
package com.pelvirix.elife.personal.ui.fragment.address.addaddress

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.adapter.AreaAdapter
import com.pelvirix.baselibrary.adapter.CityAdapter
import com.pelvirix.baselibrary.adapter.ProvinceAdapter
import com.pelvirix.elife.MineEntryTestBase
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.ui.PersonalActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.pelvirix.baselibrary.R as baseR

@RunWith(RobolectricTestRunner::class)
class AddAddressFragmentTest : MineEntryTestBase() {

    /**
     * Set by openAddressList, which every test calls first; reading it earlier throws.
     */
    private lateinit var profile: PersonalActivity

    /** Opens the profile from Mine and its address list. */
    private fun openAddressList() {
        profile = enterFromMine(PersonalActivity::class.java) { it.binding.personalInfo }
        tapLabel(profile, R.id.tvAddress)
        // The list is ready once navigation has reached it and both existing addresses have
        // loaded.
        waitUntil { destination(profile) == R.id.addressListFragment && count(list()) == 2 }
    }

    private fun list(): RecyclerView = on(profile, R.id.recyclerView)

    private fun addresses() = column(list(), R.id.tvAddress)

    /**
     * Title bar of whichever fragment is current, so it tells the add form from the edit form.
     */
    private fun title() = text(screen(profile).requireView(), baseR.id.titleBar_title_tv)

    private fun type(id: Int, text: String) = on<EditText>(profile, id).setText(text)

    private fun save() = tapOn(profile, R.id.btnSave)

    /**
     * Collects every RecyclerView in the tree, nested ones included.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the first row of the picker's list that the adapter fills. */
    private fun tapFirst(picker: View, adapter: Class<*>) {
        var list: RecyclerView? = null
        waitUntil {
            // Polls because a level's rows may not have loaded yet; the adapter class tells the
            // province, city and district lists apart.
            list = recyclers(picker).firstOrNull { adapter.isInstance(it.adapter) && count(it) > 0 }
            list != null
        }
        tap(rowAt(list!!, 0))
    }

    /** Opens the area picker and picks its first province, city and district. */
    private fun pickArea() {
        tapOn(profile, R.id.tvArea)
        waitUntil { shown(baseR.id.areaPickerView) != null }
        val picker = shown(baseR.id.areaPickerView)!!
        tapFirst(picker.window!!.decorView, ProvinceAdapter::class.java)
        tapFirst(picker.window!!.decorView, CityAdapter::class.java)
        // Picking a district closes the picker.
        tapFirst(picker.window!!.decorView, AreaAdapter::class.java)
        waitUntil { !picker.isShowing }
    }

    @Test
    fun addsAnAddressWithTheAreaPicker() {
        openAddressList()
        tapLabel(profile, R.id.tvAddAddress)
        waitUntil { destination(profile) == R.id.addAddressFragment }
        assertEquals(string(R.string.createNewAddress), title())

        type(R.id.etReceiver, "王五")
        type(R.id.etPhone, "13912345678")
        pickArea()
        // The area reads as province, city and district joined with no separator.
        assertEquals("北京市北京市朝阳区", text(screen(profile).requireView(), R.id.tvArea))
        type(R.id.etAddress, "望京街9号")
        save()

        waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.successfulOperation) }
        waitUntil { destination(profile) == R.id.addressListFragment && count(list()) == 3 }
        // The saved row joins the area and the street, and only one row ends with the new street.
        assertEquals(listOf("北京市北京市朝阳区望京街9号"), addresses().filter { it.endsWith("望京街9号") })
    }

    @Test
    fun editsAnAddress() {
        openAddressList()
        // Row 1 is the Beijing address, and its form opens prefilled with its street and area.
        tap(rowAt(list(), 1).findViewById(R.id.tvEditAddress))
        waitUntil { destination(profile) == R.id.addAddressFragment }
        assertEquals(string(R.string.changeAddress), title())
        assertEquals("建国路1号院2号楼1201", on<EditText>(profile, R.id.etAddress).text.toString())
        assertEquals("北京市北京市朝阳区", text(screen(profile).requireView(), R.id.tvArea))

        type(R.id.etAddress, "建国路2号")
        save()
        waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.successfulOperation) }
        waitUntil { destination(profile) == R.id.addressListFragment }
        // Editing keeps the row in place, so the other address stays first.
        waitUntil { addresses() == listOf("广东省深圳市南山区科技园南路88号易生活大厦3楼", "北京市北京市朝阳区建国路2号") }
    }

    @Test
    fun refusesMissingFieldsWithItsOwnMessages() {
        openAddressList()
        tapLabel(profile, R.id.tvAddAddress)
        waitUntil { destination(profile) == R.id.addAddressFragment }

        // Each save fails on the first missing field, in the order name, phone, area and street,
        // and the form stays open.
        save()
        assertEquals(string(R.string.pleaseEnterConsigneeName), ShadowToast.getTextOfLatestToast())
        type(R.id.etReceiver, "王五")
        save()
        assertEquals(string(R.string.pleaseEnterConsigneePhone), ShadowToast.getTextOfLatestToast())
        type(R.id.etPhone, "13912345678")
        save()
        assertEquals(string(R.string.pleaseChooseProCityCounty), ShadowToast.getTextOfLatestToast())
        pickArea()
        save()
        assertEquals(string(R.string.pleaseInputAddressDetails), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.addAddressFragment, destination(profile))
    }
}
