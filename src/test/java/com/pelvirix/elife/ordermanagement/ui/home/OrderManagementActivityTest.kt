package com.pelvirix.elife.ordermanagement.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.navigation.setLastNavigateTime
import com.pelvirix.elife.MineEntryTestBase
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.ordermanagement.R
import com.pelvirix.elife.ordermanagement.adapter.OrderManagementAdapter
import com.pelvirix.elife.ui.fragment.mine.home.MineFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The member's orders, entered from Mine's order entries as a member enters them. */
@RunWith(RobolectricTestRunner::class)
class OrderManagementActivityTest : MineEntryTestBase() {

    /** Places an order for one item of the variant through the member's session; its id and code. */
    private fun placeOrder(varId: Int = 1001): Pair<Int, String> {
        val code = api("POST", "v0/api/orderform/createOrder?app=MobileAPP",
            """{"productVarId":$varId,"memberAddressId":1,"itemCount":1}""").getJSONObject("data").getString("wx_trade_no")
        val list = api("GET", "v0/api/orderform/getOrderList?app=MobileAPP&orderType=1&pageNum=1&pageSize=100").getJSONArray("data")
        val id = (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("orderCode") == code }.getInt("orderId")
        return id to code
    }

    /** Pays the order as the payment provider confirms it. */
    private fun paidOrder(): Pair<Int, String> = placeOrder().also { (id, code) ->
        api("POST", "v0/api/pay/goPay?app=MobileAPP", """{"wx_trade_no":"$code","type":1}""")
        backOffice(id, "pay")
    }

    private fun backOffice(orderId: Int, action: String) =
        (URL("http://127.0.0.1:$port/stub/order/$orderId/$action").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            assertEquals(200, responseCode)
            disconnect()
        }

    private fun detail(orderId: Int) =
        api("GET", "v0/api/orderitem/order/detail/$orderId?app=MobileAPP").getJSONObject("data")

    private fun enter(entry: (MineFragment) -> View): OrderManagementActivity =
        enterAgain(OrderManagementActivity::class.java, entry)

    private fun all(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** The order list on the shown tab. */
    private fun list(act: OrderManagementActivity): RecyclerView {
        var rv: RecyclerView? = null
        waitUntil {
            rv = all(act.window.decorView).filterIsInstance<RecyclerView>()
                .firstOrNull { it.isShown && it.adapter is OrderManagementAdapter && it.getGlobalVisibleRect(android.graphics.Rect()) }
            rv != null
        }
        return rv!!
    }

    private fun orderIds(rv: RecyclerView) = (rv.adapter as OrderManagementAdapter).items.map { it.orderId }

    /** Taps the view with this id in the list's row at position. */
    private fun tapRow(rv: RecyclerView, position: Int, id: Int) {
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        setLastNavigateTime(0)
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.findViewById(id)).performClick()
        idle()
    }

    private fun texts(act: OrderManagementActivity) = visibleTexts(act.window.decorView)

    private fun tapText(act: OrderManagementActivity, text: String) {
        setLastNavigateTime(0)
        all(act.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }.performClick()
        idle()
    }

    private fun dialog(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    @Test
    fun pendingPaymentTabListsUnpaidOrdersAndRefreshes() {
        main = openMine()
        val (unpaid, _) = placeOrder()
        paidOrder()
        val act = enter { it.binding.pendingOrders }
        val rv = list(act)
        waitUntil { orderIds(rv) == listOf(unpaid) }
        val (next, _) = placeOrder()
        (generateSequence(rv.parent as View?) { it.parent as? View }.first { it is SmartRefreshLayout } as SmartRefreshLayout)
            .autoRefresh()
        waitUntil { orderIds(rv).toSet() == setOf(unpaid, next) }
    }

    @Test
    fun cancelOrderAfterConfirm() {
        main = openMine()
        val (unpaid, _) = placeOrder()
        val act = enter { it.binding.pendingOrders }
        val rv = list(act)
        waitUntil { orderIds(rv) == listOf(unpaid) }
        tapRow(rv, 0, R.id.tvCancelOrder)
        confirm()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.cancelOrderSuccess) }
        waitUntil { app.getString(R.string.cancelOrder) !in texts(act) }
        assertEquals(6, detail(unpaid).getInt("orderStatus"))
    }

    @Test
    fun orderDetailShowsTheOrder() {
        main = openMine()
        val (paid, code) = paidOrder()
        val act = enter { it.binding.notShippedOrders }
        val rv = list(act)
        waitUntil { orderIds(rv) == listOf(paid) }
        tapRow(rv, 0, 0)
        waitUntil { texts(act).any { it.contains(code) } }
    }

    @Test
    fun invoiceReceivedEmailUpdated() {
        main = openMine()
        val (paid, code) = paidOrder()
        val act = enter { it.binding.notShippedOrders }
        val rv = list(act)
        waitUntil { orderIds(rv) == listOf(paid) }
        tapRow(rv, 0, 0)
        waitUntil { texts(act).any { it.contains(code) } }
        tapText(act, "申请开票")
        waitUntil { texts(act).contains(app.getString(R.string.sendEmail)) }
        tapText(act, app.getString(R.string.sendEmail))
        val d = dialog()
        all(d).filterIsInstance<EditText>().first().setText("me@example.com")
        d.findViewById<View>(R.id.btnSendEmail).performClick()
        waitUntil { detail(paid).optString("receivedEmail") == "me@example.com" }
    }

    @Test
    fun applyReturnThenCancelIt() {
        main = openMine()
        val (paid, _) = paidOrder()
        val act = enter { it.binding.notShippedOrders }
        val rv = list(act)
        waitUntil { orderIds(rv) == listOf(paid) }
        tapRow(rv, 0, R.id.tvReturnGoods)
        waitUntil { texts(act).any { it.contains("选择申请原因") } }
        tapText(act, texts(act).first { it.contains("选择申请原因") })
        val d = dialog()
        d.findViewById<RadioButton>(R.id.radiobutton1).isChecked = true
        d.findViewById<View>(R.id.base_dialog_commit_btn).performClick()
        idle()
        all(act.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("坏了")
        setLastNavigateTime(0)
        all(act.window.decorView).first { it.id == R.id.btnCommit && it.isShown }.performClick()
        waitUntil { detail(paid).getInt("orderStatus") == 7 }
    }

    @Test
    fun trackingShowsTheLogisticsRecord() {
        main = openMine()
        val (paid, _) = paidOrder()
        backOffice(paid, "ship")
        val act = enter { it.binding.shippedOrders }
        val rv = list(act)
        waitUntil { orderIds(rv) == listOf(paid) }
        tapRow(rv, 0, R.id.tvViewLogistics)
        waitUntil { texts(act).any { it.startsWith("运单号：SF") } && texts(act).any { it.contains("快件已到达") } }
    }

    @Test
    fun returnDetailsThenCancelTheReturn() {
        main = openMine()
        val (paid, _) = paidOrder()
        api("POST", "v0/api/returnorder/apply?app=MobileAPP", """{"orderitemId":$paid,"reason":"不想要了"}""")
        val act = enter { it.binding.refundedOrders }
        val rv = list(act)
        waitUntil { orderIds(rv) == listOf(paid) }
        tapRow(rv, 0, 0)
        waitUntil { texts(act).any { it.startsWith("TH") } }
        tapText(act, app.getString(R.string.cancelAfterSale))
        confirm()
        waitUntil { detail(paid).getInt("orderStatus") == 2 }
    }

    @Test
    fun deleteCancelledOrderAfterConfirm() {
        main = openMine()
        val (order, _) = placeOrder()
        api("PUT", "v0/api/orderform/cancelOrder/$order?app=MobileAPP")
        val act = enter { it.binding.allOrders }
        val rv = list(act)
        waitUntil { orderIds(rv) == listOf(order) }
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
        val act = enter { it.binding.shippedOrders }
        val rv = list(act)
        waitUntil { orderIds(rv) == listOf(paid) }
        val product = (rv.adapter as OrderManagementAdapter).items[0].productId
        tapRow(rv, 0, R.id.tvBuyAgain)
        val next = shadowOf(act).nextStartedActivity
        assertEquals(CommodityOrderActivity::class.java.name, next.component!!.className)
        assertEquals(product, next.getIntExtra("productId", -1))
    }
}
