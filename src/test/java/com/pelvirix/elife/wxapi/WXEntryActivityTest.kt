/*
 * Checks how WXEntryActivity answers WeChat. fromWeChat builds the intent WeChat would send: the
 * response goes in the extras, along with a message header whose checksum is computed by the SDK's
 * own routine. deliver clears earlier toasts and then starts the activity with that intent. A
 * share answer and three payment answers are each checked for closing the activity and for the
 * toast they leave.
 */
package com.pelvirix.elife.wxapi

import android.content.Intent
import android.os.Bundle
import com.pelvirix.elife.AppTestBase
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * WeChat's answers to a share or a payment, delivered to WXEntryActivity as WeChat sends them.
 */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest : AppTestBase() {

    /** The intent WeChat sends back: the response's fields plus WeChat's signed message header. */
    private fun fromWeChat(resp: BaseResp): Intent {
        val content = "weixin://sendresp"
        val sdkVersion = 0x26080000
        val sender = "com.tencent.mm"
        // The SDK's own checksum of the header (an obfuscated name in the SDK)
        val checksum = Class.forName("com.tencent.mm.opensdk.channel.a.a")
            .getMethod("a", String::class.java, Int::class.javaPrimitiveType, String::class.java)
            .invoke(null, content, sdkVersion, sender) as ByteArray
        // The checksum routine is looked up by name through reflection and called as a static
        // method, so the test throws if the SDK has no such class or method. It covers content,
        // sdkVersion and sender, and the extras repeat those same three values.
        return Intent(app, WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", sender)
            .putExtra("_mmessage_checksum", checksum)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    private fun deliver(resp: BaseResp): WXEntryActivity {
        // Clearing toasts first lets each delivery's toast, or the lack of one, be read on its
        // own.
        ShadowToast.reset()
        return startActivity(WXEntryActivity::class.java, fromWeChat(resp))
    }

    @Test
    fun shareAndPaymentAnswersAreShownAndClosed() {
        val shared = deliver(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertTrue(shared.isFinishing)
        // A share answer closes the activity without any toast.
        assertNull(ShadowToast.getTextOfLatestToast())

        val answers = mapOf(
            BaseResp.ErrCode.ERR_OK to "支付成功",
            BaseResp.ErrCode.ERR_COMM to "支付错误：-1",
            BaseResp.ErrCode.ERR_USER_CANCEL to "用户取消"
        )
        // Each payment code is delivered to a fresh activity, which must close and leave its own
        // toast; the error toast ends with the code -1.
        answers.forEach { (code, toast) ->
            val paid = deliver(PayResp().apply { errCode = code; prepayId = "wx201" })
            assertTrue(paid.isFinishing)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
    }
}
