/*
 * Holds one league's full detail as Gson reads it from JSON, with @SerializedName mapping each
 * snake_case key to a property. Counts and join status arrive as strings rather than numbers, and
 * userList carries the league's members as User objects.
 */
package com.landanix.xiangtong.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are declared non-null, but Gson sets fields by reflection, so a key missing from
 * the JSON can still leave one null.
 */
data class LeagueDetailCallback(
    // 联盟名称
    @SerializedName("alliance_name")
    var allianceName: String,
    @SerializedName("auth_type")
    var authType: String,
    // 圈子头像
    @SerializedName("circle_image")
    var circleImage: String,
    // 联盟简介
    @SerializedName("desc")
    var desc: String,
    // 联盟id
    @SerializedName("id")
    var id: String,
    // 联盟加入数量
    @SerializedName("join_num")
    var joinNum: String,
    // 联盟加入状态
    @SerializedName("join_status")
    var joinStatus: String,
    @SerializedName("store_image")
    var storeImage: String,
    // 联盟标题
    @SerializedName("title")
    var title: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("user_list")
    var userList: List<User>
)
