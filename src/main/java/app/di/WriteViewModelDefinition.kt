/*
 * Creates a WriteViewModel per Koin request, passing the scope's Application and whatever Bundle
 * the caller supplied as a parameter.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.home_page.write.WriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WriteViewModelDefinition : Function2<Scope, DefinitionParameters, WriteViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WriteViewModel {
        // WriteViewModel may be created with a null Bundle, unlike the Application
        // below.
        val bundle = parameters.getOrNull(Bundle::class)
        // Looked up from the scope after the Bundle; both go to the constructor in Application,
        // Bundle order.
        val application = scope.get(Application::class, null, null)
        return WriteViewModel(application, bundle)
    }

}
