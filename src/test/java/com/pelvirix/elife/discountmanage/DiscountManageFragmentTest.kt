/*
 * Drives the coupon management screen under Robolectric against a back office whose accounts,
 * coupons and balances the assertions expect. Each test logs in through open, launches
 * DiscountManageActivity and reaches a list by tapping pager titles. page selects a tab and finds
 * the shown page by its "f<position>" fragment tag, and shoppingTab and shareTab nest two such
 * lookups. loadedRows waits until loading has ended and every row is laid out. rowsNow turns each
 * row into one string of its visible money, count and scope texts. The mode is kept in
 * ConstantObj, so switchMode is the way to get a screen in the other mode.
 */
package com.pelvirix.elife.discountmanage

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.elife.ScreenTestBase
import com.pelvirix.elife.discountmanage.ui.home.DiscountManageActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Coupons and discount coupons as Mine opens them (a plain Intent for DiscountManageActivity): the
 * mode switch, the coupons received, the coupons issued with their usage details, and issuing new
 * ones.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountManageFragmentTest : ScreenTestBase() {

    /**
     * Switching finishes the screen and opens a new one in discount coupon mode. Backing out of
     * that one stores plain coupon mode again, and a freshly launched screen shows it.
     */
    @Test
    fun switchingTheModeRestartsTheScreenAndLeavingSwitchesBack() {
        val activity = open(MEMBER_PHONE)
        assertEquals(string(baseR.string.coupon), text(screen(activity), R.id.tvDiscount))

        val discountMode = switchMode(activity)
        assertEquals(string(baseR.string.disCoupon), text(screen(discountMode), R.id.tvDiscount))

        discountMode.onBackPressedDispatcher.onBackPressed()
        assertTrue(discountMode.isFinishing)
        // The mode is stored back as it closes.
        waitFor(false) { ConstantObj.isDisCoupon() }
        assertEquals(string(baseR.string.coupon), text(screen(launch(DiscountManageActivity::class.java)), R.id.tvDiscount))
    }

    /**
     * Logs in as the member who received coupons. The plain mode shows two identical rows under
     * the usable tab and none under used or expired. The discount mode shows one coupon with no
     * product limit.
     */
    @Test
    fun shoppingDealsListTheCouponsReceivedByStatusInBothModes() {
        val activity = open("13800138001")
        // Two coupons of 20 for the 1.5m bedding, from member 13800138000.
        val forBedding = "¥20 " + String.format(string(baseR.string.canUseProduct), "1.5m 床")
        assertEquals(listOf(forBedding, forBedding), loadedRows(shoppingTab(activity, string(R.string.useImmediately))))
        assertEquals(emptyList<String>(), loadedRows(shoppingTab(activity, string(R.string.used))))
        assertEquals(emptyList<String>(), loadedRows(shoppingTab(activity, string(R.string.expired))))

        val discountMode = switchMode(activity)
        val unrestricted = "¥5 " + String.format(string(baseR.string.canUseProduct), string(baseR.string.unlimited))
        assertEquals(listOf(unrestricted), loadedRows(shoppingTab(discountMode, string(R.string.useImmediately))))
        // Past its end date (2099-12-31) the discount coupon counts as expired.
        backOffice("clock?minutes=${80L * 366 * 24 * 60}")
        // 80 years of 366 days is 42,163,200 minutes, which moves the back office clock far past
        // that end date.
        assertEquals(listOf(unrestricted), loadedRows(shoppingTab(discountMode, string(R.string.expired))))
        val usable = shoppingTab(discountMode, string(R.string.useImmediately))
        // Polls until the usable tab no longer lists the coupon that the clock move expired.
        waitFor(emptyList<String>()) { rowsNow(usable) }
    }

    /**
     * An issued coupon row joins amount, count, product scope and user scope. A second screen
     * opened before the delete still lists the coupon, so its own delete asks the server for a
     * coupon that is already gone and shows the server's message.
     */
    @Test
    fun myShareListsTheIssuedCouponsByScopeAndDeletesOneOnlyWhenTheServerDoes() {
        val activity = switchMode(open(MEMBER_PHONE))
        val unrestricted = "¥5 10张 " + String.format(string(baseR.string.canUseProduct), string(baseR.string.unlimited)) +
            " " + String.format(string(baseR.string.canUseUser), string(baseR.string.unlimited))
        assertEquals(listOf(unrestricted), loadedRows(shareTab(activity, string(R.string.noUsageRestrictions))))
        assertEquals(emptyList<String>(), loadedRows(shareTab(activity, string(R.string.productUseOnly))))
        assertEquals(emptyList<String>(), loadedRows(shareTab(activity, string(R.string.personalUseOnly))))

        // A second screen still lists the coupon after the first has deleted it.
        val stale = launch(DiscountManageActivity::class.java)
        val staleList = shareTab(stale, string(R.string.noUsageRestrictions))
        assertEquals(listOf(unrestricted), loadedRows(staleList))

        swipeAndDelete(shareTab(activity, string(R.string.noUsageRestrictions)), 0)
        waitFor(string(baseR.string.deleteSuccess)) { toast() }
        val list = shareTab(activity, string(R.string.noUsageRestrictions))
        // The row only goes once the delete has answered, so the rows are polled rather than read
        // once.
        waitFor(emptyList<String>()) { rowsNow(list) }

        swipeAndDelete(staleList, 0)
        waitFor("该券已删除") { toast() }
    }

    /**
     * Each share button opens a dialog. The friends-circle row answers with a toast at once. The
     * friends row reports the missing app through a later toast, which is waited for.
     */
    @Test
    fun sharingOffersWeChatFriendsAndMoments() {
        val activity = switchMode(open(MEMBER_PHONE))
        val list = shareTab(activity, string(R.string.noUsageRestrictions))
        // Called only to wait for the rows before row 0 is touched.
        loadedRows(list)
        list.getChildAt(0).findViewById<View>(R.id.btnShare).performClick()
        tap(latestDialog().findViewById(baseR.id.lineCircleOfFriends))
        assertEquals(string(baseR.string.shareCircleFriends), toast())

        list.getChildAt(0).findViewById<View>(R.id.btnShare).performClick()
        tap(latestDialog().findViewById(baseR.id.lineWechatFriends))
        // No WeChat on this device: the mini-program share says so.
        waitFor("您还没有安装微信") { toast() }
    }

    /**
     * Tapping an issued coupon navigates to its usage details. The details pager holds the terms
     * as page "f0" and the usage record as "f1". The terms fill in later, so the first field is
     * awaited and the rest are asserted directly.
     */
    @Test
    fun anIssuedCouponsUsageDetailsShowItsTermsAndCounts() {
        val activity = switchMode(open(MEMBER_PHONE))
        val list = shareTab(activity, string(R.string.noUsageRestrictions))
        loadedRows(list)
        tap(list.getChildAt(0))
        waitFor(R.id.myShareUseDetailsFragment) { destination(activity) }
        val details = screen(activity)

        val terms = details.childFragmentManager.findFragmentByTag("f0")!!
        waitFor("¥5") { text(terms, R.id.tvMoney) }
        assertEquals(string(baseR.string.disCoupon), text(terms, R.id.tvOfferStyle))
        assertEquals("10张", text(terms, R.id.tvCountContent))
        assertEquals(String.format(string(baseR.string.canUseUser), string(baseR.string.unlimited)), text(terms, R.id.tvBDUseUser))
        assertEquals("1件", text(terms, R.id.tvQGCountContent))
        assertEquals("5件", text(terms, R.id.tvMAXBuyCountContent))
        assertEquals("2024.01.01-2099.12.31", text(terms, R.id.tvTime))

        // Selects the usage page before its fragment is looked up by tag.
        tapTitle(details, string(R.string.usageRecord))
        val usage = details.childFragmentManager.findFragmentByTag("f1")!!
        // 10 issued, 1 taken by member 13800138001, none used yet.
        waitFor(listOf("10张", "1张", "0张")) {
            listOf(text(usage, R.id.tvCountContent), text(usage, R.id.tvReceivedContent), text(usage, R.id.tvAlreadyUsedContent))
        }
    }

    /**
     * Fills a coupon form, picks a product on the designated-product screen and creates the
     * coupon. The list screen then opens on the product-only tab, index 1 of the share pager,
     * showing the new row.
     */
    @Test
    fun addingACouponForADesignatedProductShowsItUnderProductOnly() {
        val activity = open(MEMBER_PHONE)
        val form = openAddForm(activity, string(baseR.string.coupon))
        form.edit(R.id.etCouponPriceContent).setText("10")
        form.edit(R.id.etCouponCountContent).setText("2")
        form.edit(R.id.etProductQGContent).setText("1")

        tapLabel(form.requireView().findViewById(R.id.etProduct))
        waitFor(R.id.designatedProductFragment) { destination(activity) }
        val picker = screen(activity)
        val products = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { products.childCount > 0 }
        search(picker, "大米")
        // The search result holds two rows with the same name; only the first is selected.
        waitFor(listOf("有机五常大米", "有机五常大米")) { products.rowTexts(R.id.productName) }
        // The first tap on the first show selects the row.
        tap(products.getChildAt(0))
        // The choose button returns to the form, whose product field then shows the product-only
        // text with the chosen name.
        tap(picker.requireView().findViewById(R.id.btnChooseProduct))
        waitFor(R.id.addDiscountFragment) { destination(activity) }
        waitFor(String.format(string(R.string.onlyForProduct), "有机五常大米")) { text(form, R.id.etProductContent) }

        pickDates(form)
        tap(form.requireView().findViewById(R.id.btnCreateCoupon))
        waitFor(R.id.discountManageFragment) { destination(activity) }
        // currentShareList idles first, so it reads the tab that the returned screen selected.
        val productOnly = currentShareList(activity)
        assertEquals(1, shareTabs(activity).currentItem)
        waitFor(listOf("¥10 2张 " + String.format(string(baseR.string.canUseProduct), "5kg 袋装") +
            " " + String.format(string(baseR.string.canUseUser), string(baseR.string.unlimited)))) { rowsNow(productOnly) }
    }

    /**
     * Same flow for a discount coupon with a maximum count, through the designated-user screen. A
     * search narrows the members to one. The created coupon lands on the user-only tab, index 2,
     * and its user scope shows that member's account.
     */
    @Test
    fun addingADiscountCouponForADesignatedUserShowsItUnderUserOnly() {
        val activity = switchMode(open(MEMBER_PHONE))
        val form = openAddForm(activity, string(baseR.string.disCoupon))
        form.edit(R.id.etCouponPriceContent).setText("5")
        form.edit(R.id.etCouponCountContent).setText("1")
        form.edit(R.id.etProductQGContent).setText("1")
        form.edit(R.id.etProductMaxQGContent).setText("3")

        tapLabel(form.requireView().findViewById(R.id.etUser))
        waitFor(R.id.designatedUserFragment) { destination(activity) }
        val picker = screen(activity)
        val members = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor(listOf("小李", "王先生")) { members.rowTexts(R.id.tvUserName) }
        search(picker, "王")
        waitFor(listOf("王先生")) { members.rowTexts(R.id.tvUserName) }
        tap(members.getChildAt(0))
        tap(picker.requireView().findViewById(R.id.btnChooseProduct))
        waitFor(R.id.addDiscountFragment) { destination(activity) }
        waitFor(String.format(string(R.string.onlyForUsers), "王先生")) { text(form, R.id.etUserContent) }

        pickDates(form)
        tap(form.requireView().findViewById(R.id.btnCreateCoupon))
        waitFor(R.id.discountManageFragment) { destination(activity) }
        val userOnly = currentShareList(activity)
        assertEquals(2, shareTabs(activity).currentItem)
        waitFor(listOf("¥5 1张 " + String.format(string(baseR.string.canUseProduct), string(baseR.string.unlimited)) +
            " " + String.format(string(baseR.string.canUseUser), "13800138003"))) { rowsNow(userOnly) }
    }

    /**
     * Goes through the add-form checks in the order the create button applies them. Amount, count
     * and starting quantity are each tried missing and then too small, followed by the start date,
     * the date order and the balance. On the discount form it tries a non-numeric amount and a
     * maximum below the starting quantity.
     */
    @Test
    fun theFormsRefuseMissingOrTooSmallValuesAReversedRangeAndMoreThanTheBalance() {
        val activity = open(MEMBER_PHONE)
        val form = openAddForm(activity, string(baseR.string.coupon))
        val create = form.requireView().findViewById<View>(R.id.btnCreateCoupon)
        // Sets one field, taps create and expects that check's toast. Fields set earlier keep
        // their values, so each call passes all earlier checks.
        fun refusal(field: Int, value: String, message: Int) {
            form.edit(field).setText(value)
            tap(create)
            assertEquals(string(message), toast())
        }
        refusal(R.id.etCouponPriceContent, "", R.string.pleaseEnterCouponAmount)
        // A present amount of 0.5 is refused as too small rather than as missing.
        refusal(R.id.etCouponPriceContent, "0.5", R.string.couponInputMoneyPrompt)
        form.edit(R.id.etCouponPriceContent).setText("100")
        refusal(R.id.etCouponCountContent, "", R.string.couponInputCount)
        refusal(R.id.etCouponCountContent, "0", R.string.couponInputCountTip)
        form.edit(R.id.etCouponCountContent).setText("5")
        refusal(R.id.etProductQGContent, "", R.string.qigoushuliang)
        refusal(R.id.etProductQGContent, "0", R.string.qigoushuliangTip)
        form.edit(R.id.etProductQGContent).setText("1")
        tap(create)
        assertEquals(string(R.string.pleaseSelectStartTime), toast())

        // An end before the start clears the start again.
        tapLabel(form.requireView().findViewById(R.id.etChooseEndTime))
        pickDate(0)
        tapLabel(form.requireView().findViewById(R.id.etChooseStartTime))
        // A start one year after the chosen end.
        pickDate(1)
        assertEquals("", text(form, R.id.etChooseStartTimeContent))
        pickDates(form)
        // 100 x 5 is more than the 410 Yibei of this member.
        tap(create)
        // The balance check is answered by the server, so its toast is waited for.
        waitFor("易呗余额不足，发放该优惠券需要 500 易呗") { toast() }

        // alreadyOpen skips navigating from the list, since the form is still up after the refused
        // create; only the form's tab changes.
        val discountForm = openAddForm(activity, string(baseR.string.disCoupon), alreadyOpen = true)
        // With no end picked yet, a later start picked again is kept; an amount that is no number
        // is refused as too small.
        tapLabel(discountForm.requireView().findViewById(R.id.etChooseStartTime))
        pickDate(0)
        tapLabel(discountForm.requireView().findViewById(R.id.etChooseStartTime))
        pickDate(1)
        assertEquals(date(1), text(discountForm, R.id.etChooseStartTimeContent))
        discountForm.edit(R.id.etCouponPriceContent).setText(".")
        tap(discountForm.requireView().findViewById(R.id.btnCreateCoupon))
        assertEquals(string(R.string.inputDisMinMoney), toast())
        discountForm.edit(R.id.etCouponPriceContent).setText("5")
        discountForm.edit(R.id.etCouponCountContent).setText("1")
        discountForm.edit(R.id.etProductQGContent).setText("3")
        discountForm.edit(R.id.etProductMaxQGContent).setText("2")
        tap(discountForm.requireView().findViewById(R.id.btnCreateCoupon))
        // A starting quantity of 3 with a maximum of 2 is refused with the comparison message.
        assertEquals(string(R.string.buyMaxCountBiJiao), toast())
    }

    // ---- helpers ----

    private fun open(phone: String): DiscountManageActivity {
        // Drops the activities the login started, so later nextStartedActivity reads see only what
        // the test causes.
        loginAs(phone)
        forgetStartedActivities()
        return launch(DiscountManageActivity::class.java)
    }

    /** Taps the mode switch, which stores the other mode and opens the screen again. */
    private fun switchMode(activity: DiscountManageActivity): DiscountManageActivity {
        tapLabel(screen(activity).requireView().findViewById(R.id.tvDiscount))
        assertTrue(activity.isFinishing)
        // The new screen is only requested, so its intent is taken from the shadow and launched by
        // hand.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DiscountManageActivity::class.java.name, next.component?.className)
        return launch(DiscountManageActivity::class.java, next)
    }

    private fun Fragment.edit(id: Int) = requireView().findViewById<EditText>(id)

    /** Selects a tab by its title and gives the page it shows. */
    private fun page(pagerOwner: Fragment, title: String): Fragment {
        tapTitle(pagerOwner, title)
        val pager = pagerOwner.requireView().findViewById<ViewPager2>(R.id.viewPager2)
        // Finds the page by the tag ViewPager2's fragment adapter gives it, "f" followed by the
        // item id, taken here as the current position; !! fails at once if the page does not
        // exist.
        return pagerOwner.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
    }

    /**
     * Two levels: the screen's pager selects shopping deals, then that page's own pager selects
     * the status tab.
     */
    private fun shoppingTab(activity: FragmentActivity, title: String) =
        page(page(screen(activity), string(R.string.shoppingDeals)), title).recyclerView()

    private fun shareTab(activity: FragmentActivity, title: String) =
        page(page(screen(activity), string(R.string.myShare)), title).recyclerView()

    /**
     * My share is page "f1" of the screen's pager, so this only works once that page has been
     * created.
     */
    private fun myShare(activity: FragmentActivity) = screen(activity).childFragmentManager.findFragmentByTag("f1")!!

    private fun shareTabs(activity: FragmentActivity) = myShare(activity).requireView().findViewById<ViewPager2>(R.id.viewPager2)

    private fun currentShareList(activity: FragmentActivity): RecyclerView {
        idle()
        return myShare(activity).childFragmentManager.findFragmentByTag("f${shareTabs(activity).currentItem}")!!.recyclerView()
    }

    private fun Fragment.recyclerView() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /** The rows of a list once its load has ended: money, count and scope texts. */
    private fun loadedRows(list: RecyclerView): List<String> {
        try {
            waitUntil {
                // An adapter with items but fewer laid-out children is still filling in; for
                // example, 2 items and 1 child keep the wait going.
                !loading(list) &&
                    (emptyPageShown(list) || (list.adapter!!.itemCount > 0 && list.childCount == list.adapter!!.itemCount))
            }
        } catch (e: AssertionError) {
            // On timeout, rethrows with the item and child counts to show how far the list got.
            throw AssertionError("rows: ${list.adapter?.itemCount} items, ${list.childCount} shown", e)
        }
        return rowsNow(list)
    }

    /** Whether the page's loading tip (shown while a selected tab reloads) is up. */
    private fun loading(list: RecyclerView): Boolean {
        // Climbs from the list's parent through its ancestors until one contains loadingTip.
        var page = list.parent as View
        while (page.findViewById<View>(R.id.loadingTip) == null) page = page.parent as View
        return page.findViewById<View>(R.id.loadingTip).visibility == View.VISIBLE
    }

    private fun emptyPageShown(list: RecyclerView): Boolean {
        val refresh = list.parent as View
        // A hidden refresh layout around the list means the empty page is shown in its place.
        return refresh.visibility != View.VISIBLE
    }

    private fun rowsNow(list: RecyclerView): List<String> {
        // A hidden list, as when the empty page is up, counts as having no rows.
        if (!list.isShown) return emptyList()
        // Keeps only visible text views with the four ids, in view-tree order, and joins them with
        // spaces. A received coupon has no visible count, so its string is just amount and product
        // scope.
        return (0 until list.childCount).map { i ->
            list.getChildAt(i).allViews().filterIsInstance<TextView>()
                .filter { it.isShown && it.id in listOf(R.id.tvMoney, R.id.tvCount, R.id.tvBDUseProduct, R.id.tvBDUseUser) }
                .joinToString(" ") { it.text.toString() }
        }
    }

    private fun RecyclerView.rowTexts(id: Int): List<String> =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun search(picker: Fragment, text: String) {
        val field = picker.edit(R.id.etSearchProduct)
        field.setText(text)
        // The search runs from the keyboard's search action, as the picker has no separate search
        // button here.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    /** From the coupon list, the add button and then the tab of the form. */
    private fun openAddForm(activity: FragmentActivity, tab: String, alreadyOpen: Boolean = false): Fragment {
        if (!alreadyOpen) {
            page(screen(activity), string(R.string.myShare))
            tapLabel(myShare(activity).requireView().findViewById(R.id.tvAddDiscount))
            waitFor(R.id.addDiscountFragment) { destination(activity) }
        }
        // The form's tab title chooses between the coupon and discount coupon forms.
        return page(screen(activity), tab)
    }

    /** Today as the start and a year from now as the end. */
    private fun pickDates(form: Fragment) {
        tapLabel(form.requireView().findViewById(R.id.etChooseStartTime))
        pickDate(0)
        tapLabel(form.requireView().findViewById(R.id.etChooseEndTime))
        pickDate(1)
        assertEquals(date(0), text(form, R.id.etChooseStartTimeContent))
        assertEquals(date(1), text(form, R.id.etChooseEndTimeContent))
    }

    /** Confirms the date picker on today, moved on by the given years. */
    private fun pickDate(yearsAhead: Int) {
        val window = latestDialog().window!!.decorView
        // The first number picker in the dialog is taken as the year wheel. Moving it on by
        // yearsAhead and confirming gives today's date that many years later, which date formats
        // in the same way for comparison.
        val year = window.allViews().filterIsInstance<NumberPicker>().first()
        year.value = year.value + yearsAhead
        tap(window.allViews().first { it is TextView && it.text.toString() == "确定" })
    }

    private fun date(yearsAhead: Int): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.YEAR, yearsAhead) }.time)

    /** Drags the row left to uncover its delete button and taps that, as a user does. */
    private fun swipeAndDelete(list: RecyclerView, row: Int) {
        // Waits for the rows, so the row's geometry is laid out before it is used.
        loadedRows(list)
        val child = list.getChildAt(row)
        val y = child.top + child.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) {
            // Every event shares the same down time, so the list treats them as one gesture.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        // Starts 20 px inside the right edge and moves left in ten steps of a twelfth of the row
        // width. For a 1200 px row that is 100 px per step and 1000 px in all.
        val start = child.right - 20f
        touch(MotionEvent.ACTION_DOWN, start)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, start - step * child.width / 12f)
        touch(MotionEvent.ACTION_UP, start - 10 * child.width / 12f)
        // Lets the swipe settle before its offset is checked.
        advance(300)
        // A negative translationX shows the row slid left; the message reports the geometry if it
        // did not.
        assertTrue("row ${child.left}..${child.right} x ${child.top}..${child.bottom}, list ${list.width}x${list.height} shown=${list.isShown}, moved ${child.translationX}", child.translationX < 0)
        // A tap 5 px inside the row's laid-out right edge lands on the uncovered delete button.
        touch(MotionEvent.ACTION_DOWN, child.right - 5f)
        touch(MotionEvent.ACTION_UP, child.right - 5f)
        idle()
    }
}
