/*
 * Exercises the message tab of a logged-in member: the messages already there, new ones marked
 * unread, opening one to read it, and an edit mode that deletes checked messages on the server.
 * openMessages logs in, selects tab 1 and waits for the list. shownRows turns each bound row into
 * a Row, so whole rows can be compared at once. New messages are made from outside the screen, by
 * direct POSTs, a call through the app's own Retrofit service and a friend's registration. A
 * pull-to-refresh then brings them in. The server clock is moved between events so that their
 * order is fixed.
 */
package com.pelvirix.elife.ui.fragment.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.TabTestBase
import com.pelvirix.elife.ui.fragment.messagedetail.MessageDetailsFragment
import com.pelvirix.elife.ui.main.MainActivity
import com.pelvirix.elife.withdrawalmanagement.apiservice.WithdrawalManageApiService
import com.pelvirix.elife.withdrawalmanagement.bean.ApplyMoneyRequest
import com.pelvirix.networklibrary.http.RetrofitManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.pelvirix.baselibrary.R as baseR

/** The message tab of a logged-in member. */
@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest : TabTestBase() {

    /**
     * The four messages the member already has, in the order the list shows them. The deletion
     * tests compare against indices of this list.
     */
    private val seeded = listOf(
        "全场大米、茶叶可使用易呗抵扣，活动截止至月底。", "活动兑换积分 120 已到账。",
        "恭喜您升级为银卡会员！", "欢迎您成为易生活会员！您的邀请码是 YL8888。")

    /** A row as the member sees it: its type, its text, whether it shows the unread dot and a check box. */
    private data class Row(val type: String, val text: String, val unread: Boolean, val checkBox: Boolean)

    private fun openMessages(): Pair<MainActivity, MessageFragment> {
        loginAs()
        val main = openMain()
        selectTab(main, 1)
        val messages = tab<MessageFragment>(main)
        // The wait needs the loading tip gone and at least one row, so later reads see the loaded
        // list.
        waitUntil { !messages.requireView().findViewById<View>(R.id.loadingTip).isShown && list(messages).adapter!!.itemCount > 0 }
        return main to messages
    }

    private fun list(messages: MessageFragment) = messages.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Maps every bound row to its title, its text and whether the unread dot and the check box are
     * visible.
     */
    private fun shownRows(messages: MessageFragment) = rows(list(messages)) {
        Row(text(it, R.id.tvTitle), text(it, R.id.tvMessage), it.findViewById<View>(R.id.ivRedTip).isShown,
            it.findViewById<View>(R.id.checkBox_icon).isShown)
    }

    private fun texts(messages: MessageFragment) = shownRows(messages).map { it.text }

    /**
     * Message types count from 1 while the messageType array starts at 0, so type 4 reads index 3
     * and type 5 reads index 4.
     */
    private fun typeName(type: Int) = app.resources.getStringArray(R.array.messageType)[type - 1]

    private fun pullToRefresh(messages: MessageFragment) {
        val layout = messages.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        rowAt(list(messages), 0)
        // A downward drag of 400 on the refresh layout reloads the message list from the server.
        drag(layout, 400f)
    }

    /**
     * Sends a POST to the server on this port and parses the reply as JSON. A JSON body is added
     * only when one is given, and no Authorization header is set.
     */
    private fun post(path: String, body: JSONObject? = null): JSONObject {
        val c = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** A friend registers on their own phone with the member's invitation code. */
    private fun friendRegisters(phone: String) {
        // Registration needs the code sent by sendRegisterVerCode, read back through smsCode. The
        // recommendationCode YL8888 matches the code in the seeded welcome message, which ties the
        // friend to this member.
        post("v0/api/login/sendRegisterVerCode", JSONObject().put("phone", phone))
        post("v0/api/phoneRegister", JSONObject().put("phone", phone).put("code", smsCode(phone)).put("recommendationCode", "YL8888"))
    }

    @Test
    fun newMessagesShowUnreadPerTypeAndATapReadsAndOpensOne() {
        val (main, messages) = openMessages()
        // Everything that came before this login counts as read.
        assertEquals(seeded, texts(messages))
        assertTrue(shownRows(messages).none { it.unread })

        // Later on, a withdrawal (a Yibei message) and a friend joining (a membership message).
        post("stub/clock?minutes=5")
        // applyMoney goes through the app's own Retrofit service, and its withdrawal of 100
        // produces the Yibei message.
        runBlocking { RetrofitManager.getService(WithdrawalManageApiService::class.java).applyMoney("MobileAPP", ApplyMoneyRequest(100.0, 2, 1)) }
        post("stub/clock?minutes=5")
        friendRegisters("13900139000")
        pullToRefresh(messages)
        // Four seeded rows plus two new ones gives six once the refresh lands.
        awaitEquals(6) { shownRows(messages).size }
        val (joined, withdrawal) = shownRows(messages).take(2)
        assertEquals(Row(typeName(5), "您邀请的好友 139****9000 已注册成为您的直属会员。", true, false), joined)
        // The withdrawal text is taken from the row itself because only its start is fixed, and
        // the next line checks that start.
        assertEquals(Row(typeName(4), withdrawal.text, true, false), withdrawal)
        assertTrue(withdrawal.text.startsWith("您申请提现 100 易呗"))
        // The seeded rows stay read after the refresh.
        assertTrue(shownRows(messages).drop(2).none { it.unread })

        // Row 1 is the withdrawal. Opening it navigates to MessageDetailsFragment, with the type
        // name as title and the message text as content.
        tap(rowAt(list(messages), 1))
        val details = navigatedTo<MessageDetailsFragment>(main)
        assertEquals(R.id.messageDetailsFragment, destination(main))
        assertEquals(typeName(4), text(details.requireView(), baseR.id.titleBar_title_tv))
        assertEquals(withdrawal.text, text(details.requireView(), R.id.tvMessageContent))

        // Back on the list, after a reload, only the membership message is still unread.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        pullToRefresh(messages)
        // The wait needs both the return to mainFragment and a reloaded list in which exactly one
        // row, the join at the top, is still unread.
        waitUntil { destination(main) == R.id.mainFragment && shownRows(messages).count { it.unread } == 1 }
        assertTrue(shownRows(messages)[0].unread)
    }

    @Test
    fun aLongPressEditsAndDeleteRemovesTheCheckedMessagesOnTheServer() {
        val (main, messages) = openMessages()
        // A long press on any row turns on edit mode: every row shows its box, the delete bar
        // appears and the bottom navigation hides.
        rowAt(list(messages), 0).performLongClick()
        idle()
        assertTrue(shownRows(messages).all { it.checkBox })
        val bar = main.findViewById<View>(R.id.linMessageBar)
        assertTrue(bar.isShown)
        assertFalse(main.findViewById<View>(R.id.main_navigation).isShown)

        // The member ticks the boxes of the second and fourth messages
        tapLabel(rowAt(list(messages), 1).findViewById(R.id.checkBox_icon))
        tapLabel(rowAt(list(messages), 3).findViewById(R.id.checkBox_icon))
        tap(main.findViewById(R.id.tvCommit))
        waitUntil { toast() == string(R.string.deleteMessageSuccess) }
        // Removing rows 1 and 3 leaves seeded[0] and seeded[2], in that order.
        awaitEquals(listOf(seeded[0], seeded[2])) { texts(messages) }
        assertFalse(bar.isShown)
        assertTrue(shownRows(messages).none { it.checkBox })

        // Gone on the server too: a fresh login lists only the two that are left.
        loginAs()
        val again = openMain()
        selectTab(again, 1)
        val list = tab<MessageFragment>(again)
        waitUntil { list(list).adapter!!.itemCount > 0 }
        assertEquals(listOf(seeded[0], seeded[2]), texts(list))
    }

    @Test
    fun deleteWithNothingCheckedAsksToChooseAndCancelLeavesEditMode() {
        val (main, messages) = openMessages()
        rowAt(list(messages), 0).performLongClick()
        idle()
        // Deleting with no box checked only shows a toast asking the member to choose.
        tap(main.findViewById(R.id.tvCommit))
        assertEquals(string(R.string.chooseDeleteMessage), toast())

        // Cancel leaves edit mode: the boxes and bar hide, the navigation returns and every seeded
        // message is still there.
        tap(main.findViewById(R.id.tvCancel))
        assertTrue(shownRows(messages).none { it.checkBox })
        assertFalse(main.findViewById<View>(R.id.linMessageBar).isShown)
        assertTrue(main.findViewById<View>(R.id.main_navigation).isShown)
        assertEquals(seeded, texts(messages))
    }
}
