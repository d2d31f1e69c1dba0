/*
 * Pairs an id with an Int position; as a plain class, two instances are equal only by reference.
 */
package com.landanix.xiangtong.model

class DeleteDynamicEvent constructor(val id: String, val position: Int)
