/*
 * Opens Dataoke goods details from the mall's 惊喜 tab and checks three things: what the page shows,
 * that buying needs a login and then the Taobao app, and that sharing reports WeChat missing.
 * openGoods walks the path a user takes: wait for the store tabs, tap 惊喜, wait for the visible
 * product page to have rows, tap a title, then wait for the details to show that title. buy taps
 * tvSumOrder. What that tap does depends on the login state and on whether the Taobao package is
 * installed in Robolectric's package manager, and the second test changes both between taps.
 */
package com.pelvirix.elife.ui.fragment.mall.dataoke

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvirix.elife.R
import com.pelvirix.elife.commodityorder.R as orderR
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.pelvirix.elife.ui.fragment.TabTestBase
import com.pelvirix.elife.ui.fragment.mall.MallFragment
import com.pelvirix.elife.ui.fragment.mall.mallproduct.ProductListItemFragment
import com.pelvirix.elife.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Taobao goods page, opened from the mall's surprise tab. */
@RunWith(RobolectricTestRunner::class)
class DataokeGoodsDetailsFragmentTest : TabTestBase() {

    /** Opens the mall's surprise tab and taps the goods with this title. */
    private fun openGoods(main: MainActivity, title: String): DataokeGoodsDetailsFragment {
        val mall = tab<MallFragment>(main)
        val stores = mall.requireView().findViewById<RecyclerView>(R.id.storeRecyclerView)
        // More than two store rows means the tab list has loaded, so 惊喜 can be found by its text.
        waitUntil { (stores.adapter?.itemCount ?: 0) > 2 }
        tap(row(stores, R.id.tvStore, "惊喜"))
        var page: ProductListItemFragment? = null
        // Of the mall's child pages, only the resumed and shown one counts. The wait ends once its
        // list has at least one row to tap.
        waitFor {
            page = mall.childFragmentManager.fragments.filterIsInstance<ProductListItemFragment>()
                .firstOrNull { it.isResumed && it.requireView().isShown }
            (page?.requireView()?.findViewById<RecyclerView>(R.id.recycleView)?.adapter?.itemCount ?: 0) > 0
        }
        tap(row(page!!.requireView().findViewById(R.id.recycleView), R.id.tvName, title))
        // The tap navigates inside MainActivity to the details fragment rather than starting an
        // activity.
        val goods = navigatedTo<DataokeGoodsDetailsFragment>(main)
        // Waiting for the title means the goods details have loaded, so callers never get an empty
        // page.
        waitUntil { text(goods.requireView(), R.id.tvProductName) == title }
        return goods
    }

    private fun buy(goods: DataokeGoodsDetailsFragment) = tap(goods.requireView().findViewById(R.id.tvSumOrder))

    @Test
    fun showsTheGoodsBannerTitleDescriptionAndDetailPictures() {
        val main = openMain()
        val goods = openGoods(main, "春季新款法式碎花连衣裙女收腰显瘦")
        assertEquals(R.id.dataokeGoodsDetailsFragment, destination(main))
        val view = goods.requireView()
        assertEquals("春季新款法式碎花连衣裙女收腰显瘦", text(view, R.id.tvProductName))
        assertEquals("收腰设计，显瘦百搭", text(view, R.id.tvIntroduce))
        val banner = view.findViewById<ViewGroup>(R.id.bannerImageView).getChildAt(0) as ViewPager2
        assertEquals(2, banner.adapter?.itemCount)

        val details = view.findViewById<WebView>(R.id.webViewDes)
        assertTrue(details.isShown)
        // The detail pictures are rendered as HTML passed to loadDataWithBaseURL. The shadow keeps
        // the last such call, so its img tags can be checked.
        val html = shadowOf(details).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("<img src=\"http://127.0.0.1:$port/files/img/dress_d1.png\"/>"))
        assertTrue(html.contains("<img src=\"http://127.0.0.1:$port/files/img/dress_d2.png\"/>"))
    }

    @Test
    fun buyingAsksForLoginThenOpensTheCouponLinkInTaobao() {
        val main = openMain()
        val goods = openGoods(main, "纯棉宽松短袖T恤女夏季百搭上衣")
        buy(goods)
        val login = started(main)!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // loginThrough completes the login screen that was started. Afterwards the app must still
        // be on the goods page.
        loginThrough(login)
        assertEquals(R.id.dataokeGoodsDetailsFragment, destination(main))

        buy(goods)
        // Logged in but without Taobao installed, buying only shows a toast.
        assertEquals("请先安装淘宝App", toast())

        // Registering a package named com.taobao.taobao makes the app's install check pass.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.taobao.taobao" })
        buy(goods)
        var opened: Intent? = null
        // The view intent is started asynchronously, so the wait keeps the first non-null intent
        // through also. It targets the coupon link on the local server.
        waitUntil { started(main)?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("http://127.0.0.1:$port/dtk/coupon/617000000002", opened!!.dataString)
    }

    @Test
    fun sharingToWeChatSaysWeChatIsMissing() {
        loginAs()
        val main = openMain()
        val goods = openGoods(main, "春季新款法式碎花连衣裙女收腰显瘦")
        // The share button is the title bar's more text inside the toolbar, found through the
        // commodityorder module's ids.
        tap(goods.requireView().findViewById<View>(R.id.toolbar).findViewById(orderR.id.titleBar_more_tv))
        waitUntil { toast() == "您还没有安装微信" }
    }
}
