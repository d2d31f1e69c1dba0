/*
 * Data class wrapping a single mutable status string, compared by value.
 */
package com.landanix.xiangtong.model

data class TalentStatusModel(var status : String)
