/*
 * Holds an id and a name whose getters return an empty string in place of null, so reads never
 * yield null even when the backing field holds null.
 */
package com.landanix.xiangtong.model

import com.google.gson.annotations.SerializedName

class TargetCallback {
    @SerializedName("id")
    var id: String? = null
        get() = field ?: ""
        set(value) {
            // Assigning null stores an empty string instead.
            field = value ?: ""
        }

    var name: String? = null
        get() = field ?: ""
        set(value) {
            field = value ?: ""
        }
}
