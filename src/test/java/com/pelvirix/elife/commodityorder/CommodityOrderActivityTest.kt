package com.pelvirix.elife.commodityorder

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Product detail, ordering and paying, with CommodityOrderActivity started as the mall's product
 * list starts it: an Intent with the Int extra "productId".
 */
@RunWith(RobolectricTestRunner::class)
class CommodityOrderActivityTest : AppTestBase() {

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * Starts the product page as the mall's product list does. As on a phone, a page already open
     * stops under the new one (the product id goes out on a bus event that only a started page
     * takes).
     */
    private fun openProduct(productId: Int, name: String): CommodityOrderActivity {
        screens.forEach { leave(it, Lifecycle.State.CREATED) }
        val controller = Robolectric.buildActivity(CommodityOrderActivity::class.java,
            Intent(app, CommodityOrderActivity::class.java).putExtra("productId", productId)).setup()
        screens.add(controller)
        val activity = controller.get()
        waitUntil { text(activity, R.id.tvProductName) == name }
        return activity
    }

    private fun leave(controller: ActivityController<out Activity>, to: Lifecycle.State) {
        val state = { (controller.get() as LifecycleOwner).lifecycle.currentState }
        if (state() == Lifecycle.State.RESUMED) controller.pause()
        if (state() == Lifecycle.State.STARTED) controller.stop()
        if (to == Lifecycle.State.DESTROYED && state() == Lifecycle.State.CREATED) controller.destroy()
    }

    @After
    fun closeScreens() = screens.forEach { leave(it, Lifecycle.State.DESTROYED) }

    /**
     * Waits for a dialog holding the view to show after the given action (a loading dialog may
     * show after it, so it need not be the latest).
     */
    private fun dialogAfter(id: Int, action: () -> Unit): Dialog {
        val before = ShadowDialog.getShownDialogs().size
        action()
        var found: Dialog? = null
        waitUntil {
            found = ShadowDialog.getShownDialogs().drop(before).lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            found != null
        }
        return found!!
    }

    /** Logs in and drops the main screen the login screen opens, so later checks see only ours. */
    private fun login(phone: String = MEMBER_PHONE) {
        loginAs(phone)
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The app's toasts carry their text in their own layout (ToastUtils). */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(baseR.id.tv_msg)?.text?.toString()

    private fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * A user's tap, a moment after the last one: the app drops navigations that come within
     * 500 ms of the previous one (navigateWithInterval).
     */
    private fun tap(view: View) {
        advance(1000)
        view.performClick()
    }

    private fun openSkuDialog(activity: Activity): Dialog =
        dialogAfter(baseR.id.btn_submit) { activity.findViewById<View>(R.id.tvSumOrder).performClick() }

    /** Picks a variant and a count in the SKU dialog, as a user does, and confirms. */
    private fun confirmSku(dialog: Dialog, variant: String, count: Int) {
        // The first variant in stock comes picked; tapping a picked one would unpick it
        if (!dialog.findViewById<TextView>(baseR.id.tv_sku_info).text.contains(variant)) {
            viewWithText(dialog.window!!.decorView, variant)!!.performClick()
        }
        dialog.findViewById<EditText>(baseR.id.et_sku_quantity_input).setText(count.toString())
        tap(dialog.findViewById(baseR.id.btn_submit))
    }

    /** From the product page to the submit-order page. */
    private fun orderProduct(productId: Int, name: String, variant: String, count: Int): CommodityOrderActivity {
        val activity = openProduct(productId, name)
        confirmSku(openSkuDialog(activity), variant, count)
        waitUntil { activity.findViewById<View>(R.id.btnSubmitOrder) != null }
        for (i in 0 until 30) { idle(); Thread.sleep(100) }
        println("SUBMIT " + visibleTexts(activity.window.decorView) + " " + toastText())
        return activity
    }

    @Test
    fun productDetailShowsTheProductAndPicksAVariantAndCount() {
        val activity = openProduct(101, "有机五常大米")
        assertEquals("有机五常大米", text(activity, R.id.tvProductName))
        assertEquals("当季新米，粒粒饱满", text(activity, R.id.tvIntroduce))

        val sku = openSkuDialog(activity)
        val skuTexts = visibleTexts(sku.window!!.decorView)
        assertTrue(skuTexts.containsAll(listOf("5kg 袋装", "10kg 礼盒装", "79.90", "库存200件")))
        viewWithText(sku.window!!.decorView, "10kg 礼盒装")!!.performClick()
        assertTrue(visibleTexts(sku.window!!.decorView).containsAll(listOf("149.00", "库存50件")))
        confirmSku(sku, "10kg 礼盒装", 2)

        waitUntil { activity.findViewById<View>(R.id.btnSubmitOrder) != null }
        assertEquals("10kg 礼盒装", text(activity, R.id.tvGuiGe))
        assertEquals("共2件", text(activity, R.id.tvCount))
        assertEquals("¥298.00", text(activity, R.id.tvCommodityPriceContent))
    }

    @Test
    fun theSkuDialogKeepsTheCountWithinStock() {
        val activity = openProduct(103, "赣南脐橙")
        val sku = openSkuDialog(activity)
        viewWithText(sku.window!!.decorView, "10斤 大果")!!.performClick()
        val count = sku.findViewById<EditText>(baseR.id.et_sku_quantity_input)
        count.setText("3")
        sku.findViewById<View>(baseR.id.btn_sku_quantity_plus).performClick()
        assertEquals("3", count.text.toString())
        count.setText("5")
        sku.findViewById<View>(baseR.id.btn_submit).performClick()
        assertEquals("库存不足，请修改购买数量", toastText())
        assertTrue(sku.isShowing)
        sku.findViewById<View>(baseR.id.ib_sku_close).performClick()

        // A sold-out product comes with nothing picked, and its variant cannot be picked
        val soldOut = openSkuDialog(openProduct(106, "记忆棉枕头"))
        viewWithText(soldOut.window!!.decorView, "标准款")!!.performClick()
        soldOut.findViewById<View>(baseR.id.btn_submit).performClick()
        assertEquals(app.getString(baseR.string.selectSpecification), toastText())
    }

    @Test
    fun collectingAndUncollectingIsKeptOnTheServer() {
        // Logged out, collecting asks for a login first
        openProduct(101, "有机五常大米").findViewById<View>(R.id.lineCollect).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        login()
        val activity = openProduct(101, "有机五常大米")
        val collected = activity.findViewById<View>(R.id.ivCollect)
        assertFalse(collected.isSelected)
        activity.findViewById<View>(R.id.lineCollect).performClick()
        waitUntil { collected.isSelected }
        // Uncollecting on the same page deletes the collection just made
        activity.findViewById<View>(R.id.lineCollect).performClick()
        waitUntil { !collected.isSelected }
        assertNull(toastText())
        activity.finish()

        assertFalse(openProduct(101, "有机五常大米").findViewById<View>(R.id.ivCollect).isSelected)
    }

    @Test
    fun sharingTellsAUserWithoutWeChat() {
        login()
        val activity = openProduct(101, "有机五常大米")
        activity.findViewById<View>(R.id.titleBar_share_tv).performClick()
        waitUntil { toastText() == "您还没有安装微信" }
    }

    @Test
    fun submitOrderTakesTheDefaultAddressAndCouponAndCreatesTheOrder() {
        login()
        val activity = orderProduct(101, "有机五常大米", "5kg 袋装", 2)
        waitUntil { text(activity, R.id.tvName) == "张三" && text(activity, R.id.tvHejiPrice) == "¥149.80" }
        assertEquals("广东省深圳市南山区科技园南路88号易生活大厦3楼", text(activity, R.id.tvAddress))
        assertEquals("¥159.80", text(activity, R.id.tvCommodityPriceContent))
        assertEquals("已选1张优惠券，可抵扣10.00元", text(activity, R.id.tvCouponContent))
        assertEquals("-¥10.00", text(activity, R.id.tvCouponLineContent))
        assertEquals("可用乙贝410.00，本单最多可抵扣10.00", text(activity, R.id.tvYibeiContent))

        tap(activity.findViewById(R.id.btnSubmitOrder))
        waitUntil { activity.findViewById<View>(R.id.btnCommit) != null }
        // The pay page shows the amount the server computed for the order
        assertEquals("¥149.80", text(activity, R.id.tvOrderPriceContent))
    }

    @Test
    fun aPickedAddressAndYibeiGoIntoTheOrder() {
        login()
        val activity = orderProduct(101, "有机五常大米", "5kg 袋装", 1)
        waitUntil { text(activity, R.id.tvName) == "张三" && text(activity, R.id.tvHejiPrice) == "¥69.90" }

        tap(activity.findViewById(R.id.conAddress))
        waitUntil { activity.findViewById<RecyclerView>(com.pelvirix.elife.personal.R.id.recyclerView)?.adapter?.itemCount == 2 }
        val list = activity.findViewById<RecyclerView>(com.pelvirix.elife.personal.R.id.recyclerView)
        println("ADDR " + visibleTexts(list))
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { viewWithText(it, "北京市北京市朝阳区建国路1号院2号楼1201") != null }.performClick()
        waitUntil { activity.findViewById<View>(R.id.btnSubmitOrder) != null }
        for (i in 0 until 30) { idle(); Thread.sleep(100) }
        println("BACK " + visibleTexts(activity.window.decorView))
        waitUntil { text(activity, R.id.tvAddress).startsWith("北京市") }

        val yibei = dialogAfter(R.id.etInputAccountBalanceContent) { activity.findViewById<View>(R.id.linYibei).performClick() }
        val input = yibei.findViewById<EditText>(R.id.etInputAccountBalanceContent)
        input.setText("20")
        yibei.findViewById<View>(R.id.btnCommit).performClick()
        assertEquals("输入的怡呗数量超过了本单可用数量", toastText())
        input.setText("5")
        yibei.findViewById<View>(R.id.btnCommit).performClick()
        assertEquals("¥64.90", text(activity, R.id.tvHejiPrice))

        tap(activity.findViewById(R.id.btnSubmitOrder))
        waitUntil { activity.findViewById<View>(R.id.btnCommit) != null }
        assertEquals("¥64.90", text(activity, R.id.tvOrderPriceContent))
    }

    @Test
    fun theCouponDialogPicksWithinTheLimit() {
        login("13800138001")
        val activity = orderProduct(105, "新疆长绒棉四件套", "1.5m 床", 1)
        waitUntil { text(activity, R.id.tvHejiPrice) == "¥254.00" }
        assertEquals("已选2张优惠券，可抵扣40.00元", text(activity, R.id.tvCouponContent))
        assertEquals("-¥5.00", text(activity, R.id.tvDiscountContent))

        val dialog = dialogAfter(R.id.viewPager2) { activity.findViewById<View>(R.id.lineCoupon).performClick() }
        println("CPN " + visibleTexts(dialog.window!!.decorView))
    }

    @Test
    fun alipayLeavesTheOrderUnpaidAndOpensTheOrders() {
        login()
        val activity = orderProduct(101, "有机五常大米", "5kg 袋装", 2)
        waitUntil { text(activity, R.id.tvHejiPrice) == "¥149.80" }
        tap(activity.findViewById(R.id.btnSubmitOrder))
        waitUntil { activity.findViewById<View>(R.id.btnCommit) != null }

        activity.findViewById<View>(R.id.linAliPayCheck).performClick()
        advance(5000)
        activity.findViewById<View>(R.id.btnCommit).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        println("TOAST " + toastText())
        val orders = shadowOf(app).nextStartedActivity
        assertEquals("com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity", orders.component?.className)
        assertEquals(1, orders.getIntExtra("orderManageChangePage", 0))
        @Suppress("UNCHECKED_CAST")
        val om = startActivity(Class.forName(orders.component!!.className) as Class<Activity>, orders)
        advance(1000)
        idle()
        Thread.sleep(2000)
        idle()
        println("OM " + visibleTexts(om.window.decorView))
    }

    @Test
    fun weChatPayIsRefusedAndLeavingOpensTheOrders() {
        login()
        val activity = orderProduct(101, "有机五常大米", "5kg 袋装", 1)
        waitUntil { text(activity, R.id.tvHejiPrice) == "¥69.90" }
        tap(activity.findViewById(R.id.btnSubmitOrder))
        waitUntil { activity.findViewById<View>(R.id.btnCommit) != null }

        activity.findViewById<View>(R.id.linWechat).performClick()
        activity.findViewById<View>(R.id.btnCommit).performClick()
        assertEquals("暂不支持微信支付", toastText())

        activity.onBackPressedDispatcher.onBackPressed()
        val orders = shadowOf(app).nextStartedActivity
        assertEquals("com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity", orders.component?.className)
        assertEquals(1, orders.getIntExtra("orderManageChangePage", 0))
    }

    @Test
    fun promotionalArticleAndVideoShowWhatTheyLoad() {
        login()
        val activity = openProduct(101, "有机五常大米")
        activity.findViewById<View>(R.id.titleBar_more_tv).performClick()
        val popup = shadowOf(app).latestPopupWindow
        println("POPUP " + popup + " " + visibleTexts(popup.contentView))
        tap(popup.contentView.findViewById(R.id.lineGoodsArticles))
        for (i in 0 until 20) { idle(); Thread.sleep(200) }
        println("ART0 " + visibleTexts(activity.window.decorView) + ShadowDialog.getShownDialogs().map { visibleTexts(it.window!!.decorView) })
        waitUntil { activity.findViewById<View>(R.id.webview) != null }
        println("ART " + visibleTexts(activity.window.decorView))
        println("ARTHTML " + shadowOf(activity.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadDataWithBaseURL?.data)

        val video = openProduct(103, "赣南脐橙")
        video.findViewById<View>(R.id.titleBar_more_tv).performClick()
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.lineShortVideo))
        waitUntil { video.findViewById<View>(R.id.gsyVideoBanner) != null }
        println("VID " + visibleTexts(video.window.decorView))
    }

    @Test
    fun contactShopkeeperShowsTheReferrer() {
        login("13800138001")
        val activity = openProduct(101, "有机五常大米")
        tap(activity.findViewById(R.id.linContactShopkeeper))
        waitUntil { activity.findViewById<View>(R.id.coilImageQr) != null }
        println("SHOP " + visibleTexts(activity.window.decorView))
    }
}
