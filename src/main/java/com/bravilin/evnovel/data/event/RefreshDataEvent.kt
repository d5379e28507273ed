package com.bravilin.evnovel.data.event

/**
 * 用于刷新数据
 */
class RefreshDataEvent
