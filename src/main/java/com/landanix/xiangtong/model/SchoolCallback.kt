/*
 * Gson maps the JSON keys id and school_name onto these two mutable strings.
 */
package com.landanix.xiangtong.model

import com.google.gson.annotations.SerializedName

data class SchoolCallback(@SerializedName("id") var id: String, @SerializedName("school_name") var schoolName: String)
