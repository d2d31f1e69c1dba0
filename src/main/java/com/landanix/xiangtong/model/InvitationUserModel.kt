/*
 * Describes a user whose age, gender and delete_btn_status are held as strings; interest_list is
 * the only var property.
 */
package com.landanix.xiangtong.model

data class InvitationUserModel(
        val age: String,
        val avatar: String,
        val gender: String,
        val id: String,
        var interest_list: List<Interest>,
        val nickname: String,
        val delete_btn_status: String
)
