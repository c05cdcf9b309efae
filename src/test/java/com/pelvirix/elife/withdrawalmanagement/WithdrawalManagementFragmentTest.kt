/*
 * Drives the withdrawal screens of WithdrawalManagementActivity from start to finish under
 * Robolectric. Each test logs a member in, launches the activity, then taps, types and reads
 * views, and follows moves between the home, apply, bind-account and method fragments by their
 * navigation destination id. Balances and records come from the seeded back end. Some tests first
 * change them with requests sent through the app's own Retrofit service and with back-office
 * calls, and these must come before the launch so the screen loads their result. The tab helper
 * maps the pager's page to its WithdrawalDetailsFragment, so each tab's rows can be compared as
 * strings.
 */
package com.pelvirix.elife.withdrawalmanagement

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.elife.ScreenTestBase
import com.pelvirix.elife.withdrawalmanagement.apiservice.WithdrawalManageApiService
import com.pelvirix.elife.withdrawalmanagement.bean.ApplyMoneyRequest
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.withdrawaldetails.WithdrawalDetailsFragment
import com.pelvirix.elife.withdrawalmanagement.ui.home.WithdrawalManagementActivity
import com.pelvirix.networklibrary.http.RetrofitManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Withdrawals as Mine opens them (a plain Intent for WithdrawalManagementActivity): the balance and
 * the records by tab, withdrawing, and the bound Alipay account.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalManagementFragmentTest : ScreenTestBase() {

    @Test
    fun homeShowsTheBalanceAndTheRecordsByTabAndARecordsDetails() {
        loginAs()
        // Two earlier withdrawals of this member; the back office pays one and rejects the other.
        val paid = applyThroughTheAppsService(100.0)
        val rejected = applyThroughTheAppsService(50.0)
        backOffice("withdrawal/$paid/pay")
        backOffice("withdrawal/$rejected/reject")
        val activity = launch(WithdrawalManagementActivity::class.java)
        val home = screen(activity)

        // 410 seeded, less the 100 paid out (99 received after the 1 fee); the rejected 50 came back.
        waitFor("310.00") { text(home, R.id.tvYibei) }
        // The paid row shows the net 99.00: the 100 applied for, less a 1.00 fee. This fits the 1
        // per cent shown in the fee tip.
        val paidRow = string(baseR.string.withdrawalSuccessful) + "99.00"
        // The rejected 50 shows 49.50, which is 50 less a 1 per cent fee of 0.50. Its expected
        // text also carries the withdraw label that the paid row lacks.
        val rejectedRow = string(baseR.string.withdrawalRejected) + string(baseR.string.withdraw) + "49.50"
        // The rejected withdrawal was applied for second yet is listed first, so the all tab runs
        // newest first. Each of the other two tabs holds only its own record.
        assertEquals(listOf(rejectedRow, paidRow), rowsOfTab(home, string(baseR.string.all)))
        assertEquals(listOf(paidRow), rowsOfTab(home, string(R.string.withdrawn)))
        assertEquals(listOf(rejectedRow), rowsOfTab(home, string(R.string.dontPass)))

        // The withdrawn tab holds only the paid record, so its first child is that row, and
        // clicking it opens the record's details dialog.
        tab(home, string(R.string.withdrawn)).recyclerView().getChildAt(0).performClick()
        val dialog = latestDialog()
        assertEquals(string(R.string.issued), dialog.text(R.id.tvWithdrawalStatus))
        // The dialog shows the gross 100.00 applied for, then the 1.00 fee and the 99.00 received,
        // so gross less fee equals net.
        assertEquals("100.00", dialog.text(R.id.tvSQMoney))
        assertEquals(String.format(string(R.string.handlingFee), "1"), dialog.text(R.id.tvSXFTip))
        assertEquals("¥1.00", dialog.text(R.id.tvSXF))
        assertEquals("¥99.00", dialog.text(R.id.tvDZMoney))
        // Tapping the commit button is expected to dismiss the details dialog.
        dialog.findViewById<View>(R.id.base_dialog_commit_btn).performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun withdrawingShowsTheFeeAndNetLiveAndLowersTheBalance() {
        val activity = open(MEMBER_PHONE)
        val home = screen(activity)
        waitFor("410.00") { text(home, R.id.tvYibei) }
        tap(home.requireView().findViewById(R.id.tvTransferYibei))
        waitFor(R.id.withdrawalApplyFragment) { destination(activity) }
        val apply = screen(activity)
        // With an account bound, the apply screen names it by the member's phone, and the transfer
        // button leads straight here without the binding offer seen in the unbound test.
        assertEquals(String.format(string(R.string.withdrawalToAlipayAccountOf), MEMBER_PHONE), text(apply, R.id.tvAccount))
        // The fee rate reaches the screen after it opens, so the test waits for the tip before
        // typing an amount.
        waitFor(String.format(string(R.string.handlingFee), "1")) { text(apply, R.id.tvSXFTip) }

        apply.requireView().findViewById<EditText>(R.id.etJine).setText("12.50")
        // These values are checked right after setText, with no wait, so the fee and net must be
        // worked out as the text changes. For example, 12.50 × 1% = 0.125, shown as 0.13, and
        // 12.50 − 0.13 = 12.37.
        assertEquals("0.13", text(apply, R.id.tvSXF))
        assertEquals("12.37", text(apply, R.id.tvTxMoney))

        tap(apply.requireView().findViewById(R.id.btnCommit))
        val confirm = latestDialog()
        // The confirm message quotes the net 12.37, not the 12.50 typed.
        assertEquals(String.format(string(R.string.sureWithdrawHowMuch), "12.37", MEMBER_PHONE), confirm.text(baseR.id.tvMessage))
        tap(confirm.findViewById(baseR.id.base_dialog_commit_btn))
        waitFor(string(R.string.applyWithdrawalSuccess)) { toast() }
        waitFor(R.id.withdrawalManagementFragment) { destination(activity) }

        // The 12.50 applied for leaves the balance; the request waits for review.
        val back = screen(activity)
        // 410.00 − 12.50 = 397.50: the gross leaves the balance, although the member is to receive
        // only 12.37.
        waitFor("397.50") { text(back, R.id.tvYibei) }
        // The list loads again and shows the request without a pull.
        assertEquals(listOf(string(baseR.string.withdraw) + "12.37" + string(baseR.string.pendingReview)), rowsOfTab(back, string(baseR.string.all)))
    }

    @Test
    fun anEmptyAmountOrOneOverTheBalanceIsRefused() {
        val activity = open(MEMBER_PHONE)
        tap(screen(activity).requireView().findViewById(R.id.tvTransferYibei))
        waitFor(R.id.withdrawalApplyFragment) { destination(activity) }
        val apply = screen(activity)

        // Committing with the amount left empty is refused at once with a prompt. The test checks
        // it without waiting, and no dialog comes first.
        tap(apply.requireView().findViewById(R.id.btnCommit))
        assertEquals(string(R.string.withdrawHowMuch), toast())

        // 410.01 is one cent over the 410.00 balance. Unlike the empty case, it gets through to
        // the confirm dialog. The refusal is then awaited, and its text is matched by a literal
        // prefix rather than a string resource.
        apply.requireView().findViewById<EditText>(R.id.etJine).setText("410.01")
        tap(apply.requireView().findViewById(R.id.btnCommit))
        tap(latestDialog().findViewById(baseR.id.base_dialog_commit_btn))
        waitFor(true) { toast()?.startsWith("易呗余额不足") }
        // After the refusal the apply screen stays open.
        assertEquals(R.id.withdrawalApplyFragment, destination(activity))
    }

    @Test
    fun withoutABoundAccountWithdrawLeadsToBindingOne() {
        // This member has no bound account and a balance of 30.00, so the transfer button offers
        // binding in a dialog instead of opening the apply screen.
        val activity = open("13800138001")
        val home = screen(activity)
        waitFor("30.00") { text(home, R.id.tvYibei) }
        tap(home.requireView().findViewById(R.id.tvTransferYibei))
        // The offer dialog is awaited through Robolectric's ShadowDialog before latestDialog reads
        // it.
        waitFor(true) { ShadowDialog.getLatestDialog()?.isShowing }
        val offer = latestDialog()
        assertEquals(string(R.string.addWithdrawnType), offer.text(baseR.id.tvMessage))
        tap(offer.findViewById(baseR.id.base_dialog_commit_btn))
        waitFor(R.id.bindAccountFragment) { destination(activity) }

        val bind = screen(activity)
        bind.requireView().findViewById<EditText>(R.id.etPhone).setText("13800138001")
        bind.requireView().findViewById<EditText>(R.id.etRealName).setText("李四")
        // After binding, the test expects a success toast and a return to the home screen rather
        // than to the apply screen.
        tap(bind.requireView().findViewById(R.id.btnAuthorize))
        waitFor(string(baseR.string.bindAccountSuccess)) { toast() }
        waitFor(R.id.withdrawalManagementFragment) { destination(activity) }

        tap(screen(activity).requireView().findViewById(R.id.tvTransferYibei))
        waitFor(R.id.withdrawalApplyFragment) { destination(activity) }
        // The newly bound phone now lets the transfer button open the apply screen directly, with
        // that phone named as the account.
        assertEquals(String.format(string(R.string.withdrawalToAlipayAccountOf), "13800138001"), text(screen(activity), R.id.tvAccount))
    }

    @Test
    fun theMethodScreenShowsTheBoundAccountAndAChangeRefreshesIt() {
        val activity = open(MEMBER_PHONE)
        tapLabel(screen(activity).requireView().findViewById(R.id.tvAccountSetting))
        waitFor(R.id.withdrawalMethodFragment) { destination(activity) }
        val method = screen(activity)
        waitFor(String.format(string(R.string.alipayAccount), MEMBER_PHONE)) { text(method, R.id.tvAliPayAccount) }
        // A bound account labels the action as a change; the unbound test expects the toBind label
        // instead.
        assertEquals(string(R.string.change), text(method, R.id.tvAliPayChange))

        tapLabel(method.requireView().findViewById(R.id.tvAliPayChange))
        waitFor(R.id.bindAccountFragment) { destination(activity) }
        val bind = screen(activity)
        val phone = bind.requireView().findViewById<EditText>(R.id.etPhone)
        val name = bind.requireView().findViewById<EditText>(R.id.etRealName)
        // The bind screen opens filled with the current account's phone and name, and titled for a
        // change.
        assertEquals(MEMBER_PHONE, phone.text.toString())
        assertEquals("张三", name.text.toString())
        assertEquals(string(baseR.string.changeAccount), text(bind, baseR.id.titleBar_title_tv))

        phone.setText("13900139000")
        name.setText("张小三")
        tap(bind.requireView().findViewById(R.id.btnAuthorize))
        waitFor(string(baseR.string.changeAccountSuccess)) { toast() }
        // A change made from the method screen returns there. The test then awaits the account
        // line while it reloads to show the new phone.
        waitFor(R.id.withdrawalMethodFragment) { destination(activity) }
        val refreshed = screen(activity)
        waitFor(String.format(string(R.string.alipayAccount), "13900139000")) { text(refreshed, R.id.tvAliPayAccount) }
    }

    @Test
    fun changingTheAccountFromTheApplyScreenRefreshesIt() {
        val activity = open(MEMBER_PHONE)
        tap(screen(activity).requireView().findViewById(R.id.tvTransferYibei))
        waitFor(R.id.withdrawalApplyFragment) { destination(activity) }
        tapLabel(screen(activity).requireView().findViewById(R.id.tvAccount))
        waitFor(R.id.bindAccountFragment) { destination(activity) }
        val bind = screen(activity)
        bind.requireView().findViewById<EditText>(R.id.etPhone).setText("13900139000")
        // Only the phone is changed here; the name stays as the bind screen filled it, so
        // authorizing gets past the name check.
        tap(bind.requireView().findViewById(R.id.btnAuthorize))
        // Started from the apply screen, the bind screen returns to the apply screen, which then
        // names the new account.
        waitFor(R.id.withdrawalApplyFragment) { destination(activity) }
        waitFor(String.format(string(R.string.withdrawalToAlipayAccountOf), "13900139000")) { text(screen(activity), R.id.tvAccount) }
    }

    @Test
    fun bindingChecksThePhoneAndTheNameAndAnUnboundMethodScreenOffersBinding() {
        val activity = open("13800138001")
        tapLabel(screen(activity).requireView().findViewById(R.id.tvAccountSetting))
        waitFor(R.id.withdrawalMethodFragment) { destination(activity) }
        val method = screen(activity)
        waitFor(string(R.string.noBindAlipayAccount)) { text(method, R.id.tvAliPayAccount) }
        assertEquals(string(R.string.toBind), text(method, R.id.tvAliPayChange))
        // On an unbound method screen a dialog offers binding, and confirming it opens the bind
        // screen.
        tap(latestDialog().findViewById(baseR.id.base_dialog_commit_btn))
        waitFor(R.id.bindAccountFragment) { destination(activity) }

        val bind = screen(activity)
        tap(bind.requireView().findViewById(R.id.btnAuthorize))
        // The phone is checked before the name. With both fields empty only the phone prompt
        // shows; once a phone is typed, the name prompt follows.
        assertEquals(string(baseR.string.inputPhone), toast())
        bind.requireView().findViewById<EditText>(R.id.etPhone).setText("13800138001")
        tap(bind.requireView().findViewById(R.id.btnAuthorize))
        assertEquals(string(R.string.inputName), toast())
        // Neither refusal leaves the bind screen.
        assertEquals(R.id.bindAccountFragment, destination(activity))
    }

    // ---- helpers ----

    private fun open(phone: String): WithdrawalManagementActivity {
        loginAs(phone)
        return launch(WithdrawalManagementActivity::class.java)
    }

    private fun tab(home: Fragment, title: String): WithdrawalDetailsFragment {
        tapTitle(home, title)
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewPager2)
        // The current page index picks a tabId from this list; for example, page 1 gives 4. single
        // then requires exactly one details fragment with that tabId and throws on none or
        // several.
        val tabId = listOf(0, 4, 3)[pager.currentItem]
        return home.childFragmentManager.fragments.filterIsInstance<WithdrawalDetailsFragment>().single { it.tabId == tabId }
    }

    private fun WithdrawalDetailsFragment.recyclerView() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun rowsOfTab(home: Fragment, title: String) = rowsOf(tab(home, title).recyclerView(), R.id.tvStatus)

    /** An earlier withdrawal of the logged-in member, made through the app's own service. */
    private fun applyThroughTheAppsService(amount: Double): Int = runBlocking {
        // runBlocking holds the test until the request answers. The id in data() is cast through
        // Number, so any numeric type in the response becomes an Int; any other value throws.
        val id = RetrofitManager.getService(WithdrawalManageApiService::class.java)
            .applyMoney("MobileAPP", ApplyMoneyRequest(amount, 2, 1)).data()
        (id as Number).toInt()
    }
}
