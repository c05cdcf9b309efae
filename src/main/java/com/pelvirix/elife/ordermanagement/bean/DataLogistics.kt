/*
 * Gson maps the JSON keys context, ftime and time onto three String properties.
 */
package com.pelvirix.elife.ordermanagement.bean

import com.google.gson.annotations.SerializedName

data class DataLogistics(@SerializedName(value = "context") val context:String,
                         @SerializedName(value = "ftime") val ftime:String,
                         @SerializedName(value = "time") val time:String)
