/*
 * Robolectric tests of the product-share list reached from Mine. Each test first saves product
 * descriptions through the server API, as if written on another phone, and then opens the screen
 * so it loads them fresh. The first test checks the row names, the count label, and that tapping a
 * row starts the commodity order screen with that product's id. The second opens the share dialog
 * from a row and picks WeChat friends. Each test waits on the adapter's item count because the
 * list fills only after a network load.
 */
package com.pelvirix.elife.ui.fragment.mine.productshare

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.elife.R
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProductShareFragmentTest : MineTestBase() {

    /** The member's product descriptions, written earlier (on the member's other phone). */
    private fun describe(productId: Int, text: String) {
        // The text goes into the JSON body by plain interpolation without escaping, so callers
        // pass text with no quotes or backslashes.
        val saved = api("POST", "v0/api/productdescription/editProductdescription?app=MobileAPP",
            """{"productId":$productId,"text":"$text"}""")
        // An errorCode of 0 is the success value, and any other code fails the test here, before a
        // screen is opened.
        assertEquals(0, saved.getInt("errorCode"))
    }

    private fun openProductShare(main: MainActivity): ProductShareFragment =
        openFromMine(main, R.id.linZuopin)

    private fun list(screen: ProductShareFragment) = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun listsTheMembersProductDescriptionsAndATapOpensTheProduct() {
        val main = openMine()
        // Product 101 is the rice product, as the tap below shows by finding that name and reading
        // id 101 from the started intent.
        describe(101, "好吃的米")
        describe(103, "甜")
        val screen = openProductShare(main)
        waitUntil { list(screen).adapter?.itemCount == 2 }
        // This compares sets, so the order in which the server returns the descriptions does not
        // matter.
        assertEquals(setOf("赣南脐橙", "有机五常大米"), column(list(screen), R.id.tvProductName).toSet())
        assertEquals("共2件商品", text(screen.requireView(), R.id.tvProductCount))

        tap(row(list(screen), R.id.tvProductName, "有机五常大米"))
        // The !! fails the test if tapping the row started no activity.
        val next = started(main)!!
        assertEquals(CommodityOrderActivity::class.java.name, next.component?.className)
        assertEquals(101, next.getIntExtra("productId", 0))
    }

    @Test
    fun sharingADescriptionGoesToWeChat() {
        val main = openMine()
        describe(101, "好吃的米")
        val screen = openProductShare(main)
        waitUntil { list(screen).adapter?.itemCount == 1 }

        tap(rows(list(screen))[0].findViewById(R.id.tvShare))
        val dialog = shown(baseR.id.lineWechatFriends)!!
        dialog.findViewById<View>(baseR.id.lineWechatFriends).performClick()
        assertFalse(dialog.isShowing)
        // WeChat is an outside app, not installed on this phone
        waitUntil { ShadowToast.getTextOfLatestToast() == "您还没有安装微信" }
    }
}
