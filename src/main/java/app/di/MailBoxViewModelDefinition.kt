package app.di

import android.app.Application
import com.bravilin.evnovel.module.mailbox.MailBoxViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MailBoxViewModelDefinition : Function2<Scope, DefinitionParameters, MailBoxViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): MailBoxViewModel {
        // Non-null cast: resolution fails here if no Application comes back from p1.
        val application = p1.get(Application::class, null, null) as Application
        return MailBoxViewModel(application)
    }

}
