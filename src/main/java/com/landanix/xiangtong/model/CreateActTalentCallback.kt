/*
 * A plain class rather than a data class, so equals and toString fall back to identity-based
 * defaults.
 */
package com.landanix.xiangtong.model

class CreateActTalentCallback(
    var activity_talent_tips: String
)
