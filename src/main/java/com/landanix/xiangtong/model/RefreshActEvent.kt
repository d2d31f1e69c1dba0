/*
 * Marker class with no state; since it is not a data class, equality is by identity.
 */
package com.landanix.xiangtong.model

class RefreshActEvent
