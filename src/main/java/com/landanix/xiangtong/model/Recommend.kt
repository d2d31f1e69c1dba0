/*
 * Mutable data holder pairing string profile fields with a list of Interest entries.
 */
package com.landanix.xiangtong.model

data class Recommend(var age: String, var avatar: String, var gender: String, var id: String, var interest_list: List<Interest>, var nickname: String)
