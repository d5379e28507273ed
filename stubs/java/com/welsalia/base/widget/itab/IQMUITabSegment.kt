// Stand-in for the maker's tab segment widget (com.welsalia.base.widget.itab.IQMUITabSegment): QMUI's
// QMUITabSegment, usable from a layout.
package com.welsalia.base.widget.itab

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.tab.QMUITabSegment

class IQMUITabSegment : QMUITabSegment {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
