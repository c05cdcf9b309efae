/*
 * Wraps the single fee value Gson reads from the capitalised "ServiceCharge" JSON key.
 */
package com.pelvirix.elife.withdrawalmanagement.bean

import com.google.gson.annotations.SerializedName

data class ServiceCharge(
        @SerializedName("ServiceCharge")
        val serviceCharge: Double
)
