/*
 * Event payload holding one tab position; instances compare by value.
 */
package com.bravilin.evnovel.data.event

data class ChangeTabEvent(val tabPosition: Int)
