/*
 * Holds one detail record as an immutable value: every field is a non-null read-only property, and
 * nearly all are plain strings, including coordinates, prices and counts.
 */
package com.landanix.xiangtong.model

/**
 * As a data class, instances compare and hash by all thirty fields and support copy, and any
 * numeric use of lat, lng, prices or total_num needs parsing first.
 */
data class ActDetailV2Callback(
        val address: String,
        val address_title: String,
        val category_name: String,
        val edit_status: String,
        val id: String,
        val im_group_id: String,
        val image: String,
        val invite_gender: String,
        val join_status: String,
        val join_status_text: String,
        val join_user_list: List<JoinUser>,
        val lat: String,
        val lng: String,
        val password_status: String,
        val join_price: String,
        val actual_price:String,
        val publisher: Publisher,
        val share_image: String,
        val source: String,
        val start_time_text: String,
        val title: String,
        val total_num: String,
        val unit_price: String,
        val price_type: String,
        val user_id: String,
        val hot: String,
        val deposit_amount: String,
        val store_pay_btn_status: String,
        val im_status: String,
        val show_address: String
)
