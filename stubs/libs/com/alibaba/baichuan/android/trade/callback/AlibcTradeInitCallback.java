// Stand-in for Alibaba Baichuan trade (com.alibaba.baichuan), written for this project: result of
// AlibcTradeSDK.asyncInit.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
