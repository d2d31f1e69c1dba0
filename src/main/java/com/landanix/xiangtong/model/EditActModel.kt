/*
 * Immutable data class carrying an activity's editable title, start time, password and invite
 * gender.
 */
package com.landanix.xiangtong.model

data class EditActModel(
    val invite_gender: Int,
    val password: String,
    val start_time: String,
    val title: String
)
