// Stand-in for the maker's network converter annotation (com.welsalia.base.net.convert.UseConverter),
// put on an API method. The stand-in Retrofit client (BaseRetrofitService) reads every answer with
// Gson, so the annotation only marks.
package com.welsalia.base.net.convert

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class UseConverter
