/*
 * Immutable id-and-name record that can be parcelled on Android and stored through LitePal.
 */
package com.landanix.xiangtong.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * Gson reads the JSON key id into tid.
 */
@Parcelize
data class TargetModel(@SerializedName("id") val tid: String, val name: String) : Parcelable, LitePalSupport()
