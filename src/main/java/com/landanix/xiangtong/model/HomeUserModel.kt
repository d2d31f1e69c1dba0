/*
 * Pairs a tip string with a list of InviteUser entries; both properties are mutable var.
 */
package com.landanix.xiangtong.model

data class HomeUserModel(
        var activity_look_tips: String,
        var invite_user_list: List<InviteUser>
)
