/*
 * Stores one search entry as a Room row that can also be parcelled; a null id lets Room assign the
 * key on insert.
 */
package com.bravilin.evnovel.data.bean

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Entity(tableName = "table_ahzy_search_history")
@Parcelize
data class SearchHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Long?,
    var content: String,
    var updateTime: String
) : Parcelable
