/*
 * Sets up the third-party SDKs. The Application handed to initWithApplication is kept in a
 * companion field. init then uses it to register the WeChat API, the vendor push channels, Umeng
 * analytics and the cloud push service, reading each key from string resources.
 * initWithApplication must run before init and before any getInstance call, because the lateinit
 * field throws UninitializedPropertyAccessException until it is set.
 */
package com.pelvirix.baselibrary.base

import android.app.Application
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.utils.DebugLog
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class BasicLibApplication : AbstractApplication() {

    companion object {
        //在程架启动时赋值
        private lateinit var instance: Application

        /**
         * Returns the stored Application, and throws if initWithApplication has not stored one
         * yet.
         */
        fun getInstance(): Application {
            return BasicLibApplication.instance
        }
    }

    override fun init() {
        WXAPIFactory.createWXAPI(
            getInstance(),
            null
        ).registerApp(getInstance().resources.getString(R.string.wxChatAPPID))
        /**
         * 阿里云初始化推送相关
         */
        //小米通道
        MiPushRegister.register(
            getInstance(),
            getInstance().resources.getString(R.string.xiaomiAppID),
            getInstance().resources.getString(R.string.xiaomiAppKey)
        )
        //华为通道
        HuaWeiRegister.register(getInstance())

        //Vivo通道
        VivoRegister.register(getInstance())

        //Oppo通道
        OppoRegister.register(
            getInstance(),
            getInstance().resources.getString(R.string.oppoAppKey),
            getInstance().resources.getString(R.string.oppoAppSecret)
        )

        // The channel label is fixed to "Umeng", and the last argument, the push secret, is passed
        // as null.
        UMConfigure.init(
            getInstance(),
            getInstance().resources.getString(R.string.umAppKey),
            "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        UMConfigure.setProcessEvent(true)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // Runs after all the vendor channel registrations. Its outcome is only logged, never
        // returned to init's caller.
        initCloudChannel()
    }

    fun initCloudChannel() {
        // 初始化云推送通道
        PushServiceFactory.getCloudPushService().register(getInstance(),
            object : CommonCallback {
                override fun onSuccess(response: String?) {
                    DebugLog.logChunked("init cloudchannel success")
                }

                override fun onFailed(errorCode: String?, errorMessage: String?) {
                    DebugLog.logChunked(
                        "init cloudchannel failed -- errorcode: $errorCode -- errorMessage: $errorMessage"
                    )
                }
            })
    }

    override fun initWithApplication(application: Application?) {
        // The !! turns a null application into a NullPointerException here, instead of a later
        // failure inside getInstance.
        instance = application!!
    }
}
