// Stand-in for Alibaba Baichuan trade (com.alibaba.baichuan), written for this project: the result
// of a finished trade (the paid order ids).
package com.alibaba.baichuan.trade.biz.context;

import java.util.ArrayList;
import java.util.List;

public class AlibcTradeResult {
    public final List<String> paySuccessOrders = new ArrayList<>();
}
