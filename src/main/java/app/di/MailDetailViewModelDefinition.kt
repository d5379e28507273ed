/*
 * Builds a MailDetailViewModel for each Koin request from the scope's Application and an optional
 * Bundle taken from the call's parameters.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.bravilin.evnovel.module.home_page.detail.MailDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MailDetailViewModelDefinition : Function2<Scope, DefinitionParameters, MailDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MailDetailViewModel {
        // MailDetailViewModel is still built when no Bundle comes back, receiving null instead.
        val bundle = parameters.getOrNull(Bundle::class)
        // The Application comes from the scope, not the parameters, so callers pass only the
        // Bundle.
        val application = scope.get(Application::class, null, null)
        return MailDetailViewModel(application, bundle)
    }

}
