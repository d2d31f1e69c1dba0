/*
 * Same avatar and id pair as JoinUser, but both properties here are var.
 */
package com.landanix.xiangtong.model

data class Join(
        var avatar: String,
        var id: String
)
