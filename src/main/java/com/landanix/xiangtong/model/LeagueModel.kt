/*
 * Holds a league's id, title, circle image and join count as Gson maps them from JSON; joinNum
 * stays a string.
 */
package com.landanix.xiangtong.model

import com.google.gson.annotations.SerializedName

data class LeagueModel(
    // 圈子头像
    @SerializedName("circle_image")
    var circleImage: String,
    @SerializedName("id")
    var id: String,
    // 加入数量
    @SerializedName("join_num")
    var joinNum: String,
    @SerializedName("title")
    var title: String
)
