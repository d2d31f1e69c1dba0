/*
 * Holds an avatar and an Int id; Join and JoinUser keep id as String instead.
 */
package com.landanix.xiangtong.model

data class InviteUser(
        var avatar: String,
        var id: Int
)
