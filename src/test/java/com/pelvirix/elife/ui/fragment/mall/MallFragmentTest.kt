package com.pelvirix.elife.ui.fragment.mall

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.view.web.LoadWebViewActivity
import com.pelvirix.elife.R
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.pelvirix.elife.ui.fragment.TabTestBase
import com.pelvirix.elife.ui.fragment.mall.mallproduct.ProductListItemFragment
import com.pelvirix.elife.ui.main.MainActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mall tab, the first one MainActivity shows. */
@RunWith(RobolectricTestRunner::class)
class MallFragmentTest : TabTestBase() {

    /**
     * Every product the server offers across stores, in list order. The 商品 tab, a load-more and a
     * refresh must all show exactly this list, so a duplicated or lost row fails the equality.
     */
    private val allProducts = listOf("有机五常大米", "高山云雾绿茶", "赣南脐橙", "智利车厘子", "新疆长绒棉四件套", "记忆棉枕头")

    /**
     * Opens MainActivity, takes its MallFragment and blocks until the store RecyclerView has more
     * than two rows, so callers can tap store tabs without racing the load.
     */
    private fun openMall(): Pair<MainActivity, MallFragment> {
        val main = openMain()
        val mall = tab<MallFragment>(main)
        waitUntil { (stores(mall).adapter?.itemCount ?: 0) > 2 }
        return main to mall
    }

    private fun stores(mall: MallFragment) = mall.requireView().findViewById<RecyclerView>(R.id.storeRecyclerView)

    /**
     * Finds the tab by its tvStore text rather than by position, so a change in tab order does not
     * break callers.
     */
    private fun tapStore(mall: MallFragment, name: String) = tap(row(stores(mall), R.id.tvStore, name))

    /** The product page the user sees, once its list has come. */
    private fun shownPage(mall: MallFragment): ProductListItemFragment {
        // Several product pages can exist at once, one per tab, so only the resumed one whose view
        // is shown counts. The wait also needs that page's loadingTip hidden, meaning its list has
        // arrived.
        var page: ProductListItemFragment? = null
        waitFor {
            page = mall.childFragmentManager.fragments.filterIsInstance<ProductListItemFragment>()
                .firstOrNull { it.isResumed && it.requireView().isShown }
            page != null && !page!!.requireView().findViewById<View>(R.id.loadingTip).isShown
        }
        return page!!
    }

    private fun list(page: ProductListItemFragment) = page.requireView().findViewById<RecyclerView>(R.id.recycleView)

    private fun names(page: ProductListItemFragment) = column(list(page), R.id.tvName)

    /**
     * Collects the texts of the layout's first two children, where the status words 加载完成 and 刷新完成
     * are looked for.
     */
    private fun barTexts(layout: SmartRefreshLayout) = (0..1).flatMap { textViews(layout.getChildAt(it)) }.map { it.text.toString() }

    /** A finger on the text: the tap goes to the nearest view under it that takes taps. */
    private fun tapText(root: View, text: String) {
        // Hidden TextViews are skipped, so a matching text on an off-screen page is not chosen.
        // first throws if no shown view has exactly this text.
        tapLabel(textViews(root).first { it.isShown && it.text.toString() == text })
    }

    private fun toolbarName(mall: MallFragment) =
        text(mall.requireView().findViewById(R.id.titleToolbar), R.id.tvName)

    @Test
    fun tappingTheAdBannerOpensItsPage() {
        val (main, mall) = openMall()
        // The banner's first child is the ViewPager2. Its adapter is polled because the ads load
        // after the tab opens, and two are expected.
        val pager = (mall.requireView().findViewById<ViewGroup>(R.id.bannerView).getChildAt(0) as ViewPager2)
        waitUntil { pager.adapter?.itemCount == 2 }
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the holder at
        // currentItem is the ad on screen. Tapping it should start the web page for that ad.
        val shown = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        tap(shown)
        val next = started(main)!!
        assertEquals(LoadWebViewActivity::class.java.name, next.component?.className)
        // The extras carry the ad's title and its page URL on the local server's port.
        assertEquals("春季特惠", next.getStringExtra("titleName"))
        assertEquals("http://127.0.0.1:$port/banner/1.html", next.getStringExtra("webUrl"))
    }

    @Test
    fun storeTabsFromTheServerShowEachStoresProductsInTwoColumns() {
        val (_, mall) = openMall()
        assertEquals(listOf("商品", "惊喜", "易生活自营", "鲜果优选", "家居好物"), column(stores(mall), R.id.tvStore))
        // The tabs sit side by side: the row shows at least four at once.
        rowAt(stores(mall), 0)
        // childCount covers only laid-out rows, so this list is what fits on screen. Its first
        // four must be the first four tabs in order.
        val onScreen = (0 until stores(mall).childCount).map { text(stores(mall).getChildAt(it), R.id.tvStore) }
        assertEquals(listOf("商品", "惊喜", "易生活自营", "鲜果优选"), onScreen.take(4))

        val all = shownPage(mall)
        assertEquals(allProducts, names(all))
        // Two-column check: the first two product rows share a top, and the second lies further
        // right. With a single column the second row would sit lower instead.
        val (first, second) = rows(list(all)) { it.left to it.top }.take(2)
        assertEquals(first.second, second.second)
        assertTrue(second.first > first.first)

        // Switching stores replaces the shown page, and shownPage waits for the new one. So 鲜果优选
        // lists only its two fruits, and going back to 商品 lists all six again.
        tapStore(mall, "鲜果优选")
        assertEquals(listOf("赣南脐橙", "智利车厘子"), names(shownPage(mall)))
        tapStore(mall, "商品")
        val p0 = shownPage(mall)
        val l0 = list(p0)


        assertEquals(allProducts, names(shownPage(mall)))
    }

    @Test
    fun loadMoreAndPullToRefreshKeepTheProductsWhole() {
        val (_, mall) = openMall()
        val page = shownPage(mall)
        val pageLayout = page.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        // Scrolling to the end first puts the list at its bottom, so the upward drag of -400 pulls
        // the footer and asks for more. The product list must stay the same six rows, with nothing
        // appended twice.
        scrollToEnd(list(page))
        drag(pageLayout, -400f)
        waitFor { "加载完成" in barTexts(pageLayout) }
        assertEquals(allProducts, names(page))

        val mallLayout = mall.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        // A downward drag of 400 on the mall's own layout refreshes the whole tab. The page under
        // it must still hold the same six names afterwards.
        drag(mallLayout, 400f)
        waitFor { "刷新完成" in barTexts(mallLayout) }
        assertEquals(allProducts, names(page))
    }

    @Test
    fun aProductTapOpensItsOrderPage() {
        val (main, mall) = openMall()
        tap(row(list(shownPage(mall)), R.id.tvName, "赣南脐橙"))
        val next = started(main)!!
        assertEquals(CommodityOrderActivity::class.java.name, next.component?.className)
        // getIntExtra returns the default 0 when the extra is missing, so a lost productId fails
        // against 103.
        assertEquals(103, next.getIntExtra("productId", 0))
    }

    @Test
    fun theSurpriseTabListsDataokeGoodsByCategory() {
        val (_, mall) = openMall()
        tapStore(mall, "惊喜")
        val indicator = mall.requireView().findViewById<View>(R.id.magic_indicator)
        // The 惊喜 tab shows a category indicator above the goods. Its labels load separately, hence
        // the wait on their count of three.
        waitUntil { textViews(indicator).size == 3 }
        assertEquals(listOf("女装", "美食", "美妆"), textViews(indicator).map { it.text.toString() })
        val women = shownPage(mall)
        assertEquals(listOf("春季新款法式碎花连衣裙女收腰显瘦", "纯棉宽松短袖T恤女夏季百搭上衣"), names(women))
        // tvJF on the first row shows the coupon amount with its label.
        assertEquals("优惠券：¥60.00", text(rowAt(list(women), 0), R.id.tvJF))

        // Tapping a category label swaps the shown page for that category's goods.
        tap(textViews(indicator).single { it.text == "美食" })
        assertEquals(listOf("每日坚果混合装30袋礼盒", "云南小粒咖啡挂耳20包"), names(shownPage(mall)))
    }

    @Test
    fun theLoginViewInvitesToLogInAndThenShowsTheInvitingStore() {
        val (main, mall) = openMall()
        // Logged out, the toolbar's tvName shows the login prompt instead of a store name, and
        // tapping that text starts LoginActivity.
        assertEquals(string(R.string.loginImmediately), toolbarName(mall))
        tapText(mall.requireView(), string(R.string.loginImmediately))
        assertEquals(LoginActivity::class.java.name, started(main)?.component?.className)

        // A member invited by the store 易生活小店 sees that store's name once logged in.
        loginAs("13800138001")
        waitUntil { toolbarName(mall) == "易生活小店" }
    }

    @Test
    fun sharingTheStoreNeedsLoginAndThenWeChat() {
        val (main, mall) = openMall()
        // Sharing while logged out starts LoginActivity instead of sharing.
        tap(mall.requireView().findViewById(R.id.tvShare))
        assertEquals(LoginActivity::class.java.name, started(main)?.component?.className)

        loginAs()
        // Logged in, the same tap tries WeChat and shows a toast instead.
        tap(mall.requireView().findViewById(R.id.tvShare))
        // WeChat is not installed on this phone.
        waitUntil { toast() == "您还没有安装微信" }
    }

    @Test
    fun anExpiredSessionIsCleared() {
        // The member logs in before MainActivity exists, so the tab opens with a session the
        // server then no longer knows.
        loginAs("13800138001")
        // The server forgets every session (the stand-in starts over).
        backOffice("reset")
        val main = openMain()
        val mall = tab<MallFragment>(main)
        // The app notices the rejected session and clears its login. The wait covers the
        // asynchronous request.
        waitUntil { !ConstantObj.isLogin() }
        assertEquals(string(R.string.loginImmediately), toolbarName(mall))
        // The referrer's nickname is cleared along with the login.
        assertFalse(ConstantObj.getReferrerNickName().isNotEmpty())
    }
}
