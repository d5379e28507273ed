/*
 * Holds the incoming and outgoing mail server addresses, with their ports kept as strings.
 */
package com.bravilin.evnovel.data.bean

data class MailBoxInfo(
    val receivingAddress : String,//接受邮件地址
    val receivingport : String,//接受邮件端口
    val sendingAddress : String,//发送邮件地址
    val sendingport : String,//发送邮件端口
)
