/*
 * Concrete list type that lets Gson read a JSON array straight into MallStoreResponseItem
 * elements.
 */
package com.pelvirix.elife.bean

class MallStoreResponse : ArrayList<MallStoreResponseItem>()
