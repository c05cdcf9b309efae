/*
 * Gson target for the product array returned by getCouponProductVar.
 */
package com.pelvirix.elife.discountmanage.bean

import java.util.ArrayList

class CouponProductVarResponse : ArrayList<CouponProductVarResponseItem>()
