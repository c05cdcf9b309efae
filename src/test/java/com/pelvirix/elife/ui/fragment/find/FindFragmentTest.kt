/*
 * Tests the find tab's list of materials against the test server, logged in as the member.
 * openFind opens the main screen, selects tab 2 and waits until the loading tip is gone and the
 * list has rows. shown reads each row's title and whether its collect mark is selected. Load-more
 * and refresh are driven by drags on the refresh layout and confirmed by the text shown in its
 * bars. Collecting is checked on screen and again after the tab is opened afresh, which reloads
 * from the server.
 */
package com.pelvirix.elife.ui.fragment.find

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.TabTestBase
import com.pelvirix.elife.ui.fragment.find.home.FindFragment
import com.pelvirix.elife.ui.main.MainActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The find tab: the materials (articles) list. */
@RunWith(RobolectricTestRunner::class)
class FindFragmentTest : TabTestBase() {

    /**
     * The four titles in the order the server lists them; every comparison below treats this order
     * as fixed.
     */
    private val titles = listOf("果园直播：脐橙采摘现场", "春茶上新：明前绿茶冲泡指南", "一碗好米饭的秘密", "易生活会员权益说明")

    private fun openFind(): Pair<MainActivity, FindFragment> {
        val main = openMain()
        selectTab(main, 2)
        val find = tab<FindFragment>(main)
        // Both conditions are needed: the rows must have arrived and the loading tip must be gone
        // before any reads.
        waitUntil { !find.requireView().findViewById<View>(R.id.loadingTip).isShown && list(find).adapter!!.itemCount > 0 }
        return main to find
    }

    private fun list(find: FindFragment) = find.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun layout(find: FindFragment) = find.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)

    /**
     * The texts of the layout's first two children; the checks below look among them for the
     * load-finished and refresh-finished labels.
     */
    private fun barTexts(layout: SmartRefreshLayout) = (0..1).flatMap { textViews(layout.getChildAt(it)) }.map { it.text.toString() }

    /** The titles the list shows, each with whether its collect mark is lit. */
    private fun shown(find: FindFragment) = rows(list(find)) { text(it, R.id.findTitle) to it.findViewById<View>(R.id.ivCollect).isSelected }

    /** Taps the collect button's 收藏 label in the material's row. */
    private fun collect(find: FindFragment, title: String) {
        // The collect label is found by its text among the row's TextViews; single fails if the
        // row shows that text other than exactly once.
        tapLabel(textViews(row(list(find), R.id.findTitle, title)).single { it.text.toString() == string(R.string.collection) })
    }

    @Test
    fun materialsLoadMoreAndRefreshFromTheServer() {
        loginAs()
        val (_, find) = openFind()
        assertEquals(titles.map { it to false }, shown(find))

        scrollToEnd(list(find))
        // A negative dy starts near the bottom and drags up, so this is a load-more at the end of
        // the list. The rows stay the same four afterwards, so there is no second page.
        drag(layout(find), -400f)
        waitFor { "加载完成" in barTexts(layout(find)) }
        assertEquals(titles.map { it to false }, shown(find))

        // The member collects an article on their other phone; a pull brings it here.
        (URL("http://127.0.0.1:$port/v0/api/collection/addCollection").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Authorization", runBlocking { DataStoreUtils.get<String>(app, "token") })
            outputStream.use { it.write("""{"materialId":202,"collectionType":2}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        // Bringing row 0 on screen puts the list at its top, so the downward drag is taken as a
        // pull-to-refresh.
        rowAt(list(find), 0)
        drag(layout(find), 400f)
        waitFor { "刷新完成" in barTexts(layout(find)) }
        // Only the second mark is lit, so material 202 is the row titled with the spring tea.
        awaitEquals(listOf(false, true, false, false)) { shown(find).map { it.second } }
    }

    @Test
    fun collectingAndUncollectingAnArticleOnTheServer() {
        loginAs()
        val (_, find) = openFind()
        collect(find, "一碗好米饭的秘密")
        // Only the third row, the one tapped, shows its mark.
        awaitEquals(listOf(false, false, true, false)) { shown(find).map { it.second } }

        // Kept on the server: a fresh start of the tab shows the mark.
        val (_, again) = openFind()
        assertEquals(listOf(false, false, true, false), shown(again).map { it.second })

        collect(again, "一碗好米饭的秘密")
        // A second tap uncollects: all four marks go out, and the third opening shows that the
        // server holds this too.
        awaitEquals(titles.map { it to false }) { shown(again) }
        val (_, third) = openFind()
        assertEquals(titles.map { it to false }, shown(third))
    }
}
