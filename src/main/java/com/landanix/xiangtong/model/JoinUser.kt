/*
 * Read-only avatar and String id; equality compares both fields, as for any data class.
 */
package com.landanix.xiangtong.model

data class JoinUser(
        val avatar: String,
        val id: String
)
