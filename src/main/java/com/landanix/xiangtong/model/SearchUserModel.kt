/*
 * Only follow_status is mutable; the other three strings are fixed at construction.
 */
package com.landanix.xiangtong.model

data class SearchUserModel(val avatar: String, var follow_status: String, val id: String, val nickname: String) {
}
