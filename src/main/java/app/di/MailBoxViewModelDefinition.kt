package app.di

import android.app.Application
import com.bravilin.evnovel.module.mailbox.MailBoxViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MailBoxViewModelDefinition : Function2<Scope, DefinitionParameters, MailBoxViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MailBoxViewModel {
        // Resolution fails here if no Application comes back from the scope.
        val application = scope.get(Application::class, null, null)
        return MailBoxViewModel(application)
    }

}
