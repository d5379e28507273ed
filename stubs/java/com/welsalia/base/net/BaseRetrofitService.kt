// Stand-in for the maker's Retrofit service base class (com.welsalia.base.net.BaseRetrofitService):
// builds the Retrofit client for the maker's HTTP backend. The base URL comes from the system
// property app.api.baseUrl (tests point it at a local server); JSON bodies are read with Gson.
package com.welsalia.base.net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofitService {

    fun genRetrofitClient(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("app.api.baseUrl", "http://localhost/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
