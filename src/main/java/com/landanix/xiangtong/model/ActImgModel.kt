/*
 * Data class wrapping a single mutable image_url, with equality based on it.
 */
package com.landanix.xiangtong.model

data class ActImgModel(var image_url: String)
