/*
 * Gives a list of DiscountManageResponseItem its own concrete class for one JSON array.
 */
package com.pelvirix.elife.discountmanage.bean

class DiscountManageResponse: kotlin.collections.ArrayList<DiscountManageResponseItem>()
