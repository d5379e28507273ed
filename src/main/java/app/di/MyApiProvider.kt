package app.di

import com.bravilin.evnovel.data.net.MyApi
import com.bravilin.evnovel.data.net.RetrofitServiceProvider
import org.koin.core.scope.Scope

object MyApiProvider : Function2<Scope, s8.a_2, MyApi> {
    override fun invoke(p1: Scope, p2: s8.a_2) : MyApi {
        // A new provider is built on every call; ApiModule's Kind.Single keeps this to one call.
        val retrofit =  RetrofitServiceProvider()
        return retrofit.myApi
    }

}
