package com.bravilin.evnovel.data.event

/**
 * 用于刷新用户
 */
class RefreshUserEvent
