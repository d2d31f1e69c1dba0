/*
 * Immutable data class grouping four String fields that describe a publisher.
 */
package com.landanix.xiangtong.model

data class Publisher(val avatar:String
    ,val id:String
                     ,val gender:String
    ,val nickname:String
                     )
