/*
 * Opens each of ToolAlertDialog's dialogs on a running MainActivity, with the same kinds of
 * callbacks the app's callers pass, and checks both what the dialog shows and what reaches the
 * callback. Each dialog is found through ShadowDialog by a view id that only it contains. List
 * rows and SKU tags are found by their visible text, and every interaction is a real click,
 * followed by an idle of the main looper where the dialog updates asynchronously. The update test
 * alone starts the main screen without host(), because it needs the update dialog to appear.
 */
package com.pelvirix.baselibrary.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.bean.AddressBean
import com.pelvirix.baselibrary.bean.Attribute
import com.pelvirix.baselibrary.bean.Sku
import com.pelvirix.baselibrary.bean.SkuBean
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.LocalFileUtils
import com.pelvirix.baselibrary.utils.WxShareUtils
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * ToolAlertDialog's dialogs, opened from the app's main screen with the arguments and callbacks
 * their callers pass.
 */
@RunWith(RobolectricTestRunner::class)
class ToolAlertDialogTest : AppTestBase() {

    /** The main screen, with the stand-in's update already declined so no update dialog shows. */
    private fun host(): MainActivity {
        // The write must finish before the Activity starts, since the main screen's update check
        // reads upVersion while it starts up.
        runBlocking { DataStoreUtils.putData(app, "upVersion", 2) }
        return startActivity(MainActivity::class.java)
    }

    /** The showing dialog that holds a view with this id, or null. */
    private fun shown(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /** The first shown view under root that shows exactly this text. */
    private fun viewWithText(root: View, text: String): View? = when {
        // Hidden TextViews are skipped, so text in a gone or collapsed part of the dialog never
        // matches.
        root is TextView && root.isShown && root.text.toString() == text -> root
        // The search is depth-first in child index order, so the match that comes first in layout
        // order wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row that shows this text. */
    private fun tapRow(dialog: Dialog, text: String) {
        // decorView is the root of the dialog's window, so the search covers the whole dialog. The
        // !! makes the test fail if the text is not showing.
        var row = viewWithText(dialog.window!!.decorView, text)!!
        // Climbs from the matched text to the direct child of the RecyclerView, so the click lands
        // on the row item itself and not on the text inside it.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        // Idling lets the picker replace its list with the next level before the next tapRow call
        // searches it.
        idle()
    }

    @Test
    fun messageDialogConfirmsThroughTheCallbackAndItsCloseIconCancels() {
        val main = host()
        val dialog = ToolAlertDialog(main)
        // Counts callback invocations: it must still be 0 after the close icon and become 1 after
        // confirming.
        var confirmed = 0
        val message = main.getString(R.string.areYouSureToLogOut)

        dialog.showMessageDialog(message, true) { confirmed++ }
        // shown is looked up again below because each showMessageDialog call opens a new Dialog
        // instance.
        var shown = shown(baseR.id.tvMessage)!!
        assertEquals(message, shown.text(baseR.id.tvMessage))
        assertEquals(main.getString(R.string.agree), shown.text(baseR.id.base_dialog_commit_btn))
        shown.click(baseR.id.ivCancel)
        assertFalse(shown.isShowing)
        assertEquals(0, confirmed)

        dialog.showMessageDialog(message, true) { confirmed++ }
        shown = shown(baseR.id.tvMessage)!!
        shown.click(baseR.id.base_dialog_commit_btn)
        assertFalse(shown.isShowing)
        assertEquals(1, confirmed)
    }

    @Test
    fun inputDialogHandsTheTrimmedTextToTheCaller() {
        val main = host()
        var entered: String? = null
        ToolAlertDialog(main).showInputDialog(
            title = main.getString(R.string.changeNickName),
            messageText = "易生活小店",
            hint = main.getString(R.string.inputNickName)
        ) { entered = it }

        val shown = shown(baseR.id.base_dialog_message)!!
        assertEquals(main.getString(R.string.changeNickName), shown.text(baseR.id.tv_title))
        val input = shown.findViewById<EditText>(baseR.id.base_dialog_message)
        assertEquals("易生活小店", input.text.toString())
        // Spaces are added around the text, so the callback must receive the value trimmed.
        input.setText("  新昵称 ")
        shown.click(baseR.id.base_dialog_commit_btn)
        assertEquals("新昵称", entered)
        assertFalse(shown.isShowing)
    }

    @Test
    fun wechatShareWithoutWeChatInstalledTellsTheUser() {
        val main = host()
        var loadingDismissed = false
        // As MyShareUseFragment shares: a mini-program card with a thumbnail loaded from the server
        ToolAlertDialog(main).showWechatShareDialog({
            // The thumbnail is loaded on the IO dispatcher, as the caller does. The last lambda
            // sets loadingDismissed when the loading step ends.
            main.lifecycleScope.launch(Dispatchers.IO) {
                WxShareUtils.getImageBitmapByUrl(
                    main, "pages/goods/index?productId=1", "10元优惠券", "10元优惠券",
                    "http://127.0.0.1:$port/files/img/p1.png"
                ) { loadingDismissed = true }
            }
        }, {
            ToastUtils.showToast(main, main.getString(R.string.shareCircleFriends))
        })

        val shown = shown(baseR.id.lineWechatFriends)!!
        shown.click(baseR.id.lineWechatFriends)
        assertFalse(shown.isShowing)
        // waitUntil idles the main looper while the IO coroutine fetches the image from the local
        // server. The assertion after it shows that the loading callback still runs even though
        // the share ends in a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "您还没有安装微信" }
        assertTrue(loadingDismissed)
    }

    @Test
    fun updateDialogOffersTheServersNewVersionAndCancelKeepsItFromAskingAgain() {
        // No version declined yet: the main screen asks the stand-in and offers its version 1.0.2
        startActivity(MainActivity::class.java)
        // The update check completes asynchronously, so the test waits for its dialog to appear.
        waitUntil { shown(baseR.id.tvUp) != null }
        val shown = shown(baseR.id.tvUp)!!
        // The message is formatted with the version string the server returned.
        assertEquals(app.getString(R.string.findNewVersionContent, "V1.0.2"), shown.text(baseR.id.base_dialog_message))
        // The progress bar stays hidden until the user starts the update.
        assertFalse(shown.findViewById<View>(baseR.id.pb_progress).isShown)

        shown.click(baseR.id.tvCancel)
        assertFalse(shown.isShowing)
        // Cancelling stores the declined version as upVersion 2, the same value host() writes in
        // advance. The store is asynchronous, so the test polls for it.
        waitUntil { runBlocking { DataStoreUtils.get<Int>(app, "upVersion") } == 2 }
    }

    /**
     * Builds a Sku with a single specification attribute. Only id, description, selling price and
     * stock vary between variants; every other field is fixed.
     */
    private fun variant(id: Int, description: String, price: Double, count: Int) =
        Sku(mutableListOf(Attribute(app.getString(R.string.guige), description)), id, "", "", "",
            99.0, price, count, 5.0, 1.0, 0.0, 0.0, 0, 0, 0, 0)

    /** The SKU sheet as CommodityDetailFragment builds it: one Sku per product variant. */
    private fun showSkuSheet(onConfirmed: (Sku?, Int) -> Unit): Dialog {
        // The three variants are: 小份 at 10.00 with a stock of 5, 大份 at 18.00 with a stock of 2,
        // and 家庭装 at 30.00 with a stock of 0.
        val skus = SkuBean(listOf(variant(11, "小份", 10.0, 5), variant(12, "大份", 18.0, 2), variant(13, "家庭装", 30.0, 0)))
        ToolAlertDialog(host()).showProductSkuDialog(skus, object : ToolAlertDialog.Callback {
            override fun onQuantityConfirmed(sku: Sku?, quantity: Int) = onConfirmed(sku, quantity)
        })
        // Idling lets the sheet build its tags before they are looked up.
        idle()
        return shown(baseR.id.btn_submit)!!
    }

    @Test
    fun skuSheetPicksAVariantAndACountWithinItsStock() {
        var picked: Pair<Sku?, Int>? = null
        val sheet = showSkuSheet { sku, quantity -> picked = sku to quantity }
        // The first variant is already selected when the sheet opens.
        assertEquals("已选：\"小份\"", sheet.text(baseR.id.tv_sku_info))

        viewWithText(sheet.findViewById(baseR.id.scroll_sku_list), "大份")!!.performClick()
        assertEquals("已选：\"大份\"", sheet.text(baseR.id.tv_sku_info))
        assertEquals("库存2件", sheet.text(baseR.id.tv_sku_quantity))
        assertEquals("18.00", sheet.text(baseR.id.tv_sku_selling_price))
        // Three taps on the plus button stop at 2, which is 大份's stock, because the count is
        // capped at the selected variant's stock.
        repeat(3) { sheet.click(baseR.id.btn_sku_quantity_plus) }
        assertEquals("2", sheet.text(baseR.id.et_sku_quantity_input))

        sheet.click(baseR.id.btn_submit)
        // The callback receives the chosen Sku, with chooseSpec set to its tag text, together with
        // the confirmed count.
        assertEquals(12, picked!!.first!!.id)
        assertEquals("大份", picked!!.first!!.chooseSpec)
        assertEquals(2, picked!!.second)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun skuSheetRefusesAnEmptyCountAnOverStockCountAndAnIncompleteChoice() {
        var picked: Pair<Sku?, Int>? = null
        val sheet = showSkuSheet { sku, quantity -> picked = sku to quantity }
        val tags = sheet.findViewById<View>(baseR.id.scroll_sku_list)
        // 家庭装 has a stock of 0, so its tag is disabled.
        assertFalse(viewWithText(tags, "家庭装")!!.isEnabled)

        val count = sheet.findViewById<EditText>(baseR.id.et_sku_quantity_input)
        // Each refusal is recognised by its toast. First an empty count; then 6, which exceeds the
        // 5 in stock for the preselected 小份.
        count.setText("")
        sheet.click(baseR.id.btn_submit)
        assertEquals(app.getString(R.string.inputQGCount), ShadowToast.getTextOfLatestToast())
        count.setText("6")
        sheet.click(baseR.id.btn_submit)
        assertEquals(app.getString(R.string.outOfStockChangeQuantity), ShadowToast.getTextOfLatestToast())
        // Tapping the already selected 小份 deselects it, so a valid count of 1 still fails because
        // no variant is chosen.
        viewWithText(tags, "小份")!!.performClick()
        count.setText("1")
        sheet.click(baseR.id.btn_submit)
        assertEquals(app.getString(R.string.selectSpecification), ShadowToast.getTextOfLatestToast())

        // None of the three attempts reached the callback, and the sheet stayed open throughout.
        assertNull(picked)
        assertTrue(sheet.isShowing)
    }

    @Test
    fun callPhoneDialogDialsTheServiceNumber() {
        val main = host()
        val dialog = ToolAlertDialog(main)
        // As MineFragment's customer-service entry does
        dialog.showCallPhoneDialog {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$it")
            main.startActivity(intent)
        }
        val shown = shown(baseR.id.tvPhone)!!
        assertEquals(main.getString(R.string.kefPhone), shown.text(baseR.id.tv_title))
        val number = shown.text(baseR.id.tvPhone)
        // The number is only checked for shape: at least seven digits or dashes.
        assertTrue(number.matches(Regex("[0-9-]{7,}")))

        shown.click(baseR.id.base_dialog_commit_btn)
        // The dial intent must carry exactly the number the dialog showed. The dialog is then
        // closed through its cancel icon.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$number", dial.dataString)
        shown.click(baseR.id.ivCancel)
        assertFalse(shown.isShowing)
    }

    @Test
    fun areaPickerWalksProvinceCityDistrictOfTheRegionFile() {
        val main = host()
        // As AddAddressFragment reads the asset and opens the picker
        val regions: List<AddressBean> = GsonUtils.gson.fromJson(
            LocalFileUtils.readFile(main, "region.json"), object : TypeToken<List<AddressBean>>() {}.type)
        var label: String? = null
        var value: String? = null
        // The first callback receives the joined label and the second receives the dash-separated
        // value.
        ToolAlertDialog(main).showAreaPickerDialog(regions, { label = it }, { value = it })
        idle()
        val picker = shown(baseR.id.areaPickerView)!!

        tapRow(picker, "广东省")
        tapRow(picker, "深圳市")
        // Nothing has been reported after two levels; the picker reports only once a district is
        // tapped.
        assertNull(value)
        tapRow(picker, "南山区")
        // The label joins the three names directly, while the value separates them with dashes.
        assertEquals("广东省深圳市南山区", label)
        assertEquals("广东省-深圳市-南山区", value)
        assertFalse(picker.isShowing)
    }
}
