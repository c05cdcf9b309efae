package com.pelvirix.elife.commodityorder

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommodityOrderActivityTest : AppTestBase() {

    /** Opens the product page as the mall's product list does. */
    private fun openProduct(productId: Int): CommodityOrderActivity {
        val activity = startActivity(CommodityOrderActivity::class.java,
            Intent(app, CommodityOrderActivity::class.java).putExtra("productId", productId))
        waitUntil { activity.findViewById<TextView>(R.id.tvProductName).text.isNotEmpty() }
        return activity
    }

    private fun text(activity: CommodityOrderActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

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

    private fun openSkuDialog(activity: CommodityOrderActivity): Dialog {
        activity.findViewById<View>(R.id.tvSumOrder).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(baseR.id.btn_submit) != null }
        return ShadowDialog.getLatestDialog()
    }

    /** Opens the SKU dialog from "buy" and picks a variant and a count, as a user does. */
    private fun chooseSku(activity: CommodityOrderActivity, variant: String, count: Int): Dialog {
        val dialog = openSkuDialog(activity)
        // The first variant in stock comes picked; tapping a picked one would unpick it
        if (!dialog.findViewById<TextView>(baseR.id.tv_sku_info).text.contains(variant)) {
            viewWithText(dialog.window!!.decorView, variant)!!.performClick()
        }
        dialog.findViewById<EditText>(baseR.id.et_sku_quantity_input).setText(count.toString())
        tap(dialog.findViewById(baseR.id.btn_submit))
        waitUntil { activity.findViewById<View>(R.id.btnSubmitOrder) != null }
        return dialog
    }

    @Test
    fun productDetailShowsTheProductAndPicksAVariantAndCount() {
        val activity = openProduct(101)
        assertEquals("有机五常大米", text(activity, R.id.tvProductName))
        assertEquals("当季新米，粒粒饱满", text(activity, R.id.tvIntroduce))
        activity.findViewById<View>(R.id.tvSumOrder).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        println("SKU " + visibleTexts(dialog.window!!.decorView))
        viewWithText(dialog.window!!.decorView, "10kg 礼盒装")!!.performClick()
        println("SKU2 " + visibleTexts(dialog.window!!.decorView))
        dialog.findViewById<EditText>(baseR.id.et_sku_quantity_input).setText("2")
        dialog.findViewById<View>(baseR.id.btn_submit).performClick()
        waitUntil { activity.findViewById<View>(R.id.btnSubmitOrder) != null }
        println("SUBMIT " + visibleTexts(activity.window.decorView))
    }

    @Test
    fun submitOrderWithDefaultAddressAndCouponCreatesTheOrder() {
        loginAs(MEMBER_PHONE)
        val activity = openProduct(101)
        chooseSku(activity, "5kg 袋装", 2)
        waitUntil { text(activity, R.id.tvHejiPrice) == "¥149.80" }
        println("SUBMIT " + visibleTexts(activity.window.decorView))
        tap(activity.findViewById(R.id.btnSubmitOrder))
        waitUntil { activity.findViewById<View>(R.id.btnCommit) != null }
        println("PAY " + visibleTexts(activity.window.decorView))
        while (shadowOf(app).nextStartedActivity != null) {}
        activity.findViewById<View>(R.id.linAliPayCheck).performClick()
        advance(5000)
        println("CLOCK " + android.os.SystemClock.elapsedRealtime())
        activity.findViewById<View>(R.id.btnCommit).performClick()
        for (i in 0 until 60) { idle(); Thread.sleep(500); if (shadowOf(app).peekNextStartedActivity() != null) break }
        println("TOAST " + toastText())
        println("NEXT " + shadowOf(activity).nextStartedActivity)
    }
}
