/*
 * A named list of ShareDisCouponResponseItem, so Gson can read a JSON array by class.
 */
package com.pelvirix.baselibrary.bean

class ShareDisCouponResponse : ArrayList<ShareDisCouponResponseItem>()
