// Stand-in for the maker's network converter annotation (com.welsalia.base.net.convert.f_2), put on
// an API method. The stand-in Retrofit client (z.g_2) reads every answer with Gson, so the
// annotation only marks.
package com.welsalia.base.net.convert

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class f_2
