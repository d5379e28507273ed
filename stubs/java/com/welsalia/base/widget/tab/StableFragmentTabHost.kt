// Stand-in for the maker's tab host widget (com.welsalia.base.widget.tab.StableFragmentTabHost):
// AndroidX's FragmentTabHost, usable from a layout.
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentTabHost

@Suppress("DEPRECATION")
class StableFragmentTabHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FragmentTabHost(context, attrs)
