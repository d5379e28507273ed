package app.di

import android.app.Application
import com.bravilin.evnovel.module.mailbox.add.AddMailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddMailViewModelDefinition : Function2<Scope, DefinitionParameters, AddMailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AddMailViewModel {
        // AddMailViewModel needs only the Application; the parameters are never read, so no Bundle arrives.
        val application = scope.get(Application::class, null, null)
        return AddMailViewModel(application)
    }

}
