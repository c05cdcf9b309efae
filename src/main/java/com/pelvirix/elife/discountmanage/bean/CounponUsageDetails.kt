/*
 * Gson target for the JSON array returned by both usage-details endpoints.
 */
package com.pelvirix.elife.discountmanage.bean

import java.util.ArrayList

class CounponUsageDetails : ArrayList<CounponUsageDetailsItem>()
