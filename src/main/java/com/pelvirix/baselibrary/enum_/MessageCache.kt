package com.pelvirix.baselibrary.enum_

/* 消息缓存Key */
// 欢迎语
// 订单数量提示，活动提示
// 等级进度提示   靓币可兑提现金额  靓币
enum class MessageCache(val messageType: String) {
    /**
     * messageType is the cache key string; entries are told apart only by this value.
     */
    WELCOME_MESSAGE("welcomeMessage"),       // 欢迎语
    ORDER_MESSAGE("orderMessage"),           // 订单数量提示
    POINTS_MESSAGE("pointsMessage"),         // 靓币
    YIBEIWITHDRAW_MESSAGE("yibeiWithdrawMessage"), // 靓币可兑提现金额
    MEMBERSHIP_PROGRESS_MESSAGE("membershipProgressMessage"), // 等级进度提示
    ACTIVITY_MESSAGE("activityMessage");   // 活动提示
}
