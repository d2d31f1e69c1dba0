/*
 * UserInvitationAdapter calls onUser with the row's id on an avatar tap and onInvitation on an
 * invite-button tap.
 */
package com.landanix.xiangtong.listener

interface OnUserInvitationListener {
    fun onUser(id: String)
    fun onInvitation(id: String)
}
