package app.di

import android.app.Application
import com.bravilin.evnovel.module.mailbox.add.AddMailViewModel
import org.koin.core.scope.Scope

object AddMailViewModelDefinition : Function2<Scope, s8.a_2, AddMailViewModel> {
    override fun invoke(
        p1: Scope,
        p2: s8.a_2
    ): AddMailViewModel {
        // AddMailViewModel needs only the Application; p2 is never read, so no Bundle arrives.
        val application = p1.c(null, Application::class, null) as Application
        return AddMailViewModel(application)
    }

}
