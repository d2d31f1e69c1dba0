/*
 * Mutable data class holding a record's status, title, image, start time text, publisher and two
 * ids.
 */
package com.landanix.xiangtong.model

data class ClockRecordCallback(
    var clock_status:String,
    var id:String,
    var image:String,
    var publisher:Publisher,
    var start_time_text:String,
    var title:String,
    var user_id:String
)
