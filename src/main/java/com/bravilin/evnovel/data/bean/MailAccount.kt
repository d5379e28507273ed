/*
 * A Room table row and parcelable holding a mail account's address and authorization code, plus a
 * selection flag that is never parcelled.
 */
package com.bravilin.evnovel.data.bean

import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A null id on a new row lets Room generate the key on insert.
 */
@Entity(tableName = "table_ahzy_mail_account")
@Parcelize
data class MailAccount(
        @PrimaryKey(autoGenerate = true) // 自动生成id
        var id: Long?,  //主键id
        var email: String?,   //邮箱
        var authorizationCode: String?  //授权码
) : Parcelable{
    //不需要被序列化
    @IgnoredOnParcel
    @Transient
    val isSelected = ObservableBoolean(false)
}
