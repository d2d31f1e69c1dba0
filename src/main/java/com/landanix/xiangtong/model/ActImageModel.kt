/*
 * Mutable holder pairing an id with an image string, both starting empty.
 */
package com.landanix.xiangtong.model

class ActImageModel {
    var id: String = ""
    var image: String = ""
}
