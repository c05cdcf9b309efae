/*
 * Names a list type so Gson can parse a JSON array of ProductVarResponseItem.
 */
package com.pelvirix.elife.commodityorder.bean

class ProductVarResponse : ArrayList<ProductVarResponseItem>()
