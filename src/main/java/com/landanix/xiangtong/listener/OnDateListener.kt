/*
 * Extends OnBaseListener with a callback that receives a user id string.
 */
package com.landanix.xiangtong.listener

interface OnDateListener : OnBaseListener {
    fun onUser(id: String)
}
