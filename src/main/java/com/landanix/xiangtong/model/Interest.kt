/*
 * Wraps a single interest name so it can be passed through a Parcel.
 */
package com.landanix.xiangtong.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Interest(
        val name: String
) : Parcelable
