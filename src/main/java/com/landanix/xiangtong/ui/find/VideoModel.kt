/*
 * Holds the path of one video as an immutable value.
 */
package com.landanix.xiangtong.ui.find

class VideoModel(
        val videoPath: String
)
