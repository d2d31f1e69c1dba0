/*
 * Holds a topic's description, id, image and name as read-only strings.
 */
package com.landanix.xiangtong.model

data class TopicDetailModel
    (
    val desc: String,
    val id: String,
    val image: String,
    val name: String
)
