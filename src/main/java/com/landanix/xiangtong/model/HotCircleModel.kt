/*
 * Data holder for one circle entry, with every field typed as String, counts and id included.
 */
package com.landanix.xiangtong.model

/**
 * Only join_num, cate_name and join_status are var and can be reassigned on an existing instance;
 * the other fields are fixed after construction.
 */
data class HotCircleModel(
        val background_image: String,
        val desc: String,
        val id: String,
        val image: String,
        var join_num: String,
        var cate_name: String,
        var join_status: String,
        val name: String,
        val source_join_num: String
)
