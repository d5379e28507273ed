/*
 * A parcelable dialog item that pairs a title with an observable selection flag for data binding.
 */
package com.bravilin.evnovel.data.bean

import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogBean(
        var title: String,
        var selectStatus: ObservableBoolean? = ObservableBoolean(false)
) : Parcelable {
}
