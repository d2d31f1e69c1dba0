/*
 * Empty class with no properties, usable only as a distinguishable type rather than data.
 */
package com.landanix.xiangtong.model

class RefreshTopicListEvent
