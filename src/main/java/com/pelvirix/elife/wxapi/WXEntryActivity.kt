/*
 * Activity that receives callbacks from the WeChat SDK. It registers itself as the event handler
 * for the launching intent and for any later one, then reacts to responses by showing a payment
 * result toast or by closing.
 */
package com.pelvirix.elife.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler{
    private var wxApi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        wxApi = WXAPIFactory.createWXAPI(this, this.resources.getString(R.string.wxChatAPPID),false)
        wxApi!!.handleIntent(this.intent, this)
        super.onCreate(savedInstanceState)
    }
    /**
     * setIntent keeps getIntent in step with the newest callback; wxApi is non-null only once
     * onCreate has run.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi!!.handleIntent(intent,this)
    }
    override fun onReq(arg0: BaseReq) {}
    /**
     * Type 5 responses show a toast for errCode 0, -1 or -2 and finish for any code, type 2
     * finishes without a toast, and any other type leaves the activity open.
     */
    override fun onResp(resp: BaseResp) {
          when(resp.type) {
              2->{
                  finish()
              }
              5-> {
                  when (resp.errCode) {
                      0 -> {
                          ToastUtils.showToast(this@WXEntryActivity,  "支付成功")
                      }
                      -1 -> {
                          ToastUtils.showToast(this@WXEntryActivity,  "支付错误：" + resp.errCode)
                      }
                      -2 -> {
                          ToastUtils.showToast(this@WXEntryActivity,  "用户取消")
                      }
                  }
                  finish()
              }
          }
    }
}
