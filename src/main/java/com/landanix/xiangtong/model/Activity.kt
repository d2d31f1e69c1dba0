/*
 * Holds one activity's data as strings plus its Publisher; join_list's reference is fixed, but its
 * JoinUser entries can change.
 */
package com.landanix.xiangtong.model

data class Activity(
        var activity_text:String,
        var id:String,
        var nickname:String,
        var lng:String,
        var lat:String,
        var title:String,
        var start_time:String,
        var start_time_text:String,
        var image:String,
        var publisher:Publisher,
        val join_list:MutableList<JoinUser>)
