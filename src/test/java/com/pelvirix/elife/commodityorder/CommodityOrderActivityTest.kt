/*
 * Tests the product page end to end under Robolectric by starting CommodityOrderActivity with a
 * "productId" extra. Each test walks the SKU dialog, the submit-order and pay pages, or the
 * more-menu pages, checking what shows and what the repositories return afterwards. Every opened
 * page's controller goes into screens: openProduct stops earlier pages first, and closeScreens
 * tears all of them down after each test. Navigating taps go through tap, which waits out the
 * app's navigation guard. Dialogs are found by a view they hold, not by being the latest.
 */
package com.pelvirix.elife.commodityorder

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.navigation.getLastNavigateTime
import com.pelvirix.baselibrary.view.banner.BannerView
import com.pelvirix.baselibrary.view.record.RecordVideoActivity
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.pelvirix.elife.ordermanagement.ui.fragment.home.repo.OrderManagementRepo
import com.pelvirix.elife.ui.fragment.mine.productshare.repo.ProductShareRepo
import com.pelvirix.elife.touched
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Product detail, ordering and paying, with CommodityOrderActivity started as the mall's product
 * list starts it: an Intent with the Int extra "productId".
 */
@RunWith(RobolectricTestRunner::class)
class CommodityOrderActivityTest : AppTestBase() {

    /**
     * Controllers of every product page this test opened, oldest first; they stay here until
     * closeScreens runs after the test.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * Starts the product page as the mall's product list does. As on a phone, a page already open
     * stops under the new one (the product id goes out on a bus event that only a started page
     * takes).
     */
    private fun openProduct(productId: Int, name: String): CommodityOrderActivity {
        // Earlier pages go down to CREATED, so only the new page is started and takes the
        // product-id event.
        screens.forEach { leave(it, Lifecycle.State.CREATED) }
        // setup() runs create, start, postCreate, resume and visible, so the page shows before its
        // detail loads.
        val controller = Robolectric.buildActivity(CommodityOrderActivity::class.java,
            Intent(app, CommodityOrderActivity::class.java).putExtra("productId", productId)).setup()
        screens.add(controller)
        val activity = controller.get()
        // The name fills only once the detail for this id has arrived, which also tells it apart
        // from an earlier page's product.
        waitUntil { text(activity, R.id.tvProductName) == name }
        return activity
    }

    /**
     * Steps a page down one lifecycle state at a time, starting from the state it is in. A RESUMED
     * page asked for DESTROYED is paused, stopped, then destroyed. Asked for CREATED, it stops
     * after stop(). A page already at or below the target is left as it is.
     */
    private fun leave(controller: ActivityController<out Activity>, to: Lifecycle.State) {
        // A lambda, so each check reads the state after the previous step changed it.
        val state = { (controller.get() as LifecycleOwner).lifecycle.currentState }
        if (state() == Lifecycle.State.RESUMED) controller.pause()
        if (state() == Lifecycle.State.STARTED) controller.stop()
        // Destroy only on request for DESTROYED; a page already destroyed matches none of the
        // three checks.
        if (to == Lifecycle.State.DESTROYED && state() == Lifecycle.State.CREATED) controller.destroy()
    }

    /**
     * Runs after each test so no page lives on into the next.
     */
    @After
    fun closeScreens() = screens.forEach { leave(it, Lifecycle.State.DESTROYED) }

    /** Logs in and drops the main screen the login screen opens, so later checks see only ours. */
    private fun login(phone: String = MEMBER_PHONE) {
        loginAs(phone)
        // nextStartedActivity removes each start as it returns it, so looping until null empties
        // the recorded starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * Searches the whole window, so it reads whichever page is shown there.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The app's toasts carry their text in their own layout (ToastUtils). */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(baseR.id.tv_msg)?.text?.toString()

    /** The view showing the text, looked for only where a user can see (no hidden group). */
    private fun viewWithText(root: View, text: String): View? = when {
        // A hidden view hides its whole subtree, so the search stops there; INVISIBLE and GONE
        // both count.
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        // Depth first in child order: when two visible views show the same text, the one earlier
        // in the tree is returned.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** A finger on the text: the tap goes to the nearest view under it that takes taps. */
    private fun tapText(root: View, text: String) {
        // touched climbs to the nearest clickable view holding the label, as a real tap on a label
        // reaches its row.
        tap(touched(viewWithText(root, text) ?: throw AssertionError("nothing shows $text")))
    }

    /**
     * A user's tap, a moment after the last one: the app drops navigations that come within
     * 500 ms of the previous one (navigateWithInterval, on the wall clock).
     */
    private fun tap(view: View) {
        // Every tap first moves the test's time on by 1000 ms.
        advance(1000)
        // The guard reads System.currentTimeMillis, so this sleeps out what is left of 600 ms
        // since the last navigation. Example: last navigation at t, now t + 200, so wait = 400 ms.
        // The extra 100 ms over the 500 ms guard is a margin.
        val wait = getLastNavigateTime() + 600 - System.currentTimeMillis()
        // Zero or a negative wait means the window has passed and the tap goes at once.
        if (wait > 0) Thread.sleep(wait)
        view.performClick()
    }

    /**
     * Waits for a dialog holding the view to show after the action (a loading dialog may show
     * after it, so it need not be the latest).
     */
    private fun dialogAfter(id: Int, action: () -> Unit): Dialog {
        // Dialogs shown before the action are skipped, so an older dialog holding the same id
        // cannot match.
        val before = ShadowDialog.getShownDialogs().size
        action()
        var found: Dialog? = null
        waitUntil {
            // Takes the last dialog after that point that is showing and holds the id; a loading
            // dialog shown later lacks the id and is passed over.
            found = ShadowDialog.getShownDialogs().drop(before).lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            found != null
        }
        // waitUntil returned only after found was set, so it is not null here.
        return found!!
    }

    /**
     * The order button opens the SKU dialog, which is recognised by its submit button.
     */
    private fun openSkuDialog(activity: Activity): Dialog =
        dialogAfter(baseR.id.btn_submit) { activity.findViewById<View>(R.id.tvSumOrder).performClick() }

    /** Picks a variant and a count in the SKU dialog, as a user does, and confirms. */
    private fun confirmSku(dialog: Dialog, variant: String, count: Int) {
        // The first variant in stock comes picked; tapping a picked one would unpick it
        if (!dialog.findViewById<TextView>(baseR.id.tv_sku_info).text.contains(variant)) {
            viewWithText(dialog.window!!.decorView, variant)!!.performClick()
        }
        // The count is typed rather than stepped with plus; the dialog checks it against stock on
        // submit.
        dialog.findViewById<EditText>(baseR.id.et_sku_quantity_input).setText(count.toString())
        // Confirming navigates to the submit-order page, so it goes through the guarded tap.
        tap(dialog.findViewById(baseR.id.btn_submit))
    }

    /** From the product page to the submit-order page, once its totals have loaded. */
    private fun orderProduct(productId: Int, name: String, variant: String, count: Int, total: String): CommodityOrderActivity {
        val activity = openProduct(productId, name)
        confirmSku(openSkuDialog(activity), variant, count)
        // The submit button exists only once the submit-order page is shown.
        waitUntil { activity.findViewById<View>(R.id.btnSubmitOrder) != null }
        // The default address has arrived once the "add an address" prompt goes
        waitUntil { !activity.findViewById<View>(R.id.tvAddAddress).isShown && text(activity, R.id.tvHejiPrice) == total }
        return activity
    }

    /** Submits the order and waits for the pay page. */
    private fun submit(activity: Activity) {
        // Submitting creates the order; the pay page is known by its commit button.
        tap(activity.findViewById(R.id.btnSubmitOrder))
        waitUntil { activity.findViewById<View>(R.id.btnCommit) != null }
    }

    /** The page the product screen shows now (the page it left may still be on its way out). */
    private fun page(activity: FragmentActivity): View =
        activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * The more button opens a PopupWindow, read from the application shadow as the latest popup,
     * and the label is tapped inside it.
     */
    private fun openMorePopupAndTap(activity: Activity, label: String) {
        activity.findViewById<View>(R.id.titleBar_more_tv).performClick()
        tapText(shadowOf(app).latestPopupWindow.contentView, label)
    }

    private fun orderManagementIntent(): Intent {
        // The start can come after background work, so wait until one is recorded before taking
        // it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        // Compared by name, as this test never refers to that Activity's class.
        assertEquals("com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity", next.component?.className)
        return next
    }

    @Test
    fun productDetailShowsTheProductAndPicksAVariantAndCount() {
        // Product 101, used by most tests, has two images, an activity, and variants at 79.90
        // (stock 200) and 149.00 (stock 50).
        val activity = openProduct(101, "有机五常大米")
        assertEquals("当季新米，粒粒饱满", text(activity, R.id.tvIntroduce))
        // Its activity, with the dates it runs between
        assertTrue(activity.findViewById<View>(R.id.tvActivity).isShown)
        assertEquals("春季特惠\n\n2024-03-01 00:00:00 至 2099-12-31 23:59:59", text(activity, R.id.tvActivity))
        // One banner page per product image
        assertEquals(2, activity.findViewById<BannerView>(R.id.bannerImageView).viewPager.adapter?.itemCount)

        val sku = openSkuDialog(activity)
        // The first variant in stock comes picked, so its price and stock show before any tap.
        assertTrue(visibleTexts(sku.window!!.decorView).containsAll(listOf("5kg 袋装", "10kg 礼盒装", "79.90", "库存200件")))
        viewWithText(sku.window!!.decorView, "10kg 礼盒装")!!.performClick()
        assertTrue(visibleTexts(sku.window!!.decorView).containsAll(listOf("149.00", "库存50件")))
        confirmSku(sku, "10kg 礼盒装", 2)

        waitUntil { activity.findViewById<View>(R.id.btnSubmitOrder) != null }
        assertEquals("10kg 礼盒装", text(activity, R.id.tvGuiGe))
        assertEquals("共2件", text(activity, R.id.tvCount))
        // 2 × 149.00 = 298.00.
        assertEquals("¥298.00", text(activity, R.id.tvCommodityPriceContent))
    }

    @Test
    fun theSkuDialogKeepsTheCountWithinStock() {
        // The test expects "10斤 大果" to have a stock of 3: plus at 3 stays 3, and a typed 5 is
        // refused on submit.
        val sku = openSkuDialog(openProduct(103, "赣南脐橙"))
        viewWithText(sku.window!!.decorView, "10斤 大果")!!.performClick()
        val count = sku.findViewById<EditText>(baseR.id.et_sku_quantity_input)
        count.setText("3")
        sku.findViewById<View>(baseR.id.btn_sku_quantity_plus).performClick()
        assertEquals("3", count.text.toString())
        count.setText("5")
        // A plain click, not tap: the refusal shows a toast, keeps the dialog open and navigates
        // nowhere.
        sku.findViewById<View>(baseR.id.btn_submit).performClick()
        assertEquals("库存不足，请修改购买数量", toastText())
        assertTrue(sku.isShowing)
        sku.findViewById<View>(baseR.id.ib_sku_close).performClick()

        // A sold-out product comes with nothing picked, and its variant cannot be picked
        val soldOut = openSkuDialog(openProduct(106, "记忆棉枕头"))
        // The sold-out variant cannot be picked, so submitting asks for a variant.
        viewWithText(soldOut.window!!.decorView, "标准款")!!.performClick()
        soldOut.findViewById<View>(baseR.id.btn_submit).performClick()
        assertEquals("请选择商品规格", toastText())
    }

    @Test
    fun collectingAndUncollectingIsKeptOnTheServer() {
        // Logged out, collecting asks for a login first
        tapText(openProduct(101, "有机五常大米").window.decorView, "收藏")
        // While logged out, the page starts LoginActivity instead of collecting.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        login()
        val activity = openProduct(101, "有机五常大米")
        val collected = activity.findViewById<View>(R.id.ivCollect)
        assertFalse(collected.isSelected)
        tapText(activity.window.decorView, "收藏")
        // Selection flips only once the server has answered, hence the wait.
        waitUntil { collected.isSelected }
        // Uncollecting on the same page deletes the collection just made
        tapText(activity.window.decorView, "收藏")
        waitUntil { !collected.isSelected }
        assertNull(toastText())

        // A freshly opened page reads the state from the server, which shows the delete reached
        // it.
        assertFalse(openProduct(101, "有机五常大米").findViewById<View>(R.id.ivCollect).isSelected)
    }

    @Test
    fun sharingTellsAUserWithoutWeChat() {
        login()
        openProduct(101, "有机五常大米").findViewById<View>(R.id.titleBar_share_tv).performClick()
        // The share path ends in this toast while no WeChat app is installed on the test device.
        waitUntil { toastText() == "您还没有安装微信" }
    }

    @Test
    fun submitOrderTakesTheDefaultAddressAndCouponAndCreatesTheOrder() {
        login()
        // 2 × 79.90 = 159.80, less the 10.00 coupon = 149.80; Yibei is offered but none is applied
        // by default.
        val activity = orderProduct(101, "有机五常大米", "5kg 袋装", 2, "¥149.80")
        assertEquals("张三", text(activity, R.id.tvName))
        assertEquals("广东省深圳市南山区科技园南路88号易生活大厦3楼", text(activity, R.id.tvAddress))
        assertEquals("¥159.80", text(activity, R.id.tvCommodityPriceContent))
        assertEquals("已选1张优惠券，可抵扣10.00元", text(activity, R.id.tvCouponContent))
        assertEquals("-¥10.00", text(activity, R.id.tvCouponLineContent))
        assertEquals("可用乙贝410.00，本单最多可抵扣10.00", text(activity, R.id.tvYibeiContent))

        submit(activity)
        // The pay page shows the amount the server computed for the order
        assertEquals("¥149.80", text(activity, R.id.tvOrderPriceContent))
    }

    @Test
    fun aPickedAddressAndYibeiGoIntoTheOrder() {
        login()
        // 79.90 less the 10.00 coupon = 69.90.
        val activity = orderProduct(101, "有机五常大米", "5kg 袋装", 1, "¥69.90")

        // Tapping the shown address opens the address list, whose list id comes from the personal
        // module's R.
        tapText(page(activity), text(activity, R.id.tvAddress))
        val listId = com.pelvirix.elife.personal.R.id.recyclerView
        waitUntil { activity.findViewById<RecyclerView>(listId)?.adapter?.itemCount == 2 }
        // Picking an address returns to the submit-order page; the two waits cover the page coming
        // back and the address changing.
        tapText(activity.findViewById(listId), "北京市北京市朝阳区建国路1号院2号楼1201")
        waitUntil { activity.findViewById<View>(R.id.btnSubmitOrder) != null }
        waitUntil { text(activity, R.id.tvAddress) == "北京市北京市朝阳区建国路1号院2号楼1201" }

        // The Yibei dialog is recognised by its input field.
        val yibei = dialogAfter(R.id.etInputAccountBalanceContent) { tapText(page(activity), "乙贝") }
        val input = yibei.findViewById<EditText>(R.id.etInputAccountBalanceContent)
        input.setText("20")
        yibei.findViewById<View>(R.id.btnCommit).performClick()
        // 20 is over the 10.00 this order allows, so it is refused and the dialog stays.
        assertEquals("输入的怡呗数量超过了本单可用数量", toastText())
        input.setText("5")
        yibei.findViewById<View>(R.id.btnCommit).performClick()
        // 69.90 − 5 Yibei = 64.90.
        assertEquals("¥64.90", text(activity, R.id.tvHejiPrice))

        submit(activity)
        assertEquals("¥64.90", text(activity, R.id.tvOrderPriceContent))
    }

    @Test
    fun theCouponDialogPicksWithinTheLimit() {
        // For this member, product 105 offers two usable coupons worth 40.00 and a 5.00 discount.
        login("13800138001")
        val activity = orderProduct(105, "新疆长绒棉四件套", "1.5m 床", 1, "¥254.00")
        assertEquals("已选2张优惠券，可抵扣40.00元", text(activity, R.id.tvCouponContent))
        assertEquals("-¥5.00", text(activity, R.id.tvDiscountContent))

        val dialog = dialogAfter(R.id.viewPager2) { tapText(page(activity), "已选2张优惠券，可抵扣40.00元") }
        assertTrue(visibleTexts(dialog.window!!.decorView).containsAll(listOf("可用优惠券(2)", "不可用优惠券(0)")))
        val coupons = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { coupons.childCount == 2 }
        // Tapping the first coupon unpicks it, leaving one of two picked: the deduction drops from
        // 40.00 to 20.00.
        coupons.getChildAt(0).performClick()
        assertEquals("本单最多可使用2张,已选1张优惠券，可抵扣20.00元", text(dialog, R.id.tvTip))
        dialog.findViewById<View>(R.id.btnCommit).performClick()
        assertEquals("已选1张优惠券，可抵扣20.00元", text(activity, R.id.tvCouponContent))
        // 20.00 less deduction raises the total from 254.00 to 274.00.
        assertEquals("¥274.00", text(activity, R.id.tvHejiPrice))

        submit(activity)
        assertEquals("¥274.00", text(activity, R.id.tvOrderPriceContent))
    }

    /**
     * Same lookup as the Activity overload, for views inside a dialog.
     */
    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun theInvoiceFormTakesACompanyTitleIntoTheOrder() {
        login()
        val activity = orderProduct(101, "有机五常大米", "5kg 袋装", 1, "¥69.90")
        // The invoice form is recognised by tvUnit; labels are looked for in its decor view.
        val form = dialogAfter(R.id.tvUnit) { tapText(page(activity), "发票") }.window!!.decorView
        // 不开发票 comes chosen, and no invoice field shows with it
        assertTrue(visibleTexts(form).none { it in listOf("个人", "单位", "收票人手机") })
        // Choosing the electronic invoice and then 单位 brings up the company fields filled below.
        tapText(form, "电子普通发票")
        tapText(form, "单位")
        form.findViewById<EditText>(R.id.etCompanyNameContent).setText("易生活科技有限公司")
        form.findViewById<EditText>(R.id.etTIdentiNumberContent).setText("91440300MA5F00000X")
        form.findViewById<EditText>(R.id.etPayeePhoneNumber).setText(MEMBER_PHONE)
        form.findViewById<EditText>(R.id.etPayeeEmailContent).setText("bill@example.com")
        tapText(form, "提交")
        assertEquals("已填写开票信息", text(activity, R.id.tvFPContent))

        submit(activity)
        // The order read back is taken as the first in the repository's list.
        val order = runBlocking { OrderManagementRepo().getOrderList(null) }.first()
        assertEquals(2, order.titleType)
        assertEquals("易生活科技有限公司", order.title)
    }

    @Test
    fun alipayLeavesTheOrderUnpaidAndOpensTheOrders() {
        login()
        val activity = orderProduct(101, "有机五常大米", "5kg 袋装", 2, "¥149.80")
        submit(activity)

        tapText(page(activity), "支付宝支付")
        // The Alipay SDK refuses a second payment within 3 s of the phone's start
        advance(5000)
        activity.findViewById<View>(R.id.btnCommit).performClick()
        val orders = orderManagementIntent()
        assertTrue(toastText() != "支付成功")
        // getIntExtra falls back to 0, so a missing extra fails this check as well as a wrong
        // page.
        assertEquals(1, orders.getIntExtra("orderManageChangePage", 0))

        @Suppress("UNCHECKED_CAST")
        val list = startActivity(Class.forName(orders.component!!.className) as Class<Activity>, orders)
        // "去支付" showing means the order is still unpaid.
        waitUntil { visibleTexts(list.window.decorView).contains("去支付") }
        assertTrue(visibleTexts(list.window.decorView).containsAll(listOf("有机五常大米", "共2件")))
    }

    @Test
    fun weChatPayIsRefusedAndLeavingOpensTheOrders() {
        login()
        val activity = orderProduct(101, "有机五常大米", "5kg 袋装", 1, "¥69.90")
        submit(activity)

        tapText(page(activity), "微信支付")
        activity.findViewById<View>(R.id.btnCommit).performClick()
        assertEquals("暂不支持微信支付", toastText())

        // Leaving the pay page with back also opens the order list.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, orderManagementIntent().getIntExtra("orderManageChangePage", 0))
    }

    @Test
    fun addIntroductionUploadsTextAndImages() {
        login()
        // Permissions are granted up front, so the picker opens without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val activity = openProduct(101, "有机五常大米")
        openMorePopupAndTap(activity, "添加介绍")
        waitUntil { activity.findViewById<View>(R.id.etContent) != null }

        activity.findViewById<EditText>(R.id.etContent).setText("蒸饭很香")
        val images = activity.findViewById<RecyclerView>(R.id.recycleCareImage)
        // The first tile in the image list is the one that adds a picture.
        images.getChildAt(0).findViewById<View>(R.id.addGoodsIntro).performClick()
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A real 40×40 PNG in the cache directory gives the upload a readable file.
        val photo = File(app.cacheDir, "rice.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Hands the picker's result straight to the Activity, as if the user had chosen the photo.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil { images.adapter?.itemCount == 2 }

        tap(activity.findViewById(R.id.btnCommit))
        waitUntil { toastText() == "商品介绍添加成功" }
        waitUntil { activity.findViewById<View>(R.id.tvSumOrder) != null }
        // Read back from the repository: exactly one description, with the text and one picture.
        val saved = runBlocking { ProductShareRepo().getMemberProductDescription() }!!.records!!.single()
        assertEquals("蒸饭很香", saved.text)
        assertEquals(1, saved.picList?.size)
    }

    @Test
    fun aVideoOnlyIntroductionUploadsItsVideo() {
        login()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = openProduct(101, "有机五常大米")
        openMorePopupAndTap(activity, "添加介绍")
        waitUntil { activity.findViewById<View>(R.id.addVideo) != null }

        // No video yet: only the add tile shows, not the player and its delete icon
        assertFalse(activity.findViewById<View>(R.id.ivDelete).isShown)
        activity.findViewById<View>(R.id.addVideo).performClick()
        idle()
        val recorder = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecordVideoActivity::class.java.name, recorder.intent.component?.className)
        // The file only needs to exist and hold some bytes.
        val video = File(app.cacheDir, "intro.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The recorder's result carries the file path in "videoUrl".
        shadowOf(activity).receiveResult(recorder.intent, 10010, Intent().putExtra("videoUrl", video.path))
        idle()
        assertTrue(activity.findViewById<View>(R.id.ivDelete).isShown)
        assertFalse(activity.findViewById<View>(R.id.addVideo).isShown)

        tap(activity.findViewById(R.id.btnCommit))
        waitUntil { toastText() == "商品介绍添加成功" }
        val saved = runBlocking { ProductShareRepo().getMemberProductDescription() }!!.records!!.single()
        // The saved video path ends in the file's name, so this file was the one uploaded.
        assertTrue(saved.video!!.endsWith("intro.mp4"))
    }

    @Test
    fun promotionalArticleAndVideoShowWhatTheyLoad() {
        login()
        val activity = openProduct(101, "有机五常大米")
        openMorePopupAndTap(activity, "商品文章")
        waitUntil { page(activity).findViewById<View>(R.id.webview) != null }
        assertEquals("一碗好米饭的秘密", page(activity).findViewById<TextView>(R.id.titleBar_title_tv).text.toString())
        // The article body goes in through loadDataWithBaseURL, read back from the WebView shadow.
        val article = shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data
        assertTrue(article.contains("五常大米生长周期长达150天"))
        assertFalse(page(activity).findViewById<View>(R.id.relayoutGsVideo).isShown)

        val video = openProduct(103, "赣南脐橙")
        openMorePopupAndTap(video, "短视频")
        waitUntil { page(video).findViewById<View>(R.id.gsyVideoBanner) != null }
        assertEquals("果园直播：脐橙采摘现场", page(video).findViewById<TextView>(R.id.titleBar_title_tv).text.toString())
        assertTrue(video.findViewById<View>(R.id.gsyVideoBanner).isShown)

        // A product with no article says so
        openMorePopupAndTap(openProduct(102, "高山云雾绿茶"), "商品文章")
        // With no article, a dialog shows in place of a page.
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(visibleTexts(tip.window!!.decorView).contains("暂无相关文章"))
    }

    @Test
    fun contactShopkeeperShowsTheReferrerOrOffersACall() {
        login("13800138001")
        val activity = openProduct(101, "有机五常大米")
        tapText(activity.window.decorView, "客服")
        // The QR image shows once the referrer's shop card has loaded.
        waitUntil { activity.findViewById<View>(R.id.coilImageQr) != null }
        assertEquals("易生活小店", text(activity, R.id.tvName))
        // A long press on the QR code offers to save it
        var qr = activity.findViewById<View>(R.id.coilImageQr)
        // Climbs to the nearest ancestor that takes long presses, as a real press would.
        while (!qr.isLongClickable) qr = qr.parent as View
        dialogAfter(baseR.id.lineSaveImage) { qr.performLongClick() }.dismiss()

        // A member with no referrer has no shopkeeper's WeChat: the app offers a call instead
        login(MEMBER_PHONE)
        val own = openProduct(101, "有机五常大米")
        val call = dialogAfter(baseR.id.base_dialog_commit_btn) { tapText(own.window.decorView, "客服") }
        call.findViewById<View>(baseR.id.base_dialog_commit_btn).performClick()
        // Confirming the call offer starts the dialer with ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).nextStartedActivity.action)
    }
}
