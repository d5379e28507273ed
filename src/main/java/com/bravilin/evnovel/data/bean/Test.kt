/*
 * Holds one optional text, null by default, as a parcelable data class.
 */
package com.bravilin.evnovel.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Test(
    var text: String? = null,
) : Parcelable
