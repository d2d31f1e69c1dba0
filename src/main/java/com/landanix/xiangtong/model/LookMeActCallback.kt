/*
 * Holds one user's profile as reassignable strings, plus an Activity and a list of Interest
 * entries.
 */
package com.landanix.xiangtong.model

data class LookMeActCallback(
        var activity: Activity,
        var age: String,
        var avatar: String,
        var gender: String,
        var id: String,
        var interest_list: List<Interest>,
        var nickname: String
)
