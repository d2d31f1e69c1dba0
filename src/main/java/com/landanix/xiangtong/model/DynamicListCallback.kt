/*
 * Holds one dynamic list entry, nesting Activity, Circle, CreateDate, Topic and User objects
 * beside their id strings.
 */
package com.landanix.xiangtong.model

/**
 * Counts, coordinates and status flags are Strings, so callers must parse them before any
 * arithmetic.
 */
data class DynamicListCallback(
    var activity: Activity,
    var activity_id: String,
    var address: String,
    var circle: Circle,
    var circle_id: String,
    var comment_num: String,
    var content: String,
    var create_date: CreateDate,
    var create_time_text: String,
    var id: String,
    var top: String,
    var images: List<String>,
    var video: String,
    var video_image: String,
    var like_num: String,
    var type: String,
    var like_status: String,
    var lng: String,
    var lat: String,
    var topic_list: List<Topic>,
    var user: User,
    var user_id: String,
    var ads_tag: String,
    var follow_status: String
)
