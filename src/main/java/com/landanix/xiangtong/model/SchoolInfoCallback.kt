/*
 * Gson fills these properties from the JSON keys school_id, school_name, status and user_list, the
 * last one parsed into User objects.
 */
package com.landanix.xiangtong.model

import com.google.gson.annotations.SerializedName

data class SchoolInfoCallback(@SerializedName("school_id") var schoolId: String, @SerializedName("school_name") var schoolName: String, @SerializedName("status") var status: String
                              , @SerializedName("user_list") var userList: List<User>)
