// Stand-in for the maker's URL config (appconfig.UrlConfig): the user agreement and privacy policy
// addresses, read from the system properties app.url.user and app.url.privacy.
package appconfig

object UrlConfig {
    val userUrl: String
        get() = System.getProperty("app.url.user", "about:blank")

    val privacyUrl: String
        get() = System.getProperty("app.url.privacy", "about:blank")
}
