/*
 * Holds a topic's id and name as mutable, non-null strings.
 */
package com.landanix.xiangtong.model

data class Topic(
    var id:String,
    var name:String
)
