/*
 * Immutable data class holding the invite_status and store_status strings with value equality.
 */
package com.landanix.xiangtong.model

data class SettingModel(val invite_status: String, val store_status: String)
