/*
 * Holds one user's profile as a data class whose twenty mutable properties all come from the
 * constructor, so equality, hashing and copy() compare every field.
 */
package com.landanix.xiangtong.model

/**
 * Every field except interest_list and looked is a String, so fan, follow and like counts must be
 * parsed before arithmetic.
 */
data class MyInfoModelV2(
    var id: String,
    var age: String,
    var alliance_id: String,
    var alliance_name: String,
    var avatar: String,
    var fans_num: String,
    var follow_num: String,
    var headwear_id: String,
    var background_id: String,
    var gender: String,
    var interest_list: ArrayList<Interest>,
    var like_num: String,
    var looked: Looked,
    var nickname: String,
    var personal: String,
    var balance: String,
    var school_name: String,
    var store_auth_type: String,
    var activity_talent_status: String,
    var follow_status: String,
)
