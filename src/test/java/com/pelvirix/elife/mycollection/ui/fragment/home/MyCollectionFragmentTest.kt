/*
 * Tests My Favourites from Mine: the list with its total, deleting by swipe after a confirmation,
 * sharing, and opening a product whose uncollecting there reloads the list. openFavourites adds
 * two favourites through the API and waits for both rows. gesture turns a list of points into one
 * touch sequence, which swipeAndTapMenu uses to uncover and tap a row's menu.
 */
package com.pelvirix.elife.mycollection.ui.fragment.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.MineEntryTestBase
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.mycollection.R
import com.pelvirix.elife.mycollection.ui.home.MyCollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.elife.commodityorder.R as orderR

@RunWith(RobolectricTestRunner::class)
class MyCollectionFragmentTest : MineEntryTestBase() {

    /**
     * Set by openFavourites.
     */
    private lateinit var favourites: MyCollectionActivity

    /** Favourites the member made on the phone earlier (products 101 and 102), then My Favourites opened from Mine. */
    private fun openFavourites() {
        main = openMine()
        listOf(101, 102).forEach {
            // Added as 101 then 102. The list shows them in the other order, since a later test
            // finds 101 on row 1.
            api("POST", "v0/api/collection/addCollection?app=MobileAPP", """{"productId":$it,"collectionType":1}""")
        }
        favourites = enterAgain(MyCollectionActivity::class.java) { it.binding.myCollection }
        waitUntil { count(list()) == 2 }
    }

    private fun list(): RecyclerView = on(favourites, R.id.recyclerView)

    private fun names() = column(list(), R.id.tvProductName)

    private fun total() = text(screen(favourites).requireView(), R.id.tvProductCount)

    /** One finger movement over the list, in the list's coordinates. */
    private fun gesture(list: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        // The first point is DOWN, the last UP and the rest MOVE. All events share down time t and
        // are 10 ms apart, so a two-point call is a tap.
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, x, y, 0))
        }
        idle()
    }

    /** Swipes the row to the left and taps the menu button it uncovers at the right edge. */
    private fun swipeAndTapMenu(position: Int) {
        val row = rowAt(list(), position)
        val y = row.top + row.height / 2f
        val x = row.right - 10f
        // Twelve points: down 10 px inside the right edge, ten moves 60 px apart, then up 600 px
        // left of the start.
        gesture(list(), *(listOf(x to y) + (1..10).map { x - it * 60f to y } + listOf(x - 600f to y)).toTypedArray())
        // Lets the swipe settle before the menu is tapped.
        advance(300)
        // A down and up at the starting point hit the menu button the swipe uncovered there.
        gesture(list(), x to y, x to y)
    }

    @Test
    fun listsTheFavouritesWithTheirTotal() {
        openFavourites()
        assertEquals(listOf("高山云雾绿茶", "有机五常大米"), names())
        assertEquals(listOf("¥128.00", "¥79.90"), column(list(), R.id.tvPrice))
        assertEquals(string(baseR.string.totalOfItems).format(2), total())
    }

    /**
     * Once confirmed, one row remains and the total drops to one. A pull-down refresh then reloads
     * from the server and shows the same.
     */
    @Test
    fun swipeDeletesAFavouriteAfterConfirming() {
        openFavourites()
        swipeAndTapMenu(0)
        waitUntil { shown(baseR.id.tvMessage) != null }
        assertEquals(string(R.string.areYouSureDeleteCollection), text(shown(baseR.id.tvMessage)!!.window!!.decorView, baseR.id.tvMessage))
        confirm()
        waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.deleteFavoritesSuccess) }
        waitUntil { names() == listOf("有机五常大米") }
        assertEquals(string(baseR.string.totalOfItems).format(1), total())

        // The server no longer has it either
        drag(on(favourites, R.id.smartRefresh), 600f)
        waitUntil { names() == listOf("有机五常大米") && total() == string(baseR.string.totalOfItems).format(1) }
    }

    @Test
    fun shareOffersWechatAndMoments() {
        openFavourites()
        tap(rowAt(list(), 0).findViewById(R.id.btnShare))
        waitUntil { shown(baseR.id.lineCircleOfFriends) != null }
        tap(shown(baseR.id.lineCircleOfFriends)!!.findViewById(baseR.id.lineCircleOfFriends))
        assertEquals(string(baseR.string.shareCircleFriends), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Row 1 holds product 101. Its page opens with it collected, and uncollecting it there leaves
     * only the other favourite when the list comes back.
     */
    @Test
    fun aTapOpensTheProductAndUncollectingThereReloadsTheList() {
        openFavourites()
        tapLabel(rowAt(list(), 1).findViewById(R.id.tvProductName))
        val intent = shadowOf(favourites).nextStartedActivity
        assertEquals(CommodityOrderActivity::class.java.name, intent.component!!.className)
        // The default 0 makes a missing extra fail the comparison.
        assertEquals(101, intent.getIntExtra("productId", 0))

        // The product page covers the list; there the member takes the product out of favourites
        cover(favourites)
        val page = launch(CommodityOrderActivity::class.java, intent)
        waitUntil { page.findViewById<View>(orderR.id.ivCollect).isSelected }
        tap(page.findViewById(orderR.id.lineCollect))
        waitUntil { !page.findViewById<View>(orderR.id.ivCollect).isSelected }

        // Back on the list, it reloads from the server
        close(page)
        uncover(favourites)
        waitUntil { count(list()) == 1 }
        assertEquals(listOf("高山云雾绿茶"), names())
        assertEquals(string(baseR.string.totalOfItems).format(1), total())
    }
}
