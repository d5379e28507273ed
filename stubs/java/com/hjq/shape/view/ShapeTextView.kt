// Stand-in for com.hjq.shape.view.ShapeTextView (ShapeView library, not served): a plain text view.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Ignores the shape attributes in attrs that the ShapeView library's ShapeTextView draws as its
 * background, so no shape background appears here.
 */
class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
