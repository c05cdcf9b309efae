/*
 * Checks the paged sign-in record list, reached from Mine through the sign-in screen. The server
 * clock is moved back 21 days, and one sign-in is posted for each simulated day, stepping the
 * clock forward after each one. This leaves 21 records, from 21 days ago to yesterday. The first
 * page shows 20 of them, newest first, and a pull-up loads the 21st.
 */
package com.pelvirix.elife.ui.fragment.mine.signin.signindetail

import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.fragment.mine.signin.home.SignInFragment
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInDetailFragmentTest : MineTestBase() {

    @Test
    fun theRecordsListShowsTwentyAPageAndLoadsTheNextOnAPullUp() {
        val main = openMine()
        // The member signed in on each of the last 21 days (on the server's clock of those days)
        shiftServerClock(-21 * 1440)
        // After 21 forward steps the clock is back at its starting offset, so the last sign-in
        // happened one step before now, which is yesterday.
        repeat(21) {
            api("POST", "v0/api/signinrec/signIn?app=MobileAPP")
            shiftServerClock(1440)
        }
        waitUntil { mine(main).signInInfo != null }
        val signIn: SignInFragment = openFromMine(main, R.id.tvSignIn)
        val screen: SignInDetailFragment = openFrom(main, signIn, R.id.tvSignInDetail)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)

        waitUntil { list.adapter?.itemCount == 20 }
        // Each record says what it is: a sign-in, done
        assertEquals(listOf(string(R.string.signIn), "已签到"), rowAt(list, 0).let { listOf(text(it, R.id.tvTitle), text(it, R.id.tvStatus)) })
        val times = column(list, R.id.tvTime)
        // take(10) keeps the yyyy-MM-dd part of the time text, which matches LocalDate.toString.
        // The newest record is from yesterday and the 20th is from 20 days ago.
        assertEquals(LocalDate.now().minusDays(1).toString(), times.first().take(10))
        assertEquals(LocalDate.now().minusDays(20).toString(), times.last().take(10))

        // A negative drag on the refresh layout pulls it up, which asks for the next page. Only
        // the one remaining record arrives.
        drag(screen.requireView().findViewById(R.id.smartRefresh), -400f)
        waitUntil { list.adapter?.itemCount == 21 }
        assertEquals(LocalDate.now().minusDays(21).toString(), column(list, R.id.tvTime).last().take(10))
    }
}
