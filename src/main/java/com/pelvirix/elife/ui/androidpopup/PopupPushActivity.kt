/*
 * Opens the launch page when the push SDK reports that a system notification was tapped, and
 * passes the notification's extra map along.
 */
package com.pelvirix.elife.ui.androidpopup

import android.content.Intent
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.google.gson.Gson
import com.pelvirix.elife.ui.LaunchPageActivity

class PopupPushActivity : AndroidPopupActivity() {
    override fun onSysNoticeOpened(title: String, summary: String, extMap: MutableMap<String, String>) {
        //跳转到启动页
        val intent = Intent(this, LaunchPageActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The map is sent as a Gson JSON string under "extMap" for the launch page to parse.
        intent.putExtra("extMap", Gson().toJson(extMap))
        intent.putExtra("extMapPosition", 123)
        startActivity(intent)
        //结束后不显示动画效果
        finish()
        overridePendingTransition(0, 0)
    }
}
