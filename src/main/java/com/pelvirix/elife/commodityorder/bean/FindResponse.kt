/*
 * A named list type, so Gson can parse a JSON array into FindResponseItem objects without a
 * TypeToken.
 */
package com.pelvirix.elife.commodityorder.bean

class FindResponse : ArrayList<FindResponseItem>()
