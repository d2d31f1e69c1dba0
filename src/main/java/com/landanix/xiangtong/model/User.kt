/*
 * Holds a user's profile, role and status fields as mutable strings, with Gson mapping the
 * annotated properties from the listed JSON keys.
 */
package com.landanix.xiangtong.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("avatar")
    var avatar:String,
    @SerializedName("follow_status")
    var followStatus:String,
    @SerializedName("nickname")
    var nickname:String,
    @SerializedName("role")
    var role:String,
    @SerializedName("user_id")
    var userId:String,
    var gender:String,
    var id:String,
    var headwear_id:String,
    var activity_talent_status:String,
    var store_auth_type:String
)
