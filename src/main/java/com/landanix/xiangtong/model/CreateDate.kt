/*
 * Holds day, month, year and today as strings, with no parsing or validation here.
 */
package com.landanix.xiangtong.model

data class CreateDate(
    var day: String,
    var month: String,
    var today: String,
    var year: String
)
