/*
 * This subclass fixes the element type, so Gson can turn the JSON array into YibeiRecResponseItem
 * objects.
 */
package com.pelvirix.elife.yibeimanagement.bean

class YibeiRecResponse : ArrayList<YibeiRecResponseItem>()
