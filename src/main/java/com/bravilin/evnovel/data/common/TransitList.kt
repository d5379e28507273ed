/*
 * Keeps one app-wide mutable MessageBean list that any caller can change.
 */
package com.bravilin.evnovel.data.common

import com.bravilin.evnovel.data.bean.MessageBean

object TransitList {

    val list: MutableList<MessageBean> = mutableListOf()
}
