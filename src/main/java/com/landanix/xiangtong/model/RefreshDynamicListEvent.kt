/*
 * Empty marker type with no fields, so instances carry no payload beyond their class.
 */
package com.landanix.xiangtong.model

class RefreshDynamicListEvent
