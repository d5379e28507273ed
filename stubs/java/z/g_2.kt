// Stand-in for the maker's Retrofit service base class (z.g_2): builds the Retrofit client for the
// maker's HTTP backend. The base URL comes from the system property app.api.baseUrl (tests point
// it at a local server); JSON bodies are read with Gson.
package z

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class g_2 {

    fun genRetrofitClient(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("app.api.baseUrl", "http://localhost/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
