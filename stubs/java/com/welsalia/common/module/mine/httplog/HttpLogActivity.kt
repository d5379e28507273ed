// Stand-in for the maker's HTTP log screen (com.welsalia.common.module.mine.httplog.HttpLogActivity):
// a plain screen showing its title; this build records no HTTP log.
package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HttpLogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "HTTP 日志" })
    }
}
