/*
 * Exercises the member's order list and the screens reached from it under Robolectric, entering
 * from Mine's order shortcuts as a member does. Each test first builds server state through the
 * member's API and back-office calls: it places, pays for, ships or returns an order. It then
 * opens the matching tab and waits until the list holds exactly that order. After tapping rows,
 * shown texts and dialog buttons, it checks the order's detail as the server reports it. Views are
 * found by walking the whole window tree for an id or a shown text.
 */
package com.pelvirix.elife.ordermanagement.ui.home

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.navigation.setLastNavigateTime
import com.pelvirix.elife.MineEntryTestBase
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.commodityorder.R as orderR
import com.pelvirix.elife.ordermanagement.R
import com.pelvirix.elife.ordermanagement.adapter.OrderManagementAdapter
import com.pelvirix.elife.ui.fragment.mine.home.MineFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The member's orders, entered from Mine's order entries as a member enters them. */
@RunWith(RobolectricTestRunner::class)
class OrderManagementActivityTest : MineEntryTestBase() {

    /** Places an order for one item of the variant through the member's session; its id and code. */
    private fun placeOrder(varId: Int = 1001): Pair<Int, String> {
        // Creates the order and keeps its wx_trade_no as the order code. It then scans page 1 of
        // type-1 orders, up to 100, for the row with that code to get the numeric id; first throws
        // if the new order is not on that page.
        val code = api("POST", "v0/api/orderform/createOrder?app=MobileAPP",
            """{"productVarId":$varId,"memberAddressId":1,"itemCount":1}""").getJSONObject("data").getString("wx_trade_no")
        val list = api("GET", "v0/api/orderform/getOrderList?app=MobileAPP&orderType=1&pageNum=1&pageSize=100").getJSONArray("data")
        val id = (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("orderCode") == code }.getInt("orderId")
        return id to code
    }

    /** Pays the order as the payment provider confirms it. */
    private fun paidOrder(): Pair<Int, String> = placeOrder().also { (id, code) ->
        api("POST", "v0/api/pay/goPay?app=MobileAPP", """{"wx_trade_no":"$code","type":1}""")
        // The back-office pay action completes the payment that goPay started.
        backOffice(id, "pay")
    }

    /**
     * Builds the back-office path: order 42 with ship gives order/42/ship.
     */
    private fun backOffice(orderId: Int, action: String) = backOffice("order/$orderId/$action")

    private fun detail(orderId: Int) =
        api("GET", "v0/api/orderitem/order/detail/$orderId?app=MobileAPP").getJSONObject("data")

    private fun enter(entry: (MineFragment) -> View): OrderManagementActivity =
        enterAgain(OrderManagementActivity::class.java, entry)

    /**
     * Depth first, with each group listed before its children, so every descendant of v is
     * included.
     */
    private fun all(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** The order list on the shown tab. */
    private fun list(act: OrderManagementActivity): RecyclerView {
        var rv: RecyclerView? = null
        waitUntil {
            // Several order lists can be attached at once. Only one that is shown, is backed by
            // OrderManagementAdapter and has some part on screen counts.
            rv = all(act.window.decorView).filterIsInstance<RecyclerView>()
                .firstOrNull { it.isShown && it.adapter is OrderManagementAdapter && it.getGlobalVisibleRect(android.graphics.Rect()) }
            rv != null
        }
        return rv!!
    }

    /** Opens the list from Mine's entry and waits until it shows just this order. */
    private fun showing(orderId: Int, entry: (MineFragment) -> View): Pair<OrderManagementActivity, RecyclerView> {
        val act = enter(entry)
        val rv = list(act)
        // Waiting for exactly this one id also proves that the tab leaves out the test's other
        // orders.
        waitUntil { orderIds(rv) == listOf(orderId) }
        return act to rv
    }

    private fun orderIds(rv: RecyclerView) = (rv.adapter as OrderManagementAdapter).items.map { it.orderId }

    /** Taps the view with this id in the list's row at position. */
    private fun tapRow(rv: RecyclerView, position: Int, id: Int) {
        // The row's holder may not exist until layout has run.
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        setLastNavigateTime(0)
        // An id of 0 taps the whole row, which opens the order's detail in these tests.
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById(id)).performClick()
        idle()
    }

    private fun texts(act: OrderManagementActivity) = visibleTexts(act.window.decorView)

    private fun tapText(act: OrderManagementActivity, text: String) = tapText(act.window.decorView, text)

    /** Taps the shown text as a finger does: the tap goes to the text or the row around it that answers taps. */
    private fun tapText(root: View, text: String) =
        tapLabel(all(root).first { it is TextView && it.isShown && it.text.toString() == text })

    /**
     * The window of the most recently created dialog, where dialog fields and buttons are looked
     * up.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** The pull-to-refresh layout around the list. */
    private fun refreshLayout(rv: RecyclerView) =
        generateSequence(rv.parent as View?) { it.parent as? View }.first { it is SmartRefreshLayout } as SmartRefreshLayout

    /** A finger drag up the list from near its foot, as a user pulls up for more. */
    private fun pullUp(layout: SmartRefreshLayout) {
        val start = SystemClock.uptimeMillis()
        // 10 dp in pixels: at density 2 a step is 20 px, so the 30 moves cover 600 px.
        val step = 10 * app.resources.displayMetrics.density
        val x = layout.width / 2f
        // Starts centered and 90% of the way down the layout, then moves upward in growing
        // offsets.
        val y = layout.height * 0.9f
        fun touch(action: Int, dy: Float) =
            MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y + dy, 0).also {
                layout.dispatchTouchEvent(it)
                it.recycle()
            }
        touch(MotionEvent.ACTION_DOWN, 0f)
        (1..30).forEach { touch(MotionEvent.ACTION_MOVE, -step * it) }
        touch(MotionEvent.ACTION_UP, -step * 30)
        idle()
    }

    /** A camera-sized photo on the phone, larger than the return form lets through uncompressed. */
    private fun cameraPhoto(name: String): File = File(app.cacheDir, name).apply {
        val random = java.util.Random(7)
        // 2400 by 1800 gives 4,320,000 pixels. Red rises every 10 columns, green every 8 rows, and
        // blue is noise from a fixed seed, so the JPEG is the same on every run and stays large at
        // quality 100.
        val pixels = IntArray(2400 * 1800) { Color.rgb(it % 2400 / 10, it / 2400 / 8, random.nextInt(256)) }
        outputStream().use { Bitmap.createBitmap(pixels, 2400, 1800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    @Test
    fun pendingPaymentTabListsUnpaidOrdersAndRefreshes() {
        main = openMine()
        // One unpaid and one paid order, so only the unpaid one may appear on the pending tab.
        val (unpaid, _) = placeOrder()
        paidOrder()
        val (act, rv) = showing(unpaid) { it.binding.pendingOrders }
        // This order is placed after the list loaded, so only a refresh can bring it in; comparing
        // sets ignores row order.
        val (next, _) = placeOrder()
        refreshLayout(rv).autoRefresh()
        waitUntil { orderIds(rv).toSet() == setOf(unpaid, next) }
    }

    @Test
    fun cancelOrderAfterConfirm() {
        main = openMine()
        val (unpaid, _) = placeOrder()
        val (act, rv) = showing(unpaid) { it.binding.pendingOrders }
        tapRow(rv, 0, R.id.tvCancelOrder)
        // confirm answers the confirmation dialog. The cancel action must then leave the screen,
        // and the server must report the changed status.
        confirm()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.cancelOrderSuccess) }
        waitUntil { app.getString(R.string.cancelOrder) !in texts(act) }
        assertEquals(6, detail(unpaid).getInt("orderStatus"))
    }

    @Test
    fun orderDetailShowsTheOrder() {
        main = openMine()
        val (paid, code) = paidOrder()
        val (act, rv) = showing(paid) { it.binding.notShippedOrders }
        tapRow(rv, 0, 0)
        // The detail screen is recognised by the order code appearing in a shown text.
        waitUntil { texts(act).any { it.contains(code) } }
    }

    @Test
    fun invoiceReceivedEmailUpdated() {
        main = openMine()
        val (paid, code) = paidOrder()
        val (act, rv) = showing(paid) { it.binding.notShippedOrders }
        tapRow(rv, 0, 0)
        waitUntil { texts(act).any { it.contains(code) } }
        tapText(act, "申请开票")
        waitUntil { texts(act).contains(app.getString(R.string.sendEmail)) }
        tapText(act, app.getString(R.string.sendEmail))
        val d = dialog()
        // The address goes into the dialog's first EditText, and the server's receivedEmail must
        // change to it.
        all(d).filterIsInstance<EditText>().first().setText("me@example.com")
        d.findViewById<View>(R.id.btnSendEmail).performClick()
        waitUntil { detail(paid).optString("receivedEmail") == "me@example.com" }
    }

    @Test
    fun trackingShowsTheLogisticsRecord() {
        main = openMine()
        val (paid, _) = paidOrder()
        // Shipping through the back office moves the order to the shipped tab and gives it a
        // logistics record to show.
        backOffice(paid, "ship")
        val (act, rv) = showing(paid) { it.binding.shippedOrders }
        tapRow(rv, 0, R.id.tvViewLogistics)
        waitUntil { texts(act).any { it.startsWith("运单号：SF") } && texts(act).any { it.contains("快件已到达") } }
    }

    @Test
    fun returnDetailsThenCancelTheReturn() {
        main = openMine()
        val (paid, _) = paidOrder()
        // The return is applied through the API, keyed by the order's id, so the order appears on
        // the refunded tab.
        api("POST", "v0/api/returnorder/apply?app=MobileAPP", """{"orderitemId":$paid,"reason":"不想要了"}""")
        val (act, rv) = showing(paid) { it.binding.refundedOrders }
        tapRow(rv, 0, 0)
        // The return detail is recognised by a shown text starting with TH.
        waitUntil { texts(act).any { it.startsWith("TH") } }
        tapText(act, app.getString(R.string.cancelAfterSale))
        confirm()
        // Cancelling the return brings the order back to status 2, the status a paid order reaches
        // in the pay-again test.
        waitUntil { detail(paid).getInt("orderStatus") == 2 }
    }

    @Test
    fun deleteCancelledOrderAfterConfirm() {
        main = openMine()
        val (order, _) = placeOrder()
        // Cancelled through the API, so the order shows under all orders with a delete action.
        api("PUT", "v0/api/orderform/cancelOrder/$order?app=MobileAPP")
        val (act, rv) = showing(order) { it.binding.allOrders }
        tapRow(rv, 0, R.id.tvDeleteOrder)
        confirm()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.deleteOrderSuccess) }
        waitUntil { app.getString(R.string.deleteOrder) !in texts(act) }
    }

    @Test
    fun buyAgainOpensTheProduct() {
        main = openMine()
        val (paid, _) = paidOrder()
        backOffice(paid, "ship")
        val (act, rv) = showing(paid) { it.binding.shippedOrders }
        // Read from the adapter's first item before the tap. The default of -1 makes a missing
        // productId extra fail the check.
        val product = (rv.adapter as OrderManagementAdapter).items[0].productId
        tapRow(rv, 0, R.id.tvBuyAgain)
        val next = shadowOf(act).nextStartedActivity
        assertEquals(CommodityOrderActivity::class.java.name, next.component!!.className)
        assertEquals(product, next.getIntExtra("productId", -1))
    }

    @Test
    fun pullUpLoadsTheNextPage() {
        main = openMine()
        val first = placeOrder().first
        // Twenty more orders are placed after the first. The first page holds 20 and leaves out
        // the oldest, so the newest orders come first.
        repeat(20) { api("POST", "v0/api/orderform/createOrder?app=MobileAPP", """{"productVarId":1001,"memberAddressId":1,"itemCount":1}""") }
        val act = enter { it.binding.pendingOrders }
        val rv = list(act)
        waitUntil { orderIds(rv).size == 20 }
        assertTrue(first !in orderIds(rv))
        // The list must sit at its end before the pull-up, and the wait covers the scroll
        // finishing.
        rv.scrollToPosition(19)
        waitUntil { !rv.canScrollVertically(1) }
        pullUp(refreshLayout(rv))
        // The 21st row, which comes from the next page, must be the first order placed.
        waitUntil { orderIds(rv).size == 21 && orderIds(rv).last() == first }
    }

    @Test
    fun payAgainAsksTheServerForAnAlipayPayment() {
        main = openMine()
        val (unpaid, _) = placeOrder()
        val (act, rv) = showing(unpaid) { it.binding.pendingOrders }
        tapRow(rv, 0, R.id.tvToPay)
        val d = dialog()
        // Choosing the option by its label and submitting must record payType 1 on the order; the
        // back-office pay action then brings it to status 2.
        tapText(d, "支付宝支付")
        d.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { detail(unpaid).optInt("payType") == 1 }
        // The payment provider confirms the payment it was asked for
        backOffice(unpaid, "pay")
        assertEquals(2, detail(unpaid).getInt("orderStatus"))
    }

    @Test
    fun billDetailFormPrefillsTheDeliveryPhoneAndIsSubmitted() {
        main = openMine()
        val (paid, _) = paidOrder()
        val (act, rv) = showing(paid) { it.binding.notShippedOrders }
        tapRow(rv, 0, R.id.tvSQBill)
        waitUntil { app.getString(R.string.applyBill) in texts(act) }
        tapText(act, app.getString(R.string.applyBill))
        val d = dialog()
        // The payee phone starts out as the order's delivery phone from the server.
        assertEquals(detail(paid).getString("mobile"), d.findViewById<EditText>(orderR.id.etPayeePhoneNumber).text.toString())
        // Choosing tvPersonal must end as titleType 1 on the server, and the prefilled phone is
        // sent back as receivedMobile.
        d.findViewById<View>(orderR.id.tvPersonal).performClick()
        d.findViewById<EditText>(orderR.id.etPayeeEmailContent).setText("bill@example.com")
        d.findViewById<View>(R.id.btnCommit).performClick()
        waitUntil { detail(paid).optInt("titleType") == 1 }
        assertEquals("bill@example.com", detail(paid).getString("receivedEmail"))
        assertEquals(detail(paid).getString("mobile"), detail(paid).getString("receivedMobile"))
    }

    @Test
    fun issuedInvoiceOffersNoInvoiceActions() {
        main = openMine()
        val (paid, _) = paidOrder()
        // An invoice request is filed through the API, and the back office then ships, completes
        // and invoices, in that order.
        api("POST", "v0/api/memberinvoice/edit/$paid?app=MobileAPP", """{"titleType":1,"receivedEmail":"bill@example.com"}""")
        listOf("ship", "complete", "invoice").forEach { backOffice(paid, it) }
        val (act, rv) = showing(paid) { it.binding.allOrders }
        tapRow(rv, 0, R.id.tvSQBill)
        waitUntil { app.getString(R.string.billed) in texts(act) }
        val actions = setOf(R.id.tvMakingAnInvoice, R.id.tvSwap, R.id.tvSendEmail)
        // Once the order is billed, none of the three invoice actions may be shown anywhere in the
        // window.
        assertTrue(all(act.window.decorView).none { it.id in actions && it.isShown })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun returnWithAPickedPhotoUploadsItCompressed() {
        // GraphicsMode NATIVE lets Bitmap really encode the JPEG, which the size check at the end
        // depends on.
        main = openMine()
        // The picker's permissions are granted up front, so the chooser can open without a prompt.
        shadowOf(app).grantPermissions(*PICKER_PERMISSIONS)
        val (paid, _) = paidOrder()
        val (act, rv) = showing(paid) { it.binding.notShippedOrders }
        tapRow(rv, 0, R.id.tvReturnGoods)
        waitUntil { texts(act).any { it.contains("选择申请原因") } }
        tapText(act, texts(act).first { it.contains("选择申请原因") })
        // dialog() is called again at each step because it always returns the newest dialog.
        dialog().findViewById<RadioButton>(R.id.radiobutton1).isChecked = true
        dialog().findViewById<View>(R.id.base_dialog_commit_btn).performClick()
        idle()
        all(act.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("外箱破损")
        val photos = all(act.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && it.id == R.id.recyclerView }
        // The photo grid starts with a single tile, the one that opens the chooser.
        waitUntil { photos.childCount == 1 }
        photos.getChildAt(0).performClick()
        idle()
        dialog().findViewById<View>(R.id.base_dialog_chooseImage).performClick()
        idle()
        val picker = shadowOf(act).nextStartedActivityForResult
        // The picker is answered with the generated photo as if the user had chosen it. The grid
        // then counts two items, the photo and the first tile.
        shadowOf(act).receiveResult(picker.intent, Activity.RESULT_OK, picked(cameraPhoto("broken.jpg")))
        waitUntil { photos.adapter?.itemCount == 2 }
        setLastNavigateTime(0)
        all(act.window.decorView).first { it.id == R.id.btnCommit && it.isShown }.performClick()
        waitUntil { detail(paid).getInt("orderStatus") == 7 }
        // The return record must hold one image whose file name contains compress_ and whose
        // download is at most 100 KiB (102,400 bytes), far below the JPEG written above.
        val images = api("GET", "v0/api/returnorder/${detail(paid).getInt("returnOrderId")}?app=MobileAPP")
            .getJSONObject("data").getJSONObject("file").getJSONArray("imgUrl")
        assertEquals(1, images.length())
        assertTrue(images.getString(0).substringAfterLast('/').contains("compress_"))
        assertTrue(URL(images.getString(0)).readBytes().size <= 100 * 1024)
    }
}
