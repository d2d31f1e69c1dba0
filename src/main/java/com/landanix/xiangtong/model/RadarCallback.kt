/*
 * Data class grouping two lists, one of list and one of Recommend.
 */
package com.landanix.xiangtong.model

data class RadarCallback(
    var list: List<list>,
    var recommend: List<Recommend>
)
