// Stand-in for the maker's web page screen (com.welsalia.common.module.web.WebPageFragment): a title
// above a WebView showing the URL.
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.ActivityRouter

class WebPageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = arguments?.getString(KEY_TITLE) })
            addView(WebView(context).apply {
                loadUrl(arguments?.getString(KEY_URL).orEmpty())
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        fun start(fragment: Fragment, url: String, title: String) {
            val router = ActivityRouter(fragment)
            router.putExtra(KEY_URL, url)
            router.putExtra(KEY_TITLE, title)
            router.startActivity(WebPageFragment::class.java)
        }
    }
}
