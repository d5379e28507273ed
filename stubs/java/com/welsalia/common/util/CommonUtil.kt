// Stand-in for the maker's common utilities (com.welsalia.common.util.CommonUtil). The maker's
// remote config is not part of this build: a config value is the system property
// app.config.<key>, null when unset. No update service either, so update() finds nothing.
package com.welsalia.common.util

object CommonUtil {

    fun getConfig(key: String): String? = System.getProperty("app.config.$key")

    fun update() {
    }

    /**
     * Screenshots are blocked unless the config prevent_screenshot is "0".
     */
    fun shouldPreventScreenshot(): Boolean = getConfig("prevent_screenshot") != "0"
}
