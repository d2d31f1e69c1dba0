/*
 * Holds one league entry of a list as Gson parses it; it has fewer fields than the detail model,
 * drops circle and member data, and keeps joinNum as a string.
 */
package com.landanix.xiangtong.model

import com.google.gson.annotations.SerializedName

data class LeagueListCallback(
    // 联盟名称
    @SerializedName("alliance_name")
    var allianceName: String,
    // 联盟简介
    @SerializedName("desc")
    var desc: String,
    // 联盟编号
    @SerializedName("id")
    var id: String,
    // 加入数量
    @SerializedName("join_num")
    var joinNum: String,
    @SerializedName("store_image")
    var storeImage: String,
    // 联盟标题
    @SerializedName("title")
    var title: String
)
