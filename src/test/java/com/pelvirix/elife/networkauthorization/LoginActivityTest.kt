package com.pelvirix.elife.networkauthorization

import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTestBase() {

    @Test
    fun fastLoginStoresTheSessionAndReturnsToMain() {
        val login = loginAs(MEMBER_PHONE)
        assertTrue(runBlocking { DataStoreUtils.get<String>(app, "token") }.isNotEmpty())
        assertEquals(MEMBER_PHONE, runBlocking { DataStoreUtils.get<String>(app, "userAccount") })
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }
}
