/*
 * Pairs an avatar string with an id, both mutable and non-null.
 */
package com.landanix.xiangtong.model

data class list(
    var avatar:String,
    var id:String
)
