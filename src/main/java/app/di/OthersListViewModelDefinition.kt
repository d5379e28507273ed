/*
 * Creates an OthersListViewModel for each Koin factory request, combining the scope's Application
 * with an optional Bundle from the request parameters.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.evnovel.module.mailbox.others.OthersListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OthersListViewModelDefinition : Function2<Scope, DefinitionParameters, OthersListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OthersListViewModel {
        // getOrNull passes null through, so OthersListViewModel receives no Bundle rather
        // than failing.
        val bundle = parameters.getOrNull(Bundle::class)
        // Resolved after the Bundle lookup; if no Application is registered, this throws and no
        // view model is built.
        val application = scope.get(Application::class, null, null)
        return OthersListViewModel(application, bundle)
    }

}
