package com.bravilin.evnovel.data.event

/**
 * 用于删除数据
 */
class DeleteDataEvent(val type: Int)
