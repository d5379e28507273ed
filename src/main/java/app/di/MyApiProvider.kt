/*
 * Supplies MyApi to the Koin single registered in ApiModule by building it through a new
 * RetrofitServiceProvider; the scope and parameters go unused.
 */
package app.di

import com.bravilin.evnovel.data.net.MyApi
import com.bravilin.evnovel.data.net.RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyApiProvider : Function2<Scope, DefinitionParameters, MyApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : MyApi {
        return RetrofitServiceProvider().getMyApi()
    }

}
