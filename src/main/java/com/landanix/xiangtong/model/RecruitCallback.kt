/*
 * Immutable data class carrying one recruit_status string, with value-based equality and hashing.
 */
package com.landanix.xiangtong.model

data class RecruitCallback(val recruit_status: String)
