/*
 * Concrete list type that lets Gson read a JSON array of products without a TypeToken.
 */
package com.pelvirix.elife.bean

class MallProductResponse : ArrayList<MallProductResponseItem>()
