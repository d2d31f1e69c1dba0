/*
 * Pairs an Activity with clock_status and time_info strings, all reassignable properties.
 */
package com.landanix.xiangtong.model

data class ClockInfoCallback(
        var activity: Activity,
        var clock_status:String,
        var time_info:String)
