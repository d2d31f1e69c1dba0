/*
 * Immutable data class describing one item with its publisher, joined users, price and counts.
 * Price and counts are strings, so callers must parse them before doing any arithmetic.
 */
package com.landanix.xiangtong.model

data class DateActCallback(
    val address: String,
    val id: String,
    val user_id: String,
    val image: String,
    val source: String,
    val category_name: String,
    val hot: String,
    val unit_price: String,
    val total_num: String,
    val join_num: String,
    val publisher: Publisher,
    val join_list: List<JoinUser>,
    val start_time_text: String,
    val status: String,
    val status_text: String,
    val title: String
)
