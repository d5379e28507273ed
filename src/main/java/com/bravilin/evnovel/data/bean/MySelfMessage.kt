/*
 * A deprecated plain message record holding the subject, sender, recipients, content and date as
 * text.
 */
package com.bravilin.evnovel.data.bean

@Deprecated("最初自定义，弃用")
data class MySelfMessage(
    val subject : String,
    val sender : String,
    val recipients : List<String>,
    val content : String,
    val date : String
)
