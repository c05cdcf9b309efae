// Stand-in for Alibaba Baichuan trade (com.alibaba.baichuan), written for this project: result of
// AlibcTrade.openByUrl.
package com.alibaba.baichuan.trade.biz;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult tradeResult);

    void onFailure(int code, String msg);
}
