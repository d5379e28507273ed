// Stand-in for the maker's policy link helper (com.welsalia.common.module.policy.createLinkSpan):
// text that opens a URL when tapped (the TextView needs a LinkMovementMethod).
package com.welsalia.common.module.policy

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan

fun Context.createLinkSpan(text: String, url: String): CharSequence =
    SpannableString(text).apply {
        setSpan(URLSpan(url), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
