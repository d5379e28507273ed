package app.di

import android.app.Application
import com.bravilin.evnovel.module.mailbox.add.AddMailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddMailViewModelDefinition : Function2<Scope, DefinitionParameters, AddMailViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): AddMailViewModel {
        // AddMailViewModel needs only the Application; p2 is never read, so no Bundle arrives.
        val application = p1.get(Application::class, null, null) as Application
        return AddMailViewModel(application)
    }

}
