/*
 * Tests an article's page opened from the find tab. openArticle selects tab 2, waits for rows,
 * taps the row with the given title and checks both the navigation destination and the title
 * shown. The tests check which body an article uses (a banner for video, a web view for text), the
 * product card's contents, that tapping the card starts the product screen with its id, and that
 * an article without a product hides the card.
 */
package com.pelvirix.elife.ui.fragment.find.finddetails

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.R
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.ui.fragment.TabTestBase
import com.pelvirix.elife.ui.fragment.find.home.FindFragment
import com.pelvirix.elife.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An article's page, opened from the find tab. */
@RunWith(RobolectricTestRunner::class)
class FindDetailsFragmentTest : TabTestBase() {

    private fun openArticle(main: MainActivity, title: String): FindDetailsFragment {
        selectTab(main, 2)
        val find = tab<FindFragment>(main)
        val list = find.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount > 0 }
        // row looks up the title's position and brings that row on screen before the tap.
        tap(row(list, R.id.findTitle, title))
        val details = navigatedTo<FindDetailsFragment>(main)
        assertEquals(R.id.findDetailsFragment, destination(main))
        assertEquals(title, text(details.requireView(), R.id.tvTitle))
        return details
    }

    @Test
    fun aVideoArticleShowsItsVideoAndItsProductCardOpensTheProduct() {
        loginAs()
        val main = openMain()
        val details = openArticle(main, "果园直播：脐橙采摘现场").requireView()
        assertEquals("看看橙子是怎么从树上到你手里的", text(details, R.id.tvMessage))
        assertTrue(details.findViewById<View>(R.id.bannerView).isShown)
        assertFalse(details.findViewById<View>(R.id.webview).isShown)

        // The product card fills in after the page opens, so its name is waited for instead of
        // read at once.
        awaitEquals("赣南脐橙") { text(details, R.id.tvProductName) }
        assertEquals("¥39.90", text(details, R.id.tvProductPrice))
        tap(details.findViewById(R.id.tvCheckProduct))
        // A null intent means the tap started nothing; the !! fails the test at that point.
        val next = started(main)!!
        assertEquals(CommodityOrderActivity::class.java.name, next.component?.className)
        assertEquals(103, next.getIntExtra("productId", 0))
    }

    @Test
    fun aTextArticleShowsItsHtmlAndAnArticleWithoutProductHidesTheCard() {
        loginAs()
        val main = openMain()
        val details = openArticle(main, "一碗好米饭的秘密").requireView()
        val web = details.findViewById<WebView>(R.id.webview)
        assertTrue(web.isShown)
        assertFalse(details.findViewById<View>(R.id.bannerView).isShown)
        // The article body is loaded into the web view as an HTML string, so the shadow's last
        // loadDataWithBaseURL data holds its text.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>五常大米生长周期长达150天"))
        awaitEquals("有机五常大米") { text(details, R.id.tvProductName) }

        // Going back returns to the find tab, so openArticle can select it and tap another row.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        val plain = openArticle(main, "易生活会员权益说明").requireView()
        // The card hides after the article loads, so its hiding is waited for rather than checked
        // at once.
        waitUntil { !plain.findViewById<View>(R.id.consRoot).isShown }
        assertTrue(plain.findViewById<View>(R.id.webview).isShown)
    }
}
