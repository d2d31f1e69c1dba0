/*
 * Holds a Circle's id and name as mutable strings, compared by equality.
 */
package com.landanix.xiangtong.model

data class Circle(
        var id:String,
        var name:String)
