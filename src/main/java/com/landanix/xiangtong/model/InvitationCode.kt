/*
 * Carries one mutable status string and nothing else.
 */
package com.landanix.xiangtong.model

data class InvitationCode(
        var status: String
)
