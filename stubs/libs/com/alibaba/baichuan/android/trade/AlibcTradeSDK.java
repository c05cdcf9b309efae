// Stand-in for Alibaba Baichuan trade (com.alibaba.baichuan), written for this project: the SDK
// set-up. There is nothing to set up here, so asyncInit reports success on the main thread.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public final class AlibcTradeSDK {

    private static volatile boolean initialized;

    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    // Releases the SDK (the name is the SDK's own)
    public static void destory() {
        initialized = false;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
